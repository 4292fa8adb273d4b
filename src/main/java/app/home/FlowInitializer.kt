package app.home

import android.util.Log
import app.auth.SleepDataSyncer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Loads once if the flow has not emitted yet, then reacts to every later value through
 * LatestCollector.
 */
internal class FlowInitializer(
    private val viewModel: AnalyzeFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val flow = SleepDataSyncer.refreshEvent
        Log.i("XXXX", "initFlow: ${flow.replayCache.firstOrNull()}")
        // Without this, an empty replay cache would leave the screen empty until the first
        // emission arrives.
        if (flow.replayCache.firstOrNull() == null) {
            viewModel.loadData()
        }
        // collectLatest cancels a running handler when a newer value arrives, so only the latest
        // request finishes.
        // (LatestCollector's handling of 0; its 1, AnalyzeFragment.requestPermissionAndStartService,
        // is no member of any AnalyzeFragment, so it stays out.)
        flow.collectLatest { value ->
            Log.i("XXXX", "collectLatest: $value")
            if (value == 0) viewModel.loadData()
        }
    }
}
