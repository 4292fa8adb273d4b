/*
 * Passes the repository's own current Firebase user to updateLoginState and suspends until that
 * update resumes or returns directly.
 */
package app.auth

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class DeviceStateRefresh(
    private val repository: AuthManager
) {
    suspend fun execute() {
        suspendCoroutineUninterceptedOrReturn<Unit> { AuthManager.updateLoginState(repository, repository.auth.currentUser, it) }
    }
}
