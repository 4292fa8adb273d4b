/*
 * Starts the gift screen's purchase restore: it shows layoutContent, sends a signed-out user to
 * login, and otherwise loads purchases and then hides the layout on the main thread.
 */
package app.premium

import android.view.View
import app.billing.PremiumManager
import com.example.mysleep.ui.LoginActivity
import com.example.mysleep.ui.premium.GiftActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun GiftActivity.loadGiftOffer() {
    binding.layoutContent.visibility = View.VISIBLE
    // Restoring purchases needs a signed-in user
    if (!LoginActivity.isLoggedIn()) {
        LoginActivity.startForResult(this, "restore_" + requireExtras().getString("subscribeLocation"), 1024)
        // Returning here leaves layoutContent visible, because hideGiftLoading is not reached on
        // this path.
        return
    }
    PremiumManager.instance.loadPurchasesAndBind()
    withContext(Dispatchers.Main) {
        hideGiftLoading()
    }
}
