/*
 * Both methods suspend and reach the dialog's views only through findViewById, so a missing view
 * is skipped instead of failing. Both end by dismissing the dialog whenever PremiumManager reports
 * premium.
 */
package app.dialog

import android.view.View
import app.billing.PremiumManager
import app.home.AppContext
import com.bestsleeptrack.clockapp.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest

/**
 * The retain dialog's work: [run] binds its offer (premiumInfo's first_free_detain product) to the
 * OK button while the purchase status is collected, and closes the dialog once premium; [restore]
 * queries and binds the purchases again for the restore link.
 */
class PremiumRetainTask(private val dialog: PremiumRetainDialog) {
    suspend fun run() {
        // Each collected status reruns the whole block, so the OK listener is set again every
        // time.
        PremiumManager.purchaseStatusState.collectLatest {
            val product = PremiumManager.instance.lifetimeProduct
            val okButton = dialog.findViewById<View>(R.id.btn_ok)
            // Without a product, or before the button exists, the listener is left as it was and
            // only the premium check runs.
            if (product != null && okButton != null) {
                AppContext.setClickListener(okButton, PremiumClickListener(0, dialog, product))
            }
            if (PremiumManager.isPremium()) {
                dialog.dismiss()
            }
        }
    }

    suspend fun restore() {
        PremiumManager.instance.loadPurchasesAndBind()
        // After a short pause the restore link comes back, and a restored premium closes the dialog.
        delay(300L)
        dialog.findViewById<View>(R.id.tv_restore)?.visibility = View.VISIBLE
        dialog.findViewById<View>(R.id.progress_bar)?.visibility = View.GONE
        if (PremiumManager.isPremium()) {
            dialog.dismiss()
        }
    }
}
