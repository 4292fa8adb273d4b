package app.premium

import app.billing.PremiumManager
import com.example.mysleep.ui.premium.PayActivity
import kotlinx.coroutines.flow.collectLatest

internal class PayLoader(
    private val activity: PayActivity
) {
    /**
     * Each purchaseState emission starts PayResultCoroutine, and collectLatest cancels the
     * previous one if it is still running.
     */
    suspend operator fun invoke() {
        PremiumManager.premiumState.collectLatest {
            // The result step never suspends, so it runs at once with no continuation to resume.
            PayResultCoroutine(activity, null).invoke(it, null)
        }
    }
}
