package app.dialog

import app.billing.PremiumManager
import kotlinx.coroutines.flow.collectLatest

class BackgroundLoader(private val owner: HomeScreen) {
    suspend fun run() {
        // collectLatest cancels the running slide loader whenever the purchase status changes.
        PremiumManager.purchaseStatusState.collectLatest { purchased ->
        ScreenSlideLoader(owner, purchased).run()
        }
    }
}
