/*
 * Waits 300 ms, hides layoutLoading on the special offer screen, and finishes the activity when
 * the user is premium.
 */
package app.premium

import android.view.View
import app.billing.PremiumManager
import com.example.mysleep.ui.premium.SpecialOfferActivity
import kotlinx.coroutines.delay

internal suspend fun SpecialOfferActivity.hideSpecialOfferLoading() {
    delay(300L)
    binding.layoutLoading.visibility = View.GONE
    if (PremiumManager.isPremium()) {
        finish()
    }
}
