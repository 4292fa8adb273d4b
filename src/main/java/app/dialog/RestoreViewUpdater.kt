package app.dialog

import android.view.View

import app.billing.PremiumManager

import kotlinx.coroutines.delay

class RestoreViewUpdater(
    private val dialog: RiskVipDialog,
) {

    suspend operator fun invoke() {

        // The purchases are queried again and bound to the account first.
        PremiumManager.instance.loadPurchasesAndBind()
        // Waits 300 ms, then restores the button and closes the dialog if premium is now active.
        delay(300)

        dialog.binding.apply {
            tvRestore.visibility = View.VISIBLE
            progressBar.visibility = View.GONE
            if (PremiumManager.isPremium()) {
                dialog.dismiss()
            }
        }
    }
}
