/*
 * Deletes the signed-in account by turning Play services task callbacks into one suspended Boolean
 * result. It then reports that result on the main thread through DeleteAccountContinuation.
 */
package app.task

import app.auth.DeleteFailureListener
import app.auth.RecaptchaContinuation
import app.auth.TaskCallback
import app.sleep.util.NavigationHelper
import com.example.mysleep.ui.AccountActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Deletes the signed-in user and reports the outcome to [AccountActivity]
 * on the main thread. Without a signed-in user the outcome is `false`.
 */
internal suspend fun accountStatusCoroutine(activity: AccountActivity) {
    val accountManager = NavigationHelper.getAccountManager()
    // The continuation is resumed by the task listeners, so the coroutine stays suspended until
    // the delete chain reports back.
    val deleted: Boolean = suspendCoroutine { cont ->
        val user = accountManager.auth.currentUser
        if (user == null) {
            cont.resume(false)
        } else {
            // getIdToken(true) forces a fresh token, and RecaptchaContinuation turns that token
            // result into the Void task whose completion is observed.
            user.getIdToken(true)
                .continueWithTask(RecaptchaContinuation(user, 0) as com.google.android.gms.tasks.Continuation<com.google.firebase.auth.GetTokenResult, com.google.android.gms.tasks.Task<Void>>)
                .addOnCompleteListener(
                    TaskCallback(
                        0,
                        accountManager,
                        activity,
                        cont
                    ) as com.google.android.gms.tasks.OnCompleteListener<Void>
                )
                .addOnFailureListener(DeleteFailureListener(accountManager, cont))
        }
    }
    // The listeners may resume on any thread, so the UI step is moved to Main.
    withContext(Dispatchers.Main) {
        DeleteAccountContinuation(activity, deleted, null).invoke(this, null)
    }
}
