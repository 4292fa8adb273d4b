/*
 * After a 300 ms pause, hides the gift screen's layoutContent and, if the user is premium, calls
 * handleBackPressed.
 */
package app.premium

import android.view.View
import app.billing.PremiumManager
import com.example.mysleep.ui.premium.GiftActivity
import kotlinx.coroutines.delay

internal suspend fun GiftActivity.hideGiftLoading() {
    delay(300L)
    binding.layoutContent.visibility = View.GONE
    if (PremiumManager.isPremium()) {
        handleBackPressed()
    }
}
