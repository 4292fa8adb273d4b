package app.premium

import app.billing.PremiumManager
import com.example.mysleep.ui.premium.UnsubscribeActivity
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the purchase status flow and handles each latest value on this screen.
 */
suspend fun UnsubscribeActivity.UnsubscribeLaunchContinuation() {
    // collectLatest cancels the handler still running for an older status when a new one arrives,
    // so only the newest value finishes.
    PremiumManager.purchaseStatusState.collectLatest {
        UnsubscribeProductObserver(this@UnsubscribeLaunchContinuation, it == true)()
    }
}
