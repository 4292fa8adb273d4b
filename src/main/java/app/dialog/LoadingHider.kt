/*
 * After 300 ms, hides the subscribe dialog's loading layout and dismisses the dialog if premium is
 * already active.
 */
package app.dialog

import android.view.View
import app.billing.PremiumManager
import kotlinx.coroutines.delay

class LoadingHider(private val owner: SubscribeDialog) {
    suspend fun run() {
        delay(300L)
        val dialog = owner
            dialog.binding.layoutLoading.visibility = View.GONE
            if (PremiumManager.isPremium()) {
                dialog.dismiss()
            }
    }
}
