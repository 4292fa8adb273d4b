package app.task

import androidx.core.view.isVisible
import app.billing.PremiumManager
import app.config.RemoteConfigManager
import app.databinding.AbstractMainContentBinding
import com.example.mysleep.ui.LoginActivity
import kotlinx.coroutines.delay
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * After the configured close delay (in seconds), shows the start icon on the
 * login screen with the alpha from the premium configuration (1.0 if none).
 */
internal suspend fun loginFadeInCoroutine(activity: LoginActivity) {
    // closeDelay is read as seconds, so 3 waits 3000 ms; zero or a negative value makes delay
    // return at once.
    val delayMs = RemoteConfigManager.closeDelay.toDuration(DurationUnit.SECONDS).inWholeMilliseconds
    delay(delayMs)
    (activity.binding as AbstractMainContentBinding).iconStart.isVisible = true
    (activity.binding as AbstractMainContentBinding).iconStart.alpha =
        PremiumManager.getInstance().premiumInfo?.closeAlpha ?: 1.0f
}
