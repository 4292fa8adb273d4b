package app.premium

import android.view.View
import app.billing.PremiumManager
import app.databinding.PremiumBaseBinding
import com.example.mysleep.ui.LoginActivity
import com.example.mysleep.ui.premium.PremiumActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Shows the loading layout. Without a login it opens the login screen; otherwise it loads
 * premium data, then hides the loading layout on the main dispatcher (PremiumLoadingHideContinuation).
 */
internal class PremiumSetupCoroutine(
    private val activity: PremiumActivity,
) {
    /**
     * The scope parameter is never used; the caller decides which dispatcher runs the loading
     * step, and only the final UI step is forced onto the main dispatcher.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        // Show loading indicator while setup runs
        (activity.binding as PremiumBaseBinding).layoutLoading.visibility = View.VISIBLE

        // Returning early leaves the loading layout visible and skips loading entirely; the login
        // screen is opened with request code 1025 instead.
        if (!LoginActivity.isLoggedIn()) {
            return LoginActivity.startForResult(
                activity,
                "restore_${activity.requireExtras().getString("location")}",
                1025
            )
        }

        PremiumManager.getInstance().loadPurchasesAndBind()

        // This switch is needed because setupPremium touches views and the caller's dispatcher may
        // not be the main one.
        withContext(Dispatchers.Main) {
            activity.PremiumLoadingHideContinuation()
        }
    }
}
