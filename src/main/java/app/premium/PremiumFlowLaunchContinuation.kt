package app.premium

import app.billing.PremiumManager
import com.example.mysleep.ui.premium.PremiumActivity
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the purchase status flow and binds the products for each latest value.
 */
suspend fun PremiumActivity.PremiumFlowLaunchContinuation() {
    // A new status cancels any bind still running, including its 2 second retry delay.
    PremiumManager.purchaseStatusState.collectLatest {
        PremiumFlowCollectContinuation(it == true)
    }
}
