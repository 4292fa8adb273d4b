package app.premium

import com.example.mysleep.ui.premium.PremiumActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Binds the products for one purchase status value on the main thread.
 */
suspend fun PremiumActivity.PremiumFlowCollectContinuation(it: Boolean) {
    // Binding writes to views, so it is switched to the main thread for each status value.
    withContext(Dispatchers.Main) {
        PremiumProductBindContinuation(it)
    }
}
