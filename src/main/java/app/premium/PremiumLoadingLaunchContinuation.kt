package app.premium

import com.example.mysleep.ui.premium.PremiumActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the loading-hide step on the main thread.
 */
suspend fun PremiumActivity.PremiumLoadingLaunchContinuation() {
    // Hiding the loading layout touches views, so it must run on the main thread.
    withContext(Dispatchers.Main) {
        PremiumLoadingHideContinuation()
    }
}
