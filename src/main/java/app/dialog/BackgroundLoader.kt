package app.dialog

import app.billing.PremiumManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest

class BackgroundLoader(private val owner: HomeScreen) {
    suspend fun run() {
        // collectLatest cancels the running slide loader whenever the purchase status changes.
        PremiumManager.purchaseStatusState.collectLatest { purchased ->
        // The plan picker shows the current prices; when not purchased, billing is synced again
        // after two seconds.
        owner.giftBoxController?.refreshPrices(false)
        if (purchased != true) {
            delay(2000L)
            PremiumManager.instance.syncBilling()
        }
        }
    }
}
