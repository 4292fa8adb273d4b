/*
 * Drives FcmService the way the messaging SDK does, by starting it with a NEW_TOKEN or
 * MESSAGING_EVENT intent. It then checks the effects on the BackendServer, the shared preferences
 * and the notification shade. Each test starts from a reset backend with AppContext pointed at the
 * bare Application. tearDown signs out, clears the account that FirebaseAuth signs in with and
 * resets the backend again, so no user or recorded request carries into the next test.
 */
package com.example.mysleep.service

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import app.home.AppContext
import backend.BackendServer
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.messaging.FirebaseMessaging
import org.junit.After
import org.junit.Assert.assertEquals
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

/** Push messages and the push token, delivered to the service as the SDK's intents deliver them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // this part alone, without App's start and its background work
class FcmServiceTest {
    private val backend = BackendServer.start()

    @Before
    fun setUp() {
        AppContext.context = RuntimeEnvironment.getApplication() // what App.onCreate does
        backend.reset()
    }

    @After
    fun tearDown() {
        FirebaseAuth.getInstance().signOut()
        FirebaseAuth.standInAccount(null, null, null)
        backend.reset()
    }

    /**
     * Builds a new service for every call, runs onCreate and then onStartCommand with start id 1,
     * so each delivery reaches a newly created service.
     */
    private fun deliver(intent: Intent) = Robolectric.buildService(FcmService::class.java, intent).create().startCommand(0, 1)

    @Test
    fun aNewTokenReachesTheBackendForTheSignedInUser() {
        FirebaseAuth.standInAccount("user-1", "sleeper@example.com", "Sleeper")
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("id-token", null))

        deliver(Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "new-token"))

        // The token upload runs off the test thread, so the check polls the backend every 20 ms
        // for up to ten seconds of real time.
        val deadline = System.currentTimeMillis() + 10_000
        // (an earlier test's app may still send its own token at its start: look for this user's)
        while (backend.tokens.none { it.userId == "user-1" } && System.currentTimeMillis() < deadline) Thread.sleep(20)
        // single fails if this user's token was sent more than once.
        val sent = backend.tokens.single { it.userId == "user-1" }
        // The expected token is the one FirebaseMessaging reports, and the same value must also be
        // saved under FCM_TOKEN.
        val token = FirebaseMessaging.getInstance().token.result
        assertEquals(token, sent.deviceToken)
        assertEquals("user-1", sent.userId)
        assertEquals(token, AppContext.getString("FCM_TOKEN", ""))
    }

    @Test
    fun aDataMessageWhileTheGuideIsUnfinishedDoesNothing() {
        val prefs = AppContext.context.getSharedPreferences("SAVE_NAME", Context.MODE_PRIVATE)
        val before = prefs.all.toMap()

        deliver(Intent("com.google.firebase.MESSAGING_EVENT").putExtra("action", "unsubscribe"))

        assertTrue(ShadowLog.getLogsForTag("FCM_TOKEN").any { it.msg == "action=unsubscribe" }) // it was received
        val notifications = AppContext.context.getSystemService(NotificationManager::class.java)
        assertTrue(shadowOf(notifications).allNotifications.isEmpty())
        assertEquals(before, prefs.all.toMap())
        // Gives any reminder request the message might start time to reach the backend before the
        // backend's reminders are checked for emptiness.
        Thread.sleep(200)
        assertTrue(backend.reminders.isEmpty())
    }
}
