/*
 * Opens the account screens as real activities under Robolectric and drives them through their
 * buttons. FirebaseAuth and GoogleSignIn are told in advance which account to produce or which
 * failure to raise. Each test starts signed out, with no prepared account or failure,
 * AuthManager.SCOPE's replay cache empty and the main looper drained. signedIn then signs the
 * prepared user in before an AccountActivity opens. Screens that talk to the backend finish only
 * after HTTP work, so idleUntil polls for isFinishing.
 */
package com.example.mysleep.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import app.auth.AuthManager
import app.home.AppContext
import com.bestsleeptrack.clockapp.R
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import backend.BackendServer
import java.time.Duration

/** The account screens: Google sign-in from the login screen, rename, sign-out and deleting the account. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    companion object {
        /** Before App start builds its HTTP clients: they keep the base URL they were built with. */
        @BeforeClass @JvmStatic
        fun startBackend() { BackendServer.start() }
    }

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun reset() {
        AppContext.context = app
        BackendServer.start()
        FirebaseAuth.getInstance().signOut()
        FirebaseAuth.standInAccount(null, null, null)
        FirebaseAuth.standInFailure(null)
        GoogleSignIn.standInFailure(null)
        AuthManager.SCOPE.resetReplayCache()
        // Runs whatever the sign-out and the resets posted to the main thread before the test
        // acts.
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until [done] holds (sign-in refreshes purchases over HTTP), then half a second more. */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) { idle(); Thread.sleep(20) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
    }

    /**
     * Every screen reads its arguments from the PARAM_BUNDLE extra; setup carries the activity
     * through create, start and resume before the looper is drained.
     */
    private fun <T : Activity> open(type: Class<T>, params: Bundle = Bundle()): T =
        Robolectric.buildActivity(type, Intent(app, type).putExtra("PARAM_BUNDLE", params)).setup().get().also { idle() }

    private fun signedIn(): AccountActivity {
        FirebaseAuth.standInSignIn("uid-7", "sleeper@example.com", "Sleeper")
        // Lets the listeners of the sign-in run before the account screen reads the current user.
        idle()
        return open(AccountActivity::class.java)
    }

    private fun confirmLatestDialog(screen: Activity) {
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.btn_ok).performClick()
        // The confirmed action ends by finishing the screen, so isFinishing marks the end of its
        // work.
        idleUntil { screen.isFinishing }
    }

    @Test
    fun signingInOnTheLoginScreenClosesItAndTheAccountScreenShowsTheUser() {
        FirebaseAuth.standInAccount("uid-7", "sleeper@example.com", "Sleeper")
        val login = open(LoginActivity::class.java, Bundle().apply { putString("log_location", "me") })

        login.findViewById<android.view.View>(R.id.btn_ok).performClick()
        // Login starts the Google sign-in for a result. The test answers it with RESULT_OK and the
        // request's own intent as data, and FirebaseAuth signs in the account prepared above.
        val request = shadowOf(login).nextStartedActivityForResult
        assertEquals(1007, request.requestCode)
        shadowOf(login).receiveResult(request.intent, Activity.RESULT_OK, request.intent)
        idleUntil { login.isFinishing }

        assertTrue(login.isFinishing)
        // A new AccountActivity reads the signed-in user, so its name and email show what the
        // sign-in produced.
        val account = open(AccountActivity::class.java)
        assertEquals("Sleeper", account.findViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals("sleeper@example.com", account.findViewById<TextView>(R.id.tv_email).text.toString())
    }

    private fun rename(to: String): EditNameActivity {
        signedIn()
        val edit = open(EditNameActivity::class.java)
        edit.findViewById<EditText>(R.id.edit_text).setText(to)
        edit.findViewById<android.view.View>(R.id.btn_ok).performClick()
        return edit
    }

    @Test
    fun aBlankNameIsRefused() {
        // Two spaces count as blank, so the name is refused with the warning_input toast and the
        // account keeps "Sleeper".
        val edit = rename("  ")
        idle()
        // (the sign-in's own toast may come after it)
        assertTrue(ShadowToast.showedToast(edit.getString(R.string.warning_input)))
        assertEquals("Sleeper", FirebaseAuth.getInstance().currentUser!!.displayName)
    }

    @Test
    fun renamingSavesTheNameOnTheAccount() {
        val edit = rename("Night Owl")
        idleUntil { edit.isFinishing }
        assertEquals("Night Owl", FirebaseAuth.getInstance().currentUser!!.displayName)
        assertTrue(edit.isFinishing)
    }

    @Test
    fun signingOutForgetsTheSubscriptionAndClosesTheScreen() {
        // Seeded so the sign-out has something to clear; putInt takes the value before the key.
        AppContext.putInt(3, "SERVER_SUBSCRIBE_STATUS")
        AppContext.putLong("SUPER_USER_START_TIME", 1_700_000_000_000L)
        AppContext.putInt(365, "SUPER_USER_DURATION")
        val account = signedIn()

        account.findViewById<android.view.View>(R.id.layout_logout).performClick(); idle()
        confirmLatestDialog(account)

        assertNull(FirebaseAuth.getInstance().currentUser)
        // Each read uses a default that differs from the expected value, so the asserts pass only
        // if sign-out wrote -1, 0 and 0 rather than removing the keys.
        assertEquals(-1, AppContext.getInt(3, "SERVER_SUBSCRIBE_STATUS"))
        assertEquals(0L, AppContext.getLong("SUPER_USER_START_TIME", 1L))
        assertEquals(0, AppContext.getInt(1, "SUPER_USER_DURATION"))
        assertTrue(account.isFinishing)
    }

    @Test
    fun deletingTheAccountRemovesTheUserAndSaysSo() {
        val account = signedIn()

        account.findViewById<android.view.View>(R.id.layout_delete).performClick(); idle()
        confirmLatestDialog(account)

        assertNull(FirebaseAuth.getInstance().currentUser)
        assertTrue(ShadowToast.showedToast(account.getString(R.string.delete_success)))
        assertTrue(account.isFinishing)
    }
}
