/*
 * Collects AuthManager.DISPATCHER and runs a new AccountStateContinuation against the activity for
 * each emitted value.
 */
package app.task

import app.auth.AuthManager
import com.example.mysleep.ui.AccountActivity
import kotlinx.coroutines.flow.collectLatest

/**
 * Follows the account state in [AccountActivity].
 */
internal suspend fun accountDataCoroutine(activity: AccountActivity) {
    AuthManager.DISPATCHER.collectLatest {
        // collectLatest cancels this block if a newer value arrives before it finishes.
        AccountStateContinuation(activity, null).invoke(it, null)
    }
}
