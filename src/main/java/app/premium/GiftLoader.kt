package app.premium

import app.billing.PremiumManager
import com.example.mysleep.ui.premium.GiftActivity
import kotlinx.coroutines.flow.collectLatest

internal class GiftLoader(
    private val activity: GiftActivity
) {
    /**
     * Suspends for as long as purchaseStatusState emits, so it only returns once the flow completes.
     */
    suspend operator fun invoke() {
        PremiumManager.purchaseStatusState.collectLatest {
            // Every emission rebinds the gift (or turntable) product, and collectLatest cancels a
            // rebind still running when a newer state arrives; without all product details the
            // rebind syncs billing again.
            activity.toggleGift(it == true)
        }
    }
}
