/*
 * Both activity variants run the same sequence: bind the store's purchases and refresh from the
 * server, run the screen's own follow-up, then call done. done runs only after the binding has
 * returned, so it sees the refreshed state.
 */
package app.premium

import app.billing.PremiumManager
import com.example.mysleep.ui.premium.GiftActivity
import com.example.mysleep.ui.premium.PremiumActivity

/**
 * The restore once back from its login: the store's purchases are bound to the signed-in user and
 * the server asked again, the page's loading is hidden (a premium user leaves), then [done] runs.
 */
internal suspend fun PremiumActivity.restorePurchaseDialog(done: () -> Unit) {
    PremiumManager.getInstance().loadPurchasesAndBind()
    PremiumLoadingLaunchContinuation()
    done()
}

internal suspend fun GiftActivity.restorePurchaseDialog(done: () -> Unit) {
    PremiumManager.getInstance().loadPurchasesAndBind()
    restoreGift()
    done()
}

/** Whether the store holds any purchase of this user's. */
internal suspend fun GiftActivity.hasAnyOwnedProduct() = PremiumManager.getInstance().billing.queryAllPurchases().isNotEmpty()
