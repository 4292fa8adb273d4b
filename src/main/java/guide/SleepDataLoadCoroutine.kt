/*
 * Loads sleep data for the chart fragment and shows it as report items in its recycler view.
 */
package guide

import app.premium2.SleepDataLoader
import app.premium2.SleepJournalBuilder
import app.sleep3.FileUtils
import com.drake.brv.utils.models
import com.example.mysleep.bean.SleepData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun GuideChartFragment.loadSleepData() {

        FileUtils.loadDemoFolders(requireContext())

        val context = requireContext()
        // The loader runs on Dispatchers.IO. A null result returns early and leaves the list's
        // models unchanged.
        val sleepData = withContext(Dispatchers.IO) {
            SleepDataLoader(context, "1716647400000", null).invokeSuspend(Unit) as SleepData?
        } ?: return

        // The report is built with the arguments 7, 7, true and 0 from the loaded data.
        binding.recyclerView.models = (
            SleepJournalBuilder.buildReportItems(
                requireContext(), 7, 7,
                true, 0, sleepData
            )
        )

}
