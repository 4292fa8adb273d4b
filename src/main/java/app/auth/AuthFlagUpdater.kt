/*
 * Refreshes the login state from the current Firebase user, then passes the predicate's result to
 * the shared AudioRepository's launchRefresh.
 */
package app.auth

import app.sleep.util.AudioRepository
import com.google.firebase.auth.FirebaseAuth
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class AuthFlagUpdater(
    private val repository: AuthManager,
    private val auth: FirebaseAuth,
    private val predicate: () -> Boolean
) {
    suspend fun execute() {
        // updateLoginState is the decompiled suspend function: it takes the continuation itself.
        suspendCoroutineUninterceptedOrReturn<Any?> { cont -> AuthManager.updateLoginState(repository, auth.currentUser, cont) }
        // The predicate is read only after updateLoginState has returned or resumed, so it never
        // runs before the login update.
        val newValue = predicate()
        AudioRepository.getSharedInstance().launchRefresh(newValue)
    }
}
