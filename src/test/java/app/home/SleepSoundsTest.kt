/*
 * Taps sounds in MainActivity's Home and Sounds tabs under Robolectric, then hands the start
 * intent that Robolectric recorded to a PlayerService built by the test, as Android would. A case
 * runs openMain, then tap, which scrolls a tab's list until itemOf finds the row showing a title,
 * then servePlayback, which checks the ACTION_PLAY intent and starts it in the service.
 * waitUntilPlaying then polls the service's player until the expected asset plays. AlarmHelper's
 * flows, audio list and alarm time are shared static state, so setUp clears them, and tearDown
 * destroys the screens and the service.
 */
package app.home

import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import app.billing.PremiumManager
import app.config.FavoriteManager
import app.premium2.AlarmHelper
import backend.BackendServer
import com.bestsleeptrack.clockapp.R
import com.drake.brv.BindingAdapter
import com.example.common.bean.AudioInfo
import com.example.common.bean.RemixInfo
import com.example.mysleep.service.PlayerService
import com.example.mysleep.ui.MainActivity
import com.example.mysleep.ui.SplashActivity
import com.example.mysleep.ui.music.PlayerActivity
import com.example.mysleep.ui.premium.PremiumActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.robolectric.android.controller.ActivityController
import com.android.billingclient.api.BillingClient
import com.google.android.material.tabs.TabLayout
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ServiceController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Sleep sounds from the Home and Sounds tabs: a tap plays a free sound through PlayerService, a locked one opens the paywall, mixes are capped; the sleep timer. */
@RunWith(RobolectricTestRunner::class)
class SleepSoundsTest {
    /**
     * Read on each use, so it is always the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Screens built by the test, destroyed in tearDown.
     */
    private val opened = mutableListOf<ActivityController<*>>()
    /**
     * One controller receives every later ACTION_PLAY, as a running service would. It is set back
     * to null when the service is destroyed.
     */
    private var player: ServiceController<PlayerService>? = null

    @After
    fun tearDown() {
        // closed screens stop collecting the player's shared flows
        opened.forEach { it.pause().stop().destroy() }
        // Stops playback only while the holder still has a player. After the sleep timer fires it
        // is already null.
        player?.get()?.let { if (it.getPlayerHolder().player != null) it.stopPlayback() }
        player?.destroy() // as Android ends a stopped service: its timer watch ends with it
    }

    @Before
    fun setUp() {
        BackendServer.start().reset() // no premium answer left by other tests
        BillingClient.standInPurchases.clear()
        PremiumManager.isSubscript = false
        // Clearing the replay caches keeps a sound emitted in an earlier test from replaying to
        // this test's collectors.
        AlarmHelper.audioFlow.resetReplayCache()
        AlarmHelper.audioInfoFlow.resetReplayCache()
        AlarmHelper.audioList = emptyList()
        // the controller that PlayerService.onCreate connects to its own session: no session binding here
        shadowOf(app).declareActionUnbindable("androidx.media3.session.MediaSessionService")
    }

    /**
     * Advances the main looper's clock by ms and runs every task that falls due.
     */
    private fun idle(ms: Long = 500) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun openMain(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).also { opened += it }.setup().get()
        // A second of idling lets the tabs load their lists.
        idle(1000)
        // Drops activities started while opening, so the next one read is the one a tap caused.
        shadowOf(app).clearNextStartedActivities()
        return activity
    }

    /** The list item (in any list on screen) that shows the sound with this title. */
    private fun itemOf(root: View, title: String): View? {
        // Only children currently laid out are searched, which is why tap scrolls between tries.
        if (root is RecyclerView) {
            for (i in 0 until root.childCount) {
                val child = root.getChildAt(i)
                // The model bound to the row, read from its BindingViewHolder. Other holders give
                // null.
                val model = (root.getChildViewHolder(child) as? BindingAdapter.BindingViewHolder)?.getModel<Any?>()
                if (model is AudioInfo && model.audioTitle == title) return child
            }
        }
        // Searches depth-first and returns the first match in view order.
        if (root is ViewGroup) for (i in 0 until root.childCount) itemOf(root.getChildAt(i), title)?.let { return it }
        return null
    }

    private fun tap(activity: MainActivity, title: String, page: Int = 0) {
        Thread.sleep(600) // the app's tap guard
        // The page's fragment, found by the tag "f" plus its page number.
        val root = activity.supportFragmentManager.findFragmentByTag("f$page")!!.requireView()
        val list = root.findViewById<RecyclerView>(R.id.recycler_view)
        for (position in 0 until list.adapter!!.itemCount) { // further down the list, as a user scrolls
            // Stops as soon as the row is bound, so no more scrolling than needed.
            if (itemOf(root, title) != null) break
            list.scrollToPosition(position)
            idle()
        }
        val item = itemOf(root, title) ?: error("no item for $title")
        (item.findViewById<View>(R.id.layout_root) ?: item).performClick()
        idle()
    }

    /** Taps the tab with this text in a tab strip on screen. */
    private fun selectTab(root: View, text: String) {
        // Clicks the first tab whose text matches, idles and returns. Otherwise it goes down into
        // child views.
        if (root is TabLayout) (0 until root.tabCount).map { root.getTabAt(it)!! }.find { it.text == text }?.let { it.view.performClick(); idle(); return }
        if (root is ViewGroup) for (i in 0 until root.childCount) selectTab(root.getChildAt(i), text)
    }

    /** Hands the intent that the tap started to PlayerService, as Android does, and returns the service. */
    private fun servePlayback(): PlayerService {
        // startService calls are recorded by Robolectric rather than run. A tap that started no
        // playback fails here.
        val intent = shadowOf(app).nextStartedService ?: error("no playback started")
        assertEquals(PlayerService::class.java.name, intent.component?.className)
        assertEquals("ACTION_PLAY", intent.action)
        // A live controller takes the new intent; otherwise a service is built and created once.
        val c = player?.withIntent(intent) ?: Robolectric.buildService(PlayerService::class.java, intent).create().also { player = it }
        // Runs onStartCommand with flags 0 and start id 1, then returns the service instance.
        return c.startCommand(0, 1).get()
    }

    private fun waitUntil(what: String, cond: () -> Boolean) {
        // Fails with a message naming what was awaited after 15 seconds.
        val end = System.currentTimeMillis() + 15_000
        while (!cond()) {
            check(System.currentTimeMillis() < end) { "timed out waiting until $what" }
            // Small looper steps along with real sleeps let both posted tasks and the player's
            // threads progress.
            idle(10)
            Thread.sleep(5)
        }
    }

    private fun waitUntilPlaying(service: PlayerService, file: String) = waitUntil("$file plays") {
        // The comparison with true makes a missing player count as not playing.
        service.getPlayerHolder().player?.let { it.isPlaying && it.currentMediaItem?.localConfiguration?.uri.toString() == file } == true
    }

    @Test
    fun aFreeSoundOnHomePlaysInThePlayerServiceAndItsHeartStoresIt() {
        val activity = openMain()
        tap(activity, "Ocean")
        val service = servePlayback()
        // Free sounds play from the app's assets.
        waitUntilPlaying(service, "file:///android_asset/sound/ocean.mp3")
        val screen = shadowOf(activity).nextStartedActivity
        assertEquals(PlayerActivity::class.java.name, screen.component?.className)
        // The tap puts the sound at the front of the history.
        assertEquals("Ocean", (FavoriteManager.getInstance().getHistoryCache().first() as AudioInfo).audioTitle)
        // the media session opens the app at the player
        val session = shadowOf(service.mediaSession!!.sessionActivity as PendingIntent)
        // The session's PendingIntent opens SplashActivity with request code 8801 and action
        // "player".
        assertEquals(8801, session.requestCode)
        assertEquals(SplashActivity::class.java.name, session.savedIntent.component?.className)
        assertEquals("player", session.savedIntent.getStringExtra("action"))

        // the heart on the player adds the sound to the favourites, which are stored; a second tap removes it
        FavoriteManager.getInstance().getFavorCache().clear()
        Thread.sleep(600) // the app's tap guard
        // Each call builds a fresh player screen from the recorded intent and idles, because the
        // heart guards against double taps.
        val open = { Robolectric.buildActivity(PlayerActivity::class.java, screen).also { opened += it }.setup().get().also { idle() } }
        open().findViewById<View>(R.id.iv_favor).performClick()
        // Storing runs asynchronously: the favourites are saved as a string under FAVOR_LIST,
        // which must come to name the asset.
        waitUntil("the favourites are stored") { AppContext.getString("FAVOR_LIST", "").contains("sound/ocean.mp3") }
        open().findViewById<View>(R.id.iv_favor).performClick()
        // The second tap removes the sound from the in-memory favourites at once.
        assertTrue(FavoriteManager.getInstance().getFavorCache().isEmpty())
    }

    @Test
    fun aSoundTappedAfterTheSleepTimerHasFiredKeepsPlaying() {
        val activity = openMain()
        tap(activity, "Ocean")
        val service = servePlayback()
        waitUntilPlaying(service, "file:///android_asset/sound/ocean.mp3")
        AlarmHelper.alarmTime = System.currentTimeMillis() + 500 // a sleep timer at its end
        // The timer releases the player, leaving the holder's player null.
        waitUntil("the timer stops the sound") { service.getPlayerHolder().player == null }
        player!!.destroy() // the service stopped itself; Android starts a new one for the next sound
        player = null
        // The same sound is tapped again after the timer has fired.
        tap(activity, "Ocean")
        val next = servePlayback()
        waitUntilPlaying(next, "file:///android_asset/sound/ocean.mp3")
        val end = System.currentTimeMillis() + 2_500 // the timer's watch looks once a second
        while (System.currentTimeMillis() < end) { idle(10); Thread.sleep(5) }
        // Still playing after two timer checks: the alarm time that has passed does not stop the
        // new sound.
        assertTrue(next.getPlayerHolder().player?.playWhenReady == true)
    }

    @Test
    fun aLockedSoundOpensThePaywallForAnUnpaidUser() {
        val activity = openMain()
        // Night Story is a locked sound.
        tap(activity, "Night Story")
        // No playback starts; only the paywall opens.
        assertNull(shadowOf(app).nextStartedService)
        assertEquals(PremiumActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun aSoundscapeOnTheSoundsTabPlaysInThePlayerService() {
        val activity = openMain()
        // rb_2 is the Sounds tab, whose pager page is 1.
        activity.findViewById<RadioButton>(R.id.rb_2).performClick()
        idle(1000)
        val sounds = activity.supportFragmentManager.findFragmentByTag("f1")!!.requireView()
        // The soundscapes tab lists Ocean too, so the tap below goes through the Sounds page.
        selectTab(sounds, "Soundscapes")
        tap(activity, "Ocean", page = 1)
        waitUntilPlaying(servePlayback(), "file:///android_asset/sound/ocean.mp3")
        assertEquals(PlayerActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun aMixOfSevenLayersTakesNoEighth() {
        // a mix of seven layers saved before
        val layers = (1..7).map { RemixInfo(audioTitle = "Layer $it", bgSelectColor = "#FF446688", audioPath = "file:///android_asset/sound/rain.mp3?layer=$it") }
        // The mix is saved as a favourite before the app opens, so My Aid lists it.
        FavoriteManager.getInstance().getFavorCache().apply { clear(); add(AudioInfo(audioType = 2, audioName = "seven", audioTitle = "Seven", remixList = layers)) }
        val activity = openMain()
        activity.findViewById<RadioButton>(R.id.rb_2).performClick()
        idle(1000)
        val sounds = activity.supportFragmentManager.findFragmentByTag("f1")!!.requireView()
        selectTab(sounds, "My Aid")
        tap(activity, "Seven", page = 1)
        // One mixer player per layer.
        val mixer = servePlayback().getRemixManager()
        // All seven players are created and playing.
        waitUntil("the seven layers play") { mixer.players.size == 7 && mixer.players.all { it.isPlaying } }
        waitUntil("the app shows the mix of seven") { (AlarmHelper.remixFlow.value.lastOrNull() as AudioInfo?)?.remixList?.size == 7 }
        assertNull(shadowOf(activity).nextStartedActivity) // a mix: no player screen

        selectTab(sounds, "White Noise")
        tap(activity, "Wind", page = 1)
        // An eighth layer is refused before any service start.
        assertNull(shadowOf(app).nextStartedService)
        idle(5000) // the tip waits for one already on screen
        // The refusal shows the more_than_7 tip in the main screen's tip view.
        assertEquals(activity.getString(R.string.more_than_7), activity.binding.tipView.text.toString())
        // nor from the Home tab
        activity.findViewById<RadioButton>(R.id.rb_1).performClick()
        // Back to Home, where the same sound is tried.
        idle(1000)
        tap(activity, "Wind")
        assertNull(shadowOf(app).nextStartedService)
        // The mixer still holds exactly seven players.
        assertEquals(7, mixer.players.size)
    }

    // the player's buttons guard against double taps on the wall clock: each step taps a freshly opened player
    private fun openPlayer(): PlayerActivity = Robolectric.buildActivity(PlayerActivity::class.java,
        Intent(app, PlayerActivity::class.java).putExtra("PARAM_BUNDLE", Bundle())).also { opened += it }.setup().get().also { idle() }

    @Test
    fun theSleepTimerSetsAndClearsTheEndOfPlayback() {
        // -1 means no timer is set, the value a reset returns to below.
        AlarmHelper.alarmTime = -1L
        openPlayer().findViewById<View>(R.id.iv_timer).performClick()
        val timer = ShadowDialog.getLatestDialog()
        // The 30-minute choice in the timer dialog.
        timer.findViewById<RadioButton>(R.id.rb_30).performClick()
        // Read just before confirming, so the window below allows only a second either way.
        val before = System.currentTimeMillis()
        timer.findViewById<View>(R.id.btn_ok).performClick()
        // The end lies 30 minutes (1,800,000 ms) ahead, within a second either way.
        assertTrue(AlarmHelper.alarmTime - before in 30 * 60_000L - 1_000..30 * 60_000L + 1_000)
        // with the countdown running, the timer button opens the countdown, whose reset clears the end
        openPlayer().findViewById<View>(R.id.iv_timer).performClick()
        val countdown = ShadowDialog.getLatestDialog()
        // OK on the countdown dialog is its reset.
        countdown.findViewById<View>(R.id.btn_ok).performClick()
        assertEquals(-1L, AlarmHelper.alarmTime)
    }
}
