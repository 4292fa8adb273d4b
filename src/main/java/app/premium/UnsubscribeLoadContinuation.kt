package app.premium

import app.billing.PremiumManager
import android.view.View
import com.example.mysleep.ui.LoginActivity
import com.example.mysleep.ui.premium.UnsubscribeActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Shows the loading layout. Without a login the login screen is opened for a restore;
 * otherwise purchases are loaded and the follow-up step runs on the main thread.
 */
suspend fun UnsubscribeActivity.UnsubscribeLoadContinuation() {
    val bindingMain = currentBinding()
    bindingMain.bgLeft.visibility = View.VISIBLE

    // Without a login the loading layout stays visible and no purchases are loaded; the result
    // comes back under request code 1027.
    if (!LoginActivity.isLoggedIn()) {
        LoginActivity.startForResult(this@UnsubscribeLoadContinuation, "restore_${locationName}", 1027)
        return
    }
    // Purchases finish loading before the loading layout is hidden.
    PremiumManager.instance.loadPurchasesAndBind()

    // The hide step touches views, so it is switched to the main thread.
    withContext(Dispatchers.Main) {
        UnsubscribeHideLoading(this@UnsubscribeLoadContinuation)()
    }
}
