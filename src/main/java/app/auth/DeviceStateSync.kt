/*
 * Behaves like DeviceStateRefresh: hands the repository's current Firebase user to
 * updateLoginState and suspends until it completes.
 */
package app.auth

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

    class DeviceStateSync(
        private val repository: AuthManager
    ) {
        suspend fun execute() {
            suspendCoroutineUninterceptedOrReturn<Unit> { AuthManager.updateLoginState(repository, repository.auth.currentUser, it) }
        }
    }
