package guide

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun GuideChartFragment.loadSleepData() {

        // The context is read on the caller's thread before moving to IO, since requireContext
        // throws if detached.
        EmptyOptions.prepare(requireContext())

        val context = requireContext()
        val sleepData = withContext(Dispatchers.IO) {
            SleepDataLoader(context, "1716647400000")
        } ?: return

        binding.recyclerView.getBindingAdapter<Any>().setItems(
            SleepJournalBuilder.buildReportItems(
                requireContext(), 7, 7,
                true, 0, sleepData
            )
        )

}
