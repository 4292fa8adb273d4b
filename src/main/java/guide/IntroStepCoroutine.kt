/*
 * Waits until the sound fragment is resumed, then saves step 5, logs the page show and starts
 * playback.
 */
package guide

import analytics.Analytics
import androidx.lifecycle.withResumed
import app.home.AppContext as AppPrefs

suspend fun GuideSoundFragment.runIntroStep() {
        lifecycle.withResumed {
                AppPrefs.saveStep(5, "INTRO_STEP")
                Analytics.logEvent("guide_sleepactivity_page_show")
                startPlayback()
        }
}
