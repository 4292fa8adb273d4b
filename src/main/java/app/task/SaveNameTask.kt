/*
 * Sets the signed-in user's display name and reports the outcome. run suspends until the profile
 * update completes, then passes the true or false result to SaveResultCollector in the given
 * scope.
 */
package app.task

import app.auth.ProfileUpdateListener
import app.sleep.util.NavigationHelper
import com.example.mysleep.ui.EditNameActivity
import com.google.firebase.auth.UserProfileChangeRequest
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.suspendCoroutine

/**
 * Saves the typed name as the signed-in account's display name (EditNameClickListener's OK); the
 * outcome is shown by SaveResultCollector (loading hidden, a toast, and the screen closes on
 * success).
 */
class SaveNameTask(private val name: CharSequence, private val activity: EditNameActivity) {
    suspend fun run(scope: CoroutineScope) {
        val authManager = NavigationHelper.getAccountManager()
        val user = authManager.auth.currentUser
        // With no signed-in user, saved is false and no update is attempted. Otherwise the
        // coroutine resumes only through the completion listener, so run stays suspended until
        // that listener resumes cont.
        val saved = user != null && suspendCoroutine<Boolean> { cont ->
            user.updateProfile(UserProfileChangeRequest.Builder().setDisplayName(name.toString()).build())
                .addOnCompleteListener(ProfileUpdateListener(0, authManager, cont) as com.google.android.gms.tasks.OnCompleteListener<Void>)
        }
        SaveResultCollector(activity, saved, null).invoke(scope, null)
    }
}
