/*
 * Opens SAVE_NAME in private mode from the app-wide context on each call. Android returns one
 * shared SharedPreferences instance for each name.
 */
package app.common

import android.content.Context
import android.content.SharedPreferences
import app.home.AppContext

/** The app's preferences file, "SAVE_NAME" (as in androidx.activity.u's mode 29). */
object AppPreferences {
    fun get(): SharedPreferences = AppContext.context.getSharedPreferences("SAVE_NAME", Context.MODE_PRIVATE)
}
