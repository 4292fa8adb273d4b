/*
 * Restores purchases for the special offer screen. It shows layoutLoading and sends a signed-out
 * user to login with request code 1026 and a restore_ tag built from sourceName; otherwise it
 * loads purchases and then hides loading on the main thread.
 */
package app.premium

import android.view.View
import app.billing.PremiumManager
import com.example.mysleep.ui.LoginActivity
import com.example.mysleep.ui.premium.SpecialOfferActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SpecialOfferActivity.loadSpecialOffer() {
    binding.layoutLoading.visibility = View.VISIBLE
    // Restoring purchases needs a signed-in user
    if (!LoginActivity.isLoggedIn()) {
        LoginActivity.startForResult(this, "restore_" + sourceName, 1026)
        return
    }
    PremiumManager.instance.loadPurchasesAndBind()
    withContext(Dispatchers.Main) {
        hideSpecialOfferLoading()
    }
}
