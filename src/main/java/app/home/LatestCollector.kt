/*
 * Handles each sync refresh value: 0 reloads the fragment's data, 1 requests permission and starts
 * the service on the main thread, and any other value is ignored.
 */
package app.home

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LatestCollector(
    private val viewModel: AnalyzeFragment,
) : suspend (Int) -> Unit {
    override suspend fun invoke(value: Int) {
        Log.i("XXXX", "collectLatest: $value")
        if (value == 0) {
            viewModel.loadData()
        } else if (value == 1) {
            withContext(Dispatchers.Main) { viewModel.requestPermissionAndStartService() }
        }
    }
}
