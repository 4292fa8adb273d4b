/*
 * Refreshes the subscribe dialog's offer per purchase status; a newer status cancels a refresh
 * still running.
 */
package app.dialog

import app.billing.PremiumManager
import kotlinx.coroutines.flow.collectLatest

class PremiumLoader(private val owner: SubscribeDialog) {
    suspend fun run() {
        PremiumManager.purchaseStatusState.collectLatest { purchased ->
        PremiumPriceRefresh(owner, purchased == true).run()
        }
    }
}
