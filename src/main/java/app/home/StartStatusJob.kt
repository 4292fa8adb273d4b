/*
 * Forwards each AuthManager.DISPATCHER value to MineFragment.refreshUserState, restarting the
 * handler when a newer value arrives.
 */
package app.home

import app.auth.AuthManager
import kotlinx.coroutines.flow.collectLatest

class StartStatusJob(private val owner: MineFragment) {
    suspend operator fun invoke() = AuthManager.DISPATCHER.collectLatest { info ->
        owner.refreshUserState(info)
    }
}
