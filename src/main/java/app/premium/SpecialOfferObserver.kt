/*
 * Rebinds the special offer price on each purchase status emission, passing true only for an exact
 * true; collectLatest cancels an unfinished rebind.
 */
package app.premium

import app.billing.PremiumManager
import com.example.mysleep.ui.premium.SpecialOfferActivity
import kotlinx.coroutines.flow.collectLatest

internal class SpecialOfferObserver(
    private val activity: SpecialOfferActivity
) {
    suspend operator fun invoke() {
        PremiumManager.purchaseStatusState.collectLatest {
            SpecialOfferToggle(activity, it == true).invoke()
        }
    }
}
