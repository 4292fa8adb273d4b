package app.premium

import com.example.mysleep.ui.premium.PremiumActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the view model's load step on the main thread.
 */
suspend fun PremiumActivity.PremiumViewModelLoadContinuation() {
    val viewModel = premiumViewModel
    // The load step runs on the main thread whatever dispatcher the caller uses.
    withContext(Dispatchers.Main) {
        viewModel.loadDialog()
    }
}
