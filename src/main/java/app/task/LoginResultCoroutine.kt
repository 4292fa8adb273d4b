package app.task

import android.widget.Toast
import androidx.core.view.isGone
import app.auth.AuthInfo
import app.billing.PremiumManager
import app.databinding.AbstractMainContentBinding
import com.bestsleeptrack.clockapp.R
import com.example.mysleep.ui.LoginActivity

/**
 * Handles a login result.
 *
 * On sign-in, the premium data is refreshed, the success toast is shown and the
 * screen is closed. The loading layout is hidden in every case.
 */
internal suspend fun loginResultCoroutine(activity: LoginActivity, result: AuthInfo) {
    // A result without sign-in only hides the loading layout and leaves the screen open.
    if (result.isSignIn) {
        // Premium data is reloaded before the toast is shown and the screen closes.
        PremiumManager.getInstance().loadPurchasesAndBind()
        (activity.binding as AbstractMainContentBinding).loadingLayout.isGone = true
        Toast.makeText(activity, activity.getString(R.string.login_successful), Toast.LENGTH_SHORT)
            .show()
        activity.finish()
        (activity.binding as AbstractMainContentBinding).loadingLayout.isGone = true
    } else {
        (activity.binding as AbstractMainContentBinding).loadingLayout.isGone = true
    }
}
