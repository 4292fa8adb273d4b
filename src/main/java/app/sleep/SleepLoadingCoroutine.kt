package app.sleep

import android.content.Intent
import android.os.Bundle
import com.example.mysleep.ui.sleep.SleepLoadingActivity
import com.example.mysleep.ui.sleep.SleepRecordActivity
import kotlinx.coroutines.delay

/**
 * Waits 1.5 seconds, then navigates to [SleepRecordActivity]
 * with an empty parameter bundle and closes this activity.
 */
class SleepLoadingCoroutine(private val activity: SleepLoadingActivity) {

    suspend operator fun invoke() {
        // Keep the loading screen up for 1.5 seconds
        delay(1500L)

        // The bundle is empty but is still passed so the record screen always finds the extra.
        val params = Bundle()

        val intent = Intent(activity, SleepRecordActivity::class.java).apply {
            putExtra("PARAM_BUNDLE", params)
        }

        // The record screen is started before this one finishes, so nothing is shown in between.
        activity.startActivity(intent)
        activity.finish()
    }
}
