/*
 * Exercises the Google sign-in path. signIn builds a screen and has GoogleSignInHelper start its
 * launcher. It takes the started request from Robolectric's shadow, hands its intent back to
 * handleSignResult and drains the main looper. It then waits up to five seconds for the first
 * AuthInfo that AuthManager.DISPATCHER emits. The FirebaseAuth and GoogleSignIn hooks decide
 * whether that answer carries an account or a failure. reset signs out, clears those hooks and
 * empties AuthManager.SCOPE's replay cache, because all of them are process-wide.
 */
package app.auth

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.home.AppContext
import app.sleep.util.NavigationHelper
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

/** Google sign-in through GoogleSignInHelper and AuthManager, and sign-out, against the stand-ins. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // this part alone, without App's start and its background work
class SignInTest {
    @Before
    fun reset() {
        AppContext.context = RuntimeEnvironment.getApplication()
        FirebaseAuth.getInstance().signOut()
        FirebaseAuth.standInAccount(null, null, null)
        FirebaseAuth.standInFailure(null)
        GoogleSignIn.standInFailure(null)
        // Without this, first() could return at once with the AuthInfo left behind by an earlier
        // test.
        AuthManager.SCOPE.resetReplayCache()
    }

    /** Opens Google's sign-in from a screen, hands its answer back and waits for the published state. */
    private fun signIn(): AuthInfo {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val helper = GoogleSignInHelper(activity)
        helper.starLauncher()
        val request = shadowOf(activity).nextStartedActivityForResult
        // The request must come from the helper itself, with 1007 as the request code the test
        // expects it to use.
        assertEquals(1007, request.requestCode)
        helper.handleSignResult(request.intent)
        // Idling the main looper lets the result handling publish its state before first()
        // collects.
        shadowOf(Looper.getMainLooper()).idle()
        return runBlocking { withTimeout(5_000) { AuthManager.DISPATCHER.first() } }
    }

    @Test
    fun signingInWithTheOfferedAccountPublishesTheUser() {
        FirebaseAuth.standInAccount("uid-7", "sleeper@example.com", "Sleeper")

        val info = signIn()

        assertEquals(AuthInfo(true, "uid-7", "sleeper@example.com", null, "Sleeper", null), info)
        assertEquals(info, NavigationHelper.getUserInfo())
        // A successful sign-in also stores the uid under "USER_ID" in AppContext.
        assertEquals("uid-7", AppContext.getString("USER_ID", ""))
    }

    @Test
    fun aFailedSignInLeavesTheUserSignedOutWithTheMessage() {
        FirebaseAuth.standInAccount("uid-7", "sleeper@example.com", "Sleeper")
        GoogleSignIn.standInFailure("sign-in cancelled")

        val info = signIn()

        assertFalse(info.isSignIn)
        assertNull(FirebaseAuth.getInstance().currentUser)
        // The failure is expected under the "AuthManager" log tag, with code 13 and the message
        // set on GoogleSignIn.
        assertTrue(ShadowLog.getLogsForTag("AuthManager").any { it.msg == "signInWithCredential: failed 13: sign-in cancelled" })
    }

    @Test
    fun signingOutSignsTheUserOutAndForgetsTheSyncedFavourites() {
        // Unlike standInAccount, standInSignIn leaves a user already signed in, so signOut2 has
        // someone to sign out.
        FirebaseAuth.standInSignIn("uid-7", "sleeper@example.com", "Sleeper")
        AppContext.putString("LAST_SYNC_FAVOR_MD5", "a1b2")

        NavigationHelper.getAccountManager().signOut2(RuntimeEnvironment.getApplication())

        assertNull(FirebaseAuth.getInstance().currentUser)
        // The default "unset" tells a value cleared to empty apart from a key that was never
        // written.
        assertEquals("", AppContext.getString("LAST_SYNC_FAVOR_MD5", "unset"))
    }
}
