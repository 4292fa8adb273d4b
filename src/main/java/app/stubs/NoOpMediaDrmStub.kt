/*
 * One stateless object implements eight callback interfaces at once. Opening a media DRM session
 * throws MediaDrmException, and most other hooks throw IllegalStateException or do nothing. A few
 * return real values: d copies a request into a g_2, r returns 1, and u turns a one-character
 * response body into a Char. downloadFile hands the transfer block to h_2.y0 on dispatcher j0_2.b
 * and unwraps the j_2 it gets back. The companion holds six instances that behave identically,
 * since the class keeps no per-instance state.
 */
package app.stubs

import android.media.MediaDrmException
import c2.w_2
import c2.x_2
import c2.y_2
import com.google.android.gms.internal.measurement.zzoc
import f4.e_2
import f4.f_2
import g4.g_2
import gk.m_2
import java.io.File
import java.io.IOException
import java.security.MessageDigest
import jg.j_2
import lh.a1_2
import lj.j0_2
import oc.k3_2
import okhttp3.ResponseBody
import wg.h_2
import wi.q_2
import z5.l_2

/**
 * Stub shared by several callbacks: media DRM requests fail,
 * the remaining hooks do nothing, throw or return fixed values.
 */
class NoOpMediaDrmStub :
    z0.b_2,
    y_2,
    e_2,
    m_2,
    a1_2,
    k3_2,
    q_2,
    l_2 {
    override fun a() {
        // Do nothing.
    }

    override fun b(bArray: ByteArray): Map<*, *> {
        throw IllegalStateException()
    }

    override fun c(keyBytes: ByteArray, value: Any, digest: MessageDigest) {
        // Do nothing.
    }

    override fun d(request: f4.d_2): f_2 {
        // Passes the request's five fields a to e through in the same order, so the g_2 mirrors
        // the request.
        return g_2(request.a, request.b, request.c, request.d, request.e)
    }

    override fun e(exception: z0.a_2): Any {
        // Rethrows the given exception unchanged, so this hook never produces a return value.
        throw exception
    }

    override fun f(): x_2 {
        throw IllegalStateException()
    }

    override fun h(scope: ByteArray?): y1.b_2 {
        throw IllegalStateException()
    }

    @Throws(MediaDrmException::class)
    override fun i(): ByteArray {
        // @Throws declares the checked MediaDrmException so Java callers must handle the failed
        // open; the message marks this object as a placeholder DRM.
        throw MediaDrmException("Attempting to open a session using a dummy ExoMediaDrm.")
    }

    override fun j(sessionId: ByteArray, keySetId: ByteArray) {
        throw IllegalStateException()
    }

    override fun k(sessionId: ByteArray) {
        // Do nothing.
    }

    override fun l(scope: ByteArray, response: ByteArray): ByteArray {
        throw IllegalStateException()
    }

    override fun m(invocation: le.c_2) {
        // Do nothing.
    }

    override fun n(descriptor: lh.d_2) {
        // The descriptor's string form goes into the message so the failure shows which
        // declaration had no inferable visibility.
        throw IllegalStateException("Cannot infer visibility for $descriptor")
    }

    override fun o(keySetId: ByteArray) {
        throw IllegalStateException()
    }

    override fun p(descriptor: oh.b_2, unresolved: ArrayList<*>) {
        // Lists the class name and every unresolved class in one message, so the whole hierarchy
        // gap is reported at once.
        throw IllegalStateException(
            "Incomplete hierarchy for class " + descriptor.name + ", unresolved classes " + unresolved
        )
    }

    override fun q(pageToken: ByteArray, mediaId: List<*>, itemType: Int, options: HashMap<*, *>?): w_2 {
        throw IllegalStateException()
    }

    override fun r(): Int {
        return 1
    }

    override fun s(message: String, sig: ByteArray?): Boolean {
        throw IllegalStateException()
    }

    /**
     * Runs the transfer block on dispatcher [j0_2.b] and returns the raw value of its result.
     */
    suspend fun downloadFile(fileUrl: String, destFile: File, progressCallback: vg.b_2): Any? {
        // The null passed last to v7.g_2 goes in alongside the URL, destination file and progress
        // callback.
        val result = h_2.y0(j0_2.b, v7.g_2(fileUrl, destFile, progressCallback, null))
        // Any result that is not a j_2 fails here with ClassCastException.
        return (result as j_2).a
    }

    @Throws(IOException::class)
    override fun u(body: Any): Any {
        // string() reads the entire body into memory before its length is checked.
        val string = (body as ResponseBody).string()
        // Accepts exactly one character: "A" gives 'A', while "" or "AB" raises IOException
        // reporting length 0 or 2.
        if (string.length != 1) {
            throw IOException(
                "Expected body of length 1 for Character conversion but was ${string.length}"
            )
        }
        return string[0]
    }

    override fun zza(): Any {
        oc.x_2.a
        return zzoc.zzb()
    }

    companion object {
        @JvmField
        var loggingEnabled = false

        /**
         * Each INSTANCE_ field is a distinct object, but without state they are interchangeable.
         */
        @JvmField
        val INSTANCE_DEFAULT = NoOpMediaDrmStub()

        @JvmField
        val INSTANCE_SECONDARY = NoOpMediaDrmStub()

        @JvmField
        val INSTANCE_TERTIARY = NoOpMediaDrmStub()

        @JvmField
        val INSTANCE_QUATERNARY = NoOpMediaDrmStub()

        @JvmField
        val INSTANCE_QUINARY = NoOpMediaDrmStub()

        @JvmField
        val INSTANCE_SENARY = NoOpMediaDrmStub()
    }
}
