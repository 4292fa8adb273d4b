/*
 * Watches the subscription status and, on each change of the premium flag, calls the matching
 * privilege method on the activity's config state.
 */
package app.task

import app.billing.PremiumManager as SubscriptionManager
import com.example.mysleep.ui.MainActivity

class LaunchBackgroundTask(private val activity: MainActivity) {
    suspend fun run() {
        // Starts as non-premium, so a first emission that is already premium counts as a
        // transition.
        var lastVip = false
        SubscriptionManager.subscribeStatusState.collect { info ->
            val isVip = info.premium
            when {
                !lastVip && isVip -> {
                    activity.configState.value.exitVipOpenPrivileges()
                }
                lastVip && !isVip -> {
                    activity.configState.value.enableVipOpenPrivileges()
                }
            }
            lastVip = isVip
        }
    }
}
