/*
 * After 300 ms it hides bgLeft and finishes the activity when the user is premium; it touches
 * views, so callers must run it on the main thread.
 */
package app.premium

import android.view.View
import app.billing.PremiumManager
import com.example.mysleep.ui.premium.UnsubscribeActivity
import kotlinx.coroutines.delay

/**
 * 隐藏加载
 */
internal class UnsubscribeHideLoading(
    private val activity: UnsubscribeActivity
) {
    suspend operator fun invoke() {
        delay(300)
        activity.binding.bgLeft.visibility = View.GONE
        if (PremiumManager.isPremium()) {
            activity.finish()
        }
    }
}
