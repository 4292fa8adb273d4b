package app.premium

import app.billing.PremiumManager
import com.example.mysleep.ui.premium.GiftActivity
import kotlinx.coroutines.flow.collectLatest

internal class GiftLoader(
    private val activity: GiftActivity
) {
    /**
     * Suspends for as long as premiumState emits, so it only returns once the flow completes.
     */
    suspend operator fun invoke() {
        PremiumManager.premiumState.collectLatest {
            // Every emission rebuilds the turntable, and collectLatest cancels a rebuild still
            // running when a newer state arrives.
            GiftTurntableLoader(activity).invoke()
        }
    }
}
