/*
 * Checks cloud sync's gates: the Me tab's sync offer dialog, its upload button and the Report
 * tab's sync switch each lead to sign-in, to the paywall with a location tag in PARAM_BUNDLE, or
 * to an upload recorded by BackendServer. setUp starts each case as a signed-out, unpaid user who
 * has not seen the offer. main opens MainActivity and tab switches the bottom bar, and every check
 * of a started screen comes after a fixed idle on the main looper. The last case signs in, gets
 * gated, then turns premium and waits for the night's zip to reach the server.
 */
package app.home

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.RadioButton
import app.billing.PremiumManager
import app.sleep.util.NavigationHelper
import app.dialog.SyncDialog
import backend.BackendServer
import com.bestsleeptrack.clockapp.R
import com.example.mysleep.ui.LoginActivity
import com.example.mysleep.ui.MainActivity
import com.example.mysleep.ui.premium.PremiumActivity
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/** Cloud sync's gates on the Me and Report tabs: an unpaid user is sent to the paywall, a signed-out one to sign-in. */
@RunWith(RobolectricTestRunner::class)
class SyncGateTest {
    /**
     * The backend the app talks to over HTTP. Its reports are read to confirm an upload.
     */
    private val server = BackendServer.start()

    @Before
    fun setUp() {
        server.reset()
        PremiumManager.isSubscript = false
        // Cleared so that opening the Me tab shows the sync offer again.
        SyncDialog.syncShown = false
        FirebaseAuth.getInstance().signOut()
        // Lets the work posted by the sign-out run before the case starts.
        idle()
    }

    private fun idle(ms: Long = 500) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))


    /** The screens opened by a case are closed after it, as the user leaves them (their collectors end). */
    private val opened = ArrayList<org.robolectric.android.controller.ActivityController<*>>()

    @After
    fun closeScreens() {
        // Newest first, so screens close in the reverse of their opening order.
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        opened.clear()
    }

    private fun main(): MainActivity = Robolectric.buildActivity(MainActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)).also { opened += it }.setup().get().also { idle(1000) }

    private fun tab(main: MainActivity, id: Int) {
        main.findViewById<RadioButton>(id).performClick()
        idle()
    }

    /** Confirms the sync offer that the Me tab shows; returns the screen it opened. */
    private fun confirmSyncOnMe(main: MainActivity): Intent {
        tab(main, R.id.rb_5)
        // The cast fails the test if the latest dialog is not the sync offer.
        val dialog = ShadowDialog.getLatestDialog() as SyncDialog
        dialog.findViewById<View>(R.id.btn_ok).performClick()
        idle()
        return shadowOf(main).nextStartedActivity
    }

    /** Taps the Report tab's sync switch; returns the screen it opened. */
    private fun syncOnReport(main: MainActivity): Intent {
        tab(main, R.id.rb_4)
        main.findViewById<View>(R.id.sw_status).performClick()
        idle()
        return shadowOf(main).nextStartedActivity
    }

    /**
     * Null when the intent has no PARAM_BUNDLE or no such key.
     */
    private fun Intent.param(key: String) = getBundleExtra("PARAM_BUNDLE")?.getString(key)

    @Test
    fun unpaidUserIsSentToThePaywall() {
        val main = main()
        val fromMe = confirmSyncOnMe(main)
        assertEquals(PremiumActivity::class.java.name, fromMe.component?.className)
        // The paywall gets a location naming where it was opened from: "synpop" from the Me tab's
        // offer and "synanalysis" from the Report tab.
        assertEquals("synpop", fromMe.param("location"))
        val fromReport = syncOnReport(main)
        assertEquals(PremiumActivity::class.java.name, fromReport.component?.className)
        assertEquals("synanalysis", fromReport.param("location"))
    }

    /** Runs the main looper until [done] holds (the sign-in and the uploads go over HTTP). */
    private fun until(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        // Stops early once done holds. After 20 seconds the assertion below fails the case.
        while (!done() && System.currentTimeMillis() < deadline) { idle(50); Thread.sleep(20) }
        assertTrue(done())
    }

    @Test
    fun theMeTabsSyncButtonSignsInThenGatesOrUploads() {
        val main = main()
        tab(main, R.id.rb_5)
        val sync = main.findViewById<View>(R.id.iv_upload)
        sync.performClick()
        val login = shadowOf(main).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, login.component?.className)
        // Sign-in records the Me tab as its origin under log_location.
        assertEquals("me", login.param("log_location"))

        // Signs in as the user uid-me, whose uploads the server stores under that id.
        FirebaseAuth.standInSignIn("uid-me", null, null)
        // The app learns of the sign-in asynchronously, through its user info.
        until { NavigationHelper.getUserInfo()?.isSignIn == true }
        idle(2000) // the sync that the sign-in starts
        // unpaid: the backup status for a moment, the button off, then the paywall
        sync.performClick()
        // The button is disabled while the backup status shows.
        assertFalse(sync.isEnabled)
        idle(1000)
        // A second into the status there is still no paywall.
        assertNull(shadowOf(main).nextStartedActivity)
        idle(600)
        // After 1.6 s the button is enabled again and the paywall has been started.
        assertTrue(sync.isEnabled)
        val paywall = shadowOf(main).nextStartedActivity
        assertEquals(PremiumActivity::class.java.name, paywall.component?.className)
        assertEquals("synprofile", paywall.param("location"))

        // premium: the recorded night goes to the cloud
        PremiumManager.isSubscript = true
        // A night folder named by its start, as the app's SleepData layout expects, written
        // directly with an 8-hour end.
        val night = File(RuntimeEnvironment.getApplication().filesDir, "SleepData/1700000000000")
        File(night, "audio").mkdirs()
        File(night, "sleepData.json").writeText("""{"beginTime":1700000000000,"endTime":1700028800000,"score":82}""")
        File(night, "sleepScoreData.json").writeText("{}")
        // Nothing has been uploaded for this user yet.
        assertNull(server.reports["uid-me"])
        sync.performClick()
        // The upload arrives as a zip named after the night's folder.
        until { server.reports["uid-me"]?.containsKey("1700000000000.zip") == true }
    }
}
