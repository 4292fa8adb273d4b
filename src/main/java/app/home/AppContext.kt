/*
 * Holds app-wide state in one singleton: the Application reference, typed reads and writes of
 * key-value settings through AppPreferences, an install-source check built on one stored string,
 * and click binding that wraps each listener in a TrackedClickListener. Each preference accessor
 * calls AppPreferences.get() on every access rather than caching a store, and each write edits one
 * key. Callers need no setup beyond assigning context before the first Application getter. The
 * alias block at the bottom only delegates, so changes in behavior belong in the primary methods.
 */
package app.home

import android.app.Application
import android.view.View
import app.common.AppPreferences
import app.common.TrackedClickListener
import kotlin.jvm.internal.Ref

/**
 * Shared helpers: the application, its preferences and the views' click listeners (also imported
 * as prefs.AppPrefs). The library helpers that the shrinker merged in are in AppContextMerged.kt.
 */
object AppContext {

    // -- Application reference (App.onCreate sets it) --
    @JvmStatic
    lateinit var context: Application

    // -- Preference accessors --

    @JvmStatic
    fun getStringPreference(key: String?, default: String): String {
        val softPrefs = AppPreferences.get()
        // A null result from the store falls back to default, so this never returns null; a null
        // key is passed through as given.
        return softPrefs.getString(key, default) ?: default
    }

    @JvmStatic
    fun putStringPreference(key: String?, value: String) {
        val softPrefs = AppPreferences.get()
        // Each put opens its own editor and calls apply(), so writing several keys makes several
        // separate edits.
        softPrefs.edit().putString(key, value).apply()
    }

    /**
     * The int pair takes the value or default first and the key second, unlike the other
     * accessors; the aliases getInt, putInt, saveInt and saveStep keep that order.
     */
    @JvmStatic
    fun getIntPreference(default: Int, key: String): Int {
        val softPrefs = AppPreferences.get()
        return softPrefs.getInt(key, default)
    }

    @JvmStatic
    fun putIntPreference(value: Int, key: String) {
        val softPrefs = AppPreferences.get()
        softPrefs.edit().putInt(key, value).apply()
    }

    @JvmStatic
    fun getLongPreferenceWithDefault(key: String, default: Long): Long {
        val softPrefs = AppPreferences.get()
        return softPrefs.getLong(key, default)
    }

    /**
     * Passes 0L as the default, so callers cannot tell a stored zero from the fallback.
     */
    @JvmStatic
    fun getLongPreference(key: String): Long {
        return getLongPreferenceWithDefault(key, 0L)
    }

    @JvmStatic
    fun putLongPreference(key: String, value: Long) {
        val softPrefs = AppPreferences.get()
        softPrefs.edit().putLong(key, value).apply()
    }

    @JvmStatic
    fun getBooleanPreference(key: String, default: Boolean): Boolean {
        val softPrefs = AppPreferences.get()
        return softPrefs.getBoolean(key, default)
    }

    @JvmStatic
    fun putBooleanPreference(key: String, value: Boolean) {
        val softPrefs = AppPreferences.get()
        softPrefs.edit().putBoolean(key, value).apply()
    }

    // -- InstallReferrer --
    @JvmStatic
    fun isNotOrganicInstall(): Boolean {
        // A missing INSTALL_SOURCE reads as an empty string, which the blank check below counts as
        // organic.
        val referrer = getStringPreference("INSTALL_SOURCE", "")
        if (referrer.isBlank()) return false
        // The match ignores case: "utm_source=x&utm_medium=Organic" gives false, while
        // "utm_medium=cpc" gives true.
        return !referrer.contains("utm_medium=organic", true)
    }

    // -- Tracked click listener --
    @JvmStatic
    fun setTrackedClickListener(view: View, listener: View.OnClickListener) {
        // A new LongRef, whose element starts at 0, is made on each call, so two views never share
        // the holder that TrackedClickListener receives.
        val builder = Ref.LongRef()
        // Assign the tracked listener
        view.setOnClickListener(TrackedClickListener(builder, listener))
    }

    // -- The same members under the other names that callers use --
    @JvmStatic fun getApplication(): Application = context
    /**
     * These getters read the lateinit field, so any call made before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    @JvmStatic fun getApp(): Application = context
    @JvmStatic fun get(): Application = context
    @JvmStatic fun context(): Application = context
    @JvmStatic fun application(): Application = context
    /**
     * The aliases below add no logic; each forwards its arguments unchanged to the matching
     * primary method.
     */
    @JvmStatic fun getString(key: String?, default: String): String = getStringPreference(key, default)
    @JvmStatic fun getPrefString(key: String?, default: String): String = getStringPreference(key, default)
    @JvmStatic fun putString(key: String?, value: String) = putStringPreference(key, value)
    @JvmStatic fun getInt(default: Int, key: String): Int = getIntPreference(default, key)
    @JvmStatic fun putInt(value: Int, key: String) = putIntPreference(value, key)
    @JvmStatic fun saveInt(value: Int, key: String) = putIntPreference(value, key)
    @JvmStatic fun saveStep(value: Int, key: String) = putIntPreference(value, key)
    @JvmStatic fun getLong(key: String, default: Long): Long = getLongPreferenceWithDefault(key, default)
    @JvmStatic fun getUserLong(key: String, default: Long): Long = getLongPreferenceWithDefault(key, default)
    @JvmStatic fun putLong(key: String, value: Long) = putLongPreference(key, value)
    @JvmStatic fun saveLong(key: String, value: Long) = putLongPreference(key, value)
    @JvmStatic fun putUserLong(key: String, value: Long) = putLongPreference(key, value)
    @JvmStatic fun getBoolean(key: String, default: Boolean): Boolean = getBooleanPreference(key, default)
    @JvmStatic fun putBoolean(key: String, value: Boolean) = putBooleanPreference(key, value)
    @JvmStatic fun saveBoolean(key: String, value: Boolean) = putBooleanPreference(key, value)
    @JvmStatic fun putUserBoolean(key: String, value: Boolean) = putBooleanPreference(key, value)
    /**
     * Every click alias, including the limit and single-click names, installs the same
     * TrackedClickListener wrapper, so they all behave the same.
     */
    @JvmStatic fun setClickListener(view: View, listener: View.OnClickListener) = setTrackedClickListener(view, listener)
    @JvmStatic fun setOnClick(view: View, listener: View.OnClickListener) = setTrackedClickListener(view, listener)
    @JvmStatic fun setClick(view: View, listener: View.OnClickListener) = setTrackedClickListener(view, listener)
    @JvmStatic fun bindClick(view: View, listener: View.OnClickListener) = setTrackedClickListener(view, listener)
    @JvmStatic fun setOnLimitClickListener(view: View, listener: View.OnClickListener) = setTrackedClickListener(view, listener)
    @JvmStatic fun setSingleClickListener(view: View, listener: View.OnClickListener) = setTrackedClickListener(view, listener)
    @JvmStatic fun setOnSingleClick(view: View, listener: View.OnClickListener) = setTrackedClickListener(view, listener)

}

/** The form that Kotlin callers use. */
fun View.setTrackedClickListener(listener: View.OnClickListener) = AppContext.setTrackedClickListener(this, listener)
