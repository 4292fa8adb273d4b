package app.home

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
import com.example.mysleep.ui.music.PlayerActivity
import com.example.mysleep.ui.premium.PremiumActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.robolectric.android.controller.ActivityController
import com.android.billingclient.api.BillingClient
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Sleep sounds from the Home and Sounds tabs: a tap plays a free sound through PlayerService, a locked one opens the paywall, mixes are capped; the sleep timer. */
@RunWith(RobolectricTestRunner::class)
class SleepSoundsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    private val opened = mutableListOf<ActivityController<*>>()

    @After
    fun tearDown() {
        // closed screens stop collecting the player's shared flows
        opened.forEach { it.pause().stop().destroy() }
    }

    @Before
    fun setUp() {
        BackendServer.start().reset() // no premium answer left by other tests
        BillingClient.standInPurchases.clear()
        PremiumManager.isSubscript = false
        AlarmHelper.audioFlow.resetReplayCache()
    }

    private fun idle(ms: Long = 500) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun openMain(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).also { opened += it }.setup().get()
        idle(1000)
        shadowOf(app).clearNextStartedActivities()
        return activity
    }

    /** The list item (in any list on screen) that shows the sound with this title. */
    private fun itemOf(root: View, title: String): View? {
        if (root is RecyclerView) {
            for (i in 0 until root.childCount) {
                val child = root.getChildAt(i)
                val model = (root.getChildViewHolder(child) as? BindingAdapter.BindingViewHolder)?.getModel<Any?>()
                if (model is AudioInfo && model.audioTitle == title) return child
            }
        }
        if (root is ViewGroup) for (i in 0 until root.childCount) itemOf(root.getChildAt(i), title)?.let { return it }
        return null
    }

    private fun tap(activity: MainActivity, title: String, page: Int = 0) {
        val root = activity.supportFragmentManager.findFragmentByTag("f$page")!!.requireView()
        if (itemOf(root, title) == null) { // further down the list
            root.findViewById<RecyclerView>(R.id.recycler_view).let { it.scrollToPosition(it.adapter!!.itemCount - 1) }
            idle()
        }
        val item = itemOf(root, title) ?: error("no item for $title")
        (item.findViewById<View>(R.id.layout_root) ?: item).performClick()
        idle()
    }

    private fun startedPlayback(): AudioInfo? {
        val service = shadowOf(app).nextStartedService ?: return null
        assertEquals(PlayerService::class.java.name, service.component?.className)
        assertEquals("ACTION_PLAY", service.action)
        @Suppress("DEPRECATION")
        return service.getSerializableExtra("EXTRA_AUDIO_INFO") as AudioInfo?
    }

    @Test
    fun aFreeSoundOnHomePlaysThroughThePlayerServiceAndOpensThePlayer() {
        val activity = openMain()
        tap(activity, "Ocean")
        assertEquals("file:///android_asset/sound/ocean.mp3", startedPlayback()!!.audioName)
        assertEquals(PlayerActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertEquals("Ocean", (FavoriteManager.getInstance().getHistoryCache().first() as AudioInfo).audioTitle)
    }

    @Test
    fun aLockedSoundOpensThePaywallForAnUnpaidUser() {
        val activity = openMain()
        tap(activity, "Night Story")
        assertNull(shadowOf(app).nextStartedService)
        assertEquals(PremiumActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun theSoundsTabPlaysAWhiteNoiseIntoTheMixUpToItsLimit() {
        val activity = openMain()
        activity.findViewById<RadioButton>(R.id.rb_2).performClick()
        idle(1000)
        tap(activity, "Rain", page = 1)
        assertEquals("file:///android_asset/sound/rain.mp3", startedPlayback()!!.audioName)
        assertNull(shadowOf(activity).nextStartedActivity) // a layer of the mix: no player screen

        // a mix that already holds 7 other layers takes no more
        val layers = (1..7).map { RemixInfo(audioPath = "file:///android_asset/sound/l$it.mp3") }
        AlarmHelper.audioFlow.tryEmit(AudioInfo(audioType = 2, audioName = "mix", remixList = layers))
        tap(activity, "Wind", page = 1)
        assertNull(shadowOf(app).nextStartedService)
        idle(5000) // the tip waits for one already on screen
        assertEquals(activity.getString(R.string.more_than_7), activity.binding.tipView.text.toString())
    }

    // the player's buttons guard against double taps on the wall clock: each step taps a freshly opened player
    private fun openPlayer(): PlayerActivity = Robolectric.buildActivity(PlayerActivity::class.java,
        Intent(app, PlayerActivity::class.java).putExtra("PARAM_BUNDLE", Bundle())).also { opened += it }.setup().get().also { idle() }

    @Test
    fun theSleepTimerSetsAndClearsTheEndOfPlayback() {
        AlarmHelper.alarmTime = -1L
        openPlayer().findViewById<View>(R.id.iv_timer).performClick()
        val timer = ShadowDialog.getLatestDialog()
        timer.findViewById<RadioButton>(R.id.rb_30).performClick()
        val before = System.currentTimeMillis()
        timer.findViewById<View>(R.id.btn_ok).performClick()
        assertTrue(AlarmHelper.alarmTime - before in 30 * 60_000L - 1_000..30 * 60_000L + 1_000)
        // with the countdown running, the timer button opens the countdown, whose reset clears the end
        openPlayer().findViewById<View>(R.id.iv_timer).performClick()
        val countdown = ShadowDialog.getLatestDialog()
        countdown.findViewById<View>(R.id.btn_ok).performClick()
        assertEquals(-1L, AlarmHelper.alarmTime)
    }

    @Test
    fun thePlayersHeartAddsAndRemovesTheSoundFromFavourites() {
        val ocean = AudioInfo(audioType = 0, audioName = "file:///android_asset/sound/ocean.mp3", audioTitle = "Ocean")
        AlarmHelper.audioInfoFlow.tryEmit(ocean) // what PlayerService publishes for the sound it plays
        val favourites = FavoriteManager.getInstance()
        favourites.getFavorCache().clear()
        openPlayer().findViewById<View>(R.id.iv_favor).performClick()
        assertEquals(ocean.audioName, (favourites.getFavorCache().single() as AudioInfo).audioName)
        openPlayer().findViewById<View>(R.id.iv_favor).performClick()
        assertTrue(favourites.getFavorCache().isEmpty())
    }
}
