/*
 * Loads sleep data from the saved SUBSCRIBE_DIALOG_SHOW_DATA preference on the IO dispatcher. When
 * a result exists, it runs SleepSummaryJob for the subscribe dialog, also on IO.
 */
package app.dialog

import com.example.mysleep.bean.SleepData

import app.home.AppContext
import app.premium2.SleepDataLoader

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SubscribeDialogLoader(
    private val fragment: SubscribeDialog,
) {

    suspend operator fun invoke() {
        val data = AppContext.getPrefString("SUBSCRIBE_DIALOG_SHOW_DATA", "")
        val sleepData: SleepData? = withContext(Dispatchers.IO) {
            SleepDataLoader(fragment.context, data, null).invoke(this, null) as SleepData?
        }


        // A null result skips the summary step entirely.
        if (sleepData != null) {

            withContext(Dispatchers.IO) {
                SleepSummaryJob(sleepData, fragment, null).invoke(this, null)
            }

        }
    }
}
