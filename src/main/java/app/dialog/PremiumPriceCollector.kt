/*
 * Re-renders prices on each purchase-status emission, where true means refresh-only; a newer
 * emission cancels an unfinished update.
 */
package app.dialog

import app.billing.PremiumManager

import kotlinx.coroutines.flow.collectLatest

class PremiumPriceCollector(
    private val dialog: RiskVipDialog,
) {

    suspend operator fun invoke() {

        PremiumManager.purchaseStatusState.collectLatest {
            PremiumPriceUpdater(dialog).invoke(it == true)
        }
    }
}
