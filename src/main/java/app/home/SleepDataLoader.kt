/*
 * Loads one night's report for SleepDataFragment. Local data is read on the IO dispatcher and
 * rendered by ReportLoader on the main thread. When no local data exists, a signed-in user with a
 * stored zip row gets a cloud download through startAnalysis. Otherwise the error state is shown
 * and that row is removed.
 */
package app.home

import app.auth.SleepDataSyncer
import com.example.mysleep.bean.SleepData
import com.example.common.room.SleepDataBase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SleepDataLoader(
    private val fragment: SleepDataFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val folder = fragment.folder ?: return
        // A non-numeric folder skips the date update. A numeric one is shifted back by 5 ×
        // 3,600,000 = 18,000,000 before it is passed to the parent.
        folder.toLongOrNull()?.let { reportEpoch ->
            val analyzeFragment = fragment.parentFragment as? AnalyzeFragment
            analyzeFragment?.updateDate(reportEpoch - 5 * 3_600_000L)
        }
        val context = fragment.requireContext()
        val data = withContext(Dispatchers.IO) {
            app.premium2.SleepDataLoader(context, folder, null).invokeSuspend(Unit) as SleepData?
        }
        if (data != null) {
            // Local data makes any pending cloud download unnecessary.
            fragment.analysisJob?.cancel()
            withContext(Dispatchers.Main, ReportLoader(data, fragment, folder, null) as suspend CoroutineScope.() -> Unit)
        } else {
            val syncer = SleepDataSyncer.instance
            var uploaded = false
            // Without a user reference, the cloud is not checked and the night counts as not
            // uploaded.
            if (syncer.userRef != null) {
                // The night is in the cloud when its report row (the uploaded zip) is stored.
                val match = SleepDataBase.getInstance().reportDao().getApiInfo("$folder.zip")
                uploaded = match != null
            }
            if (uploaded) {
                fragment.startAnalysis()
            } else {
                fragment.binding.stateLayout.showError(null)
                // The error state and the row removal happen together, so a later retry goes down
                // the same path.
                SleepDataBase.getInstance().reportDao().deleteApiInfo("$folder.zip")
            }
        }
    }

}
