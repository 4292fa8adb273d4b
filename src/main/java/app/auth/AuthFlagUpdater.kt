package app.auth

import app.sleep.util.AudioRepository
import com.google.firebase.auth.FirebaseAuth

/**
 * Refreshes login state from the current user before reading the predicate, so the predicate sees
 * updated state.
 */
class AuthFlagUpdater(
    private val repository: AuthManager,
    private val auth: FirebaseAuth,
    private val predicate: () -> Boolean
) {
    suspend fun execute() {
        repository.updateLoginState(auth.currentUser)
        val newValue = predicate()
        AudioRepository.getInstance().setFlag(newValue)
    }
}
