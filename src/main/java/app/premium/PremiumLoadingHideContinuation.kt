package app.premium

import app.billing.PremiumManager
import android.view.View
import com.example.mysleep.ui.premium.PremiumActivity
import kotlinx.coroutines.delay

/**
 * Hides the loading layout after a short delay and leaves the screen when the premium check passes.
 */
suspend fun PremiumActivity.PremiumLoadingHideContinuation() {
    // The 300 ms pause lets the loading layout stay visible briefly before it is hidden.
    delay(300)
    val layoutLoadFull = currentBinding().layoutLoading
    layoutLoadFull.visibility = View.GONE

    // A subscribed user has nothing to buy here, so the screen is left right after loading ends.
    if (PremiumManager.isPremium()) {
        handleBackPressed()
    }
}
