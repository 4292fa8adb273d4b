/*
 * Gathers short lowercased text hints from an Android view tree and tests strings against keyword
 * lists. It also implements unrelated hooks: bitmap allocation and recycling, a task continuation
 * that unwraps a Bundle, and a response-body copier. The static collectViewHints reads a view's
 * own g_2.g value, tag, content description and id entry name. collectChildHints walks the other
 * views under the group g_2.h returns, and containsIndicator matches strings against keys; both
 * delegate to the instance methods on INSTANCE_DEFAULT. Each hint method first returns null or
 * false when u9.a_2.b says so, and sends any Throwable to u9.a_2.a instead of throwing.
 * storeMeProfile separately turns a JSON user object into a d0_2 profile.
 */
package app.stubs

import a9.d0_2
import a9.f0_2
import ai.j_2
import android.content.res.Resources
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.google.android.gms.internal.measurement.zznv
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import f9.g_2
import gk.m_2
import java.io.IOException
import java.util.Locale
import jj.n_2
import ng.h_2
import oc.k3_2
import oc.x_2
import okhttp3.ResponseBody
import org.json.JSONObject
import rh.u
import wj.i_2
import zi.s_2

open class ViewHintCollector : c6.d_2, m_2,
    h_2, k3_2, zh.a_2, Continuation<Any?, Any?>, s_2 {
    override fun a(mask: Bitmap) {
        // Frees the bitmap's pixels immediately, so the caller must not draw it afterwards.
        mask.recycle()
    }

    override fun e() {
        // Do nothing.
    }

    /**
     * Allocates a fresh bitmap on every call with no reuse; b does the same.
     */
    override fun c(
        width: Int, height: Int,
        config: Bitmap.Config,
    ): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    override fun b(
        width: Int, height: Int,
        config: Bitmap.Config,
    ): Bitmap = Bitmap.createBitmap(width, height, config)

    fun collectTextHints(root: View): ArrayList<String>? {
        if (u9.a_2.b(this)) {
            return null
        }

        return try {
            val hints = ArrayList<String>()
            // EditText is tested before TextView because it is a subclass, so editable fields
            // contribute nothing, not even their current input.
            if (root is EditText) {
                hints
            } else if (root is TextView) {
                val text = root.text.toString()
                // Keeps text of 1 to 99 characters: "Email" becomes "email" under the default
                // locale, while a 100-character label is dropped.
                if (text.isNotEmpty() && text.length < 100) {
                    hints.add(text.lowercase(Locale.getDefault()))
                }
                hints
            } else {
                for (child in g_2.a(root)) {
                    // A null from a nested call fails on !!, and the catch then turns the whole
                    // walk into null.
                    hints.addAll(collectTextHints(child)!!)
                }
                hints
            }
        } catch (e: Throwable) {
            u9.a_2.a(this, e)
            null
        }
    }

    /** Whether [indicator] contains any of [keys]. */
    private fun contains(indicator: String, keys: ArrayList<String>): Boolean {
        if (u9.a_2.b(this)) {
            return false
        }

        return try {
            for (key in keys) {
                // Returns true on the first key for which n_2.f0(indicator, key, false) holds,
                // skipping the remaining keys.
                if (n_2.f0(indicator, key, false)) {
                    return true
                }
            }
            false
        } catch (e: Throwable) {
            u9.a_2.a(this, e)
            false
        }
    }

    override fun lock() {
        // Do nothing.
    }

    override fun d(i: Int) {
        // Do nothing.
    }

    override fun zza(): Any {
        x_2.a
        return zznv.zza()
    }

    fun wrapJavaElement(javaElement: j_2): qh.g_2 = qh.g_2(javaElement as u)

    @Throws(IOException::class)
    override fun then(task: Task<Any?>): Any {
        if (task.isSuccessful) {
            // A successful task must carry a Bundle, otherwise the cast throws ClassCastException.
            return task.result as Bundle
        } else {
            // Logging happens only when the Rpc tag is loggable at Log.DEBUG (3); either way the
            // failure becomes an IOException with the task's exception as its cause.
            if (android.util.Log.isLoggable("Rpc", 3)) {
                android.util.Log.d("Rpc", "Error making request: " + task.exception)
            }
            throw IOException("SERVICE_NOT_AVAILABLE", task.exception)
        }
    }

    override fun unlock() {
        // Do nothing.
    }

    override fun u(body: Any): Any {
        val responseBody = body as ResponseBody
        try {
            val buffer = i_2()
            // Reads the whole source into a new i_2 buffer, so the returned body no longer depends
            // on the original stream.
            responseBody.source().J(buffer)
            return ResponseBody.create(
                responseBody.contentType(), responseBody.contentLength(), buffer
            )
        } finally {
            // Closes the original body whether the copy succeeds or throws.
            responseBody.close()
        }
    }

    companion object {
        /**
         * Seven interchangeable instances share no state; the static helpers use INSTANCE_DEFAULT.
         */
        @JvmField
        val INSTANCE_DEFAULT = ViewHintCollector()

        @JvmField
        val INSTANCE_SECONDARY = ViewHintCollector()

        @JvmField
        val INSTANCE_TERTIARY = ViewHintCollector()

        @JvmField
        val INSTANCE_QUATERNARY = ViewHintCollector()

        @JvmField
        val INSTANCE_QUINARY = ViewHintCollector()

        @JvmField
        val INSTANCE_SENARY = ViewHintCollector()

        @JvmField
        val INSTANCE_SEPTENARY = ViewHintCollector()

        @JvmStatic
        fun storeMeProfile(me: JSONObject?) {
            val userId = me?.optString("id")
            // A null object aborts with a warning, and no profile is stored.
            if (me == null || userId == null) {
                Log.w("d0", "No user ID returned on Me request")
                return
            }

            val linkString = me.optString("link")
            // Passing null as the fallback makes a missing profile_picture yield null, so the
            // picture Uri is null too.
            val pictureString = me.optString("profile_picture", null)

            val meProfile = d0_2(
                userId,
                me.optString("first_name"),
                me.optString("middle_name"),
                me.optString("last_name"),
                me.optString("name"),
                if (linkString != null) Uri.parse(linkString) else null,
                if (pictureString != null) Uri.parse(pictureString) else null
            )
            f0_2.d.m().a(meProfile, true)
        }

        @JvmStatic
        fun collectChildHints(parentView: View): ArrayList<String>? {
            if (u9.a_2.b(ViewHintCollector::class.java)) {
                return null
            }

            return try {
                val children = ArrayList<String>()
                // When g_2.h yields no group, the result is an empty list rather than null.
                val currentRoot: ViewGroup? = g_2.h(parentView)
                if (currentRoot != null) {
                    val views = g_2.a(currentRoot)
                    for (view in views) {
                        // The identity check leaves out parentView itself, so only the other
                        // views' text is collected.
                        if (parentView !== view) {
                            children.addAll(INSTANCE_DEFAULT.collectTextHints(view)!!)
                        }
                    }
                }
                children
            } catch (e: Throwable) {
                u9.a_2.a(ViewHintCollector::class.java, e)
                null
            }
        }

        @JvmStatic
        fun collectViewHints(view: View): ArrayList<String>? {
            if (u9.a_2.b(ViewHintCollector::class.java)) {
                return null
            }

            return try {
                val hints = ArrayList<String>()
                hints.add(g_2.g(view))
                val tag = view.tag
                if (tag != null) {
                    hints.add(tag.toString())
                }
                val desc = view.contentDescription
                if (desc != null) {
                    hints.add(desc.toString())
                }
                try {
                    // Views without an id skip the name lookup, and a NotFoundException is
                    // swallowed so the hints already gathered survive.
                    if (view.id != View.NO_ID) {
                        val resourceEntryName = view.resources.getResourceName(view.id)
                        // getResourceName returns package:type/entry; the second piece is kept
                        // only when b yields exactly two pieces.
                        val parts = jj.g_2("/").b(
                            resourceEntryName,
                        ).toTypedArray()
                        if (parts.size == 2) {
                            hints.add(parts[1])
                        }
                    }
                } catch (e: Resources.NotFoundException) {
                    // ignore
                }
                val validHints = ArrayList<String>()
                for (hint in hints) {
                    // Unlike collectTextHints, this keeps hints of exactly 100 characters; empty
                    // ones are dropped.
                    if (hint.isNotEmpty() && hint.length <= 100) {
                        validHints.add(hint.lowercase(Locale.getDefault()))
                    }
                }
                validHints
            } catch (e: Throwable) {
                u9.a_2.a(ViewHintCollector::class.java, e)
                null
            }
        }

        @JvmStatic
        fun containsIndicator(
            indicators: ArrayList<String>,
            keys: ArrayList<String>,
        ): Boolean {
            if (u9.a_2.b(ViewHintCollector::class.java)) {
                return false
            }

            return try {
                for (indicator in indicators) {
                    // Stops at the first indicator that matches any key, so later indicators are
                    // never checked.
                    if (INSTANCE_DEFAULT.contains(indicator, keys)) {
                        return true
                    }
                }
                false
            } catch (e: Throwable) {
                u9.a_2.a(ViewHintCollector::class.java, e)
                false
            }
        }
    }
}
