/*
 * Drives rewarded-ad unlocks end to end under Robolectric: the Report tab asks the paywall to
 * unlock a recording, the paywall's watch option shows an ad, and the cases check what the app
 * stores afterwards. Each case starts from a running backend, a non-subscriber and one promote
 * entry whose only unit is a reward unit, so the paywall offers the watch option. AdStandIn flags
 * set per case decide whether the shown ad grants its reward or fails to show, and resetAds clears
 * them before and after every case. Screens built by a case are collected in opened and torn down
 * after it, newest first.
 */
package app.premium2

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.RadioButton
import ads.promote.PromoteManager
import app.billing.PremiumManager
import app.ads.AdManager
import app.dialog.UnlockDialog
import app.home.AnalyzeFragment
import app.home.AppContext
import app.sleep2.SleepSound
import backend.BackendServer
import com.bestsleeptrack.clockapp.R
import com.example.common.bean.PromoteInfo
import com.example.common.bean.UnitInfo
import com.example.mysleep.ui.MainActivity
import com.example.mysleep.ui.premium.PremiumActivity
import com.google.android.gms.ads.AdStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout

/** Rewarded unlocks: an ad watched to its end unlocks the one item it was offered for; a closed or failed ad unlocks nothing. */
@RunWith(RobolectricTestRunner::class)
class RewardedUnlockTest {
    private val path = "SleepData/1700000000000/audio/clip1.wav"

    @Before
    fun setUp() {
        BackendServer.start()
        PremiumManager.isSubscript = false
        // resetAds is also an @After method; calling it here clears flags an earlier test class
        // may have left set.
        resetAds()
        // Registers one promote, sleepvideo, with a single reward unit; watch loops this same key
        // just before it taps the option.
        PromoteManager.lazyInstance.value.updatePromotes(listOf(PromoteInfo("sleepvideo", true,
            listOf(UnitInfo("unit-sleepvideo", "reward", 1)))))
    }

    /** The screens opened by a case are closed after it, as the user leaves them (their collectors end). */
    private val opened = ArrayList<org.robolectric.android.controller.ActivityController<*>>()

    @After
    fun closeScreens() {
        // Reversed so the last-opened screen, such as the paywall over main, is destroyed first;
        // runCatching keeps one failing teardown from skipping the rest or hiding the case's own
        // result.
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        opened.clear()
    }

    @After
    fun resetAds() {
        AdStandIn.loadFailure = null
        AdStandIn.showFailure = null
        AdStandIn.grantReward = false
    }

    /**
     * Advances the main looper's clock by ms and runs the posted and delayed work that falls due,
     * 500 ms by default.
     */
    private fun idle(ms: Long = 500) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * The controller is added to opened before setup runs create, start and resume, so it is torn
     * down even if setup throws; idle(1000) then lets the screen's start-up posts run.
     */
    private fun main(): MainActivity = Robolectric.buildActivity(MainActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)).also { opened += it }.setup().get().also { idle(1000) }

    /** The Report tab asks the paywall to unlock a recording; returns the paywall's intent. */
    private fun askToUnlockRecording(main: MainActivity, sound: SleepSound): Intent {
        // rb_4 selects the Report tab, and idle lets the fragment transaction commit before the
        // fragment is looked up.
        main.findViewById<RadioButton>(R.id.rb_4).performClick()
        idle()
        // single() fails the case if the tab holds no AnalyzeFragment or more than one.
        val report = main.supportFragmentManager.fragments.filterIsInstance<AnalyzeFragment>().single()
        report.requestUnlock(sound, "analysis")
        // Pops the request Robolectric recorded, so both the target screen and the request code
        // 1015 can be checked.
        val started = shadowOf(main).nextStartedActivityForResult
        assertEquals(PremiumActivity::class.java.name, started.intent.component?.className)
        assertEquals(1015, started.requestCode)
        return started.intent
    }

    /** Opens the paywall with [intent] and taps its "watch an ad" option until an ad has been shown. */
    private fun watch(intent: Intent): PremiumActivity {
        val paywall = Robolectric.buildActivity(PremiumActivity::class.java, intent).also { opened += it }.setup().get()
        // the option is wired once the products are bound; the store answers on its own thread
        runBlocking { withTimeout(10_000) { while (!paywall.binding.premiumInclude.tvTitleWatch.text.startsWith("(")) { idle(50); delay(20) } } }
        val option = paywall.binding.premiumInclude.layoutWatch
        assertTrue(option.isShown)
        AdManager.loopPromote("sleepvideo") // as the splash and every finished rewarded ad do
        option.performClick()
        idle()
        return paywall
    }

    @Test
    fun recordingUnlocksWhenItsAdIsWatchedToTheEnd() {
        val main = main()
        val sound = SleepSound(true, 3, 1, 1700000000000, path, true)
        val intent = askToUnlockRecording(main, sound)
        AdStandIn.grantReward = true
        val paywall = watch(intent)

        // A watched ad stores the unlock under record_ plus the recording's path, counts one watch
        // and records a nonzero watch time.
        assertTrue(AppContext.getBoolean("record_$path", false))
        assertEquals(1, AppContext.getInt(0, "WATCH_RECORD"))
        assertNotEquals(0L, AppContext.getLong("WATCH_TIME_RECORD", 0L))
        assertEquals(Activity.RESULT_OK, shadowOf(paywall).resultCode)
        assertTrue(paywall.isFinishing)
        // back on the report, the recording is no longer locked
        shadowOf(main).receiveResult(intent, Activity.RESULT_OK, null)
        // receiveResult hands RESULT_OK back to main under the intent's request code; the
        // recording built with isSubscribe true must then have it cleared.
        assertFalse(sound.isSubscribe)
    }

    @Test
    fun closedOrFailedAdUnlocksNothing() {
        val intent = askToUnlockRecording(main(), SleepSound(true, 3, 1, 1700000000000, path, true))
        val closed = watch(intent) // closed before the reward
        // grantReward is still false here, so the closed ad leaves the paywall open rather than
        // finishing it.
        assertFalse(closed.isFinishing)
        // The second watch builds another paywall whose ad fails to show; neither attempt may
        // store the unlock or count a watch.
        AdStandIn.showFailure = com.google.android.gms.ads.AdError(1, "internal", "test")
        watch(intent)
        assertFalse(AppContext.getBoolean("record_$path", false))
        assertEquals(0, AppContext.getInt(0, "WATCH_RECORD"))
    }

    @Test
    fun chartUnlockStoresTheChartOfItsNight() {
        // The paywall intent is built directly with location chart, watchType WATCH_CHART and the
        // night's folder; the unlock is keyed by chart_ plus that folder, and the recording key
        // must stay unset.
        val intent = Intent(RuntimeEnvironment.getApplication(), PremiumActivity::class.java).putExtra("PARAM_BUNDLE",
            android.os.Bundle().apply { putString("location", "chart"); putString("watchType", "WATCH_CHART"); putString("folder", "1700000000000") })
        AdStandIn.grantReward = true
        watch(intent)
        assertTrue(AppContext.getBoolean("chart_1700000000000", false))
        assertFalse(AppContext.getBoolean("record_$path", false))
        assertEquals(1, AppContext.getInt(0, "WATCH_CHART"))
    }

    @Test
    fun freeScoreIsUnlockedFromTheUnlockDialogAfterTheScorePaywall() {
        val main = main()
        // This value is what the reward later stores as FREE_SCORE_DATA.
        UnlockDialog.lastUnlockTime = 1700000000000
        // back from the score paywall unpaid: the unlock dialog is offered once
        val back = Activity::class.java.getDeclaredMethod("onActivityResult", Int::class.java, Int::class.java, Intent::class.java)
        back.isAccessible = true
        back.invoke(main, 1011, Activity.RESULT_CANCELED, null)
        val dialog = ShadowDialog.getLatestDialog() as UnlockDialog
        // The default passed is true, so this passes only if the flag was stored as false when the
        // dialog was offered.
        assertFalse(AppContext.getBoolean("NEVER_SHOW_FREE_SCORE", true))
        AdStandIn.grantReward = true
        dialog.findViewById<android.view.View>(R.id.btn_ok).performClick()
        idle()
        assertEquals(1700000000000, AppContext.getLong("FREE_SCORE_DATA", 0L))
        assertFalse(dialog.isShowing)
    }
}
