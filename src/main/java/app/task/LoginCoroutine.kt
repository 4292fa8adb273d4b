package app.task

import app.auth.AuthManager
import com.example.mysleep.ui.LoginActivity
import kotlinx.coroutines.flow.collectLatest

/**
 * Handles each login result emitted by [AuthManager] on the login screen.
 */
internal suspend fun loginCoroutine(activity: LoginActivity) {
    // A newer login result cancels handling of the previous one if it is still running.
    AuthManager.DISPATCHER.collectLatest { loginResultCoroutine(activity, it) }
}
