/*
 * Drives PlayerService through the intents it receives in the app, one ServiceController per test,
 * so every action after the first reaches the same service instance. The tests wait on its player,
 * its remix manager and the audio AlarmHelper publishes. AlarmHelper's timer, playlist and replay
 * cache are global, so setUp and tearDown reset them around each test. tearDown also stops any
 * playback still running and destroys the service. Player work completes on the main looper and on
 * background threads, so waitUntil advances both the looper and real time.
 */
package com.example.mysleep.service

import android.app.Application
import android.content.Intent
import android.os.Looper
import app.home.AppContext
import app.premium2.AlarmHelper
import com.example.common.bean.AudioInfo
import com.example.common.bean.RemixInfo
import org.junit.After
import androidx.media3.common.Player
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
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import java.time.Duration

/** The player: sounds start through PlayerService's actions, the sleep timer stops them, mixes layer them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // this part alone, without App's start and its background work
class PlayerServiceTest {
    /**
     * A type-0 audio read from the app's assets; its audioName is the URI the player is expected
     * to load.
     */
    private val story = AudioInfo(audioType = 0, audioName = "file:///android_asset/sound/story.mp3", audioTitle = "Story")
    private var controller: ServiceController<PlayerService>? = null

    @Before
    fun setUp() {
        AppContext.context = RuntimeEnvironment.getApplication() // what App.onCreate does
        // Cleared so a sleep timer left by another test cannot stop this test's player.
        AlarmHelper.alarmTime = -1L
        AlarmHelper.audioList = listOf(story) // the group the tapped sound belongs to
        // Tests read replayCache.last(), so only this test's publications may be in it.
        AlarmHelper.audioInfoFlow.resetReplayCache()
        // the controller that PlayerService.onCreate connects to its own session: no session binding here
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("androidx.media3.session.MediaSessionService")
    }

    @After
    fun tearDown() {
        // Playback is stopped only while a player exists; after the sleep-timer test the service
        // has already released it.
        controller?.get()?.let { if (it.getPlayerHolder().player != null) it.stopPlayback() }
        controller?.destroy() // as Android ends a stopped service: its timer watch ends with it
        AlarmHelper.alarmTime = -1L
        AlarmHelper.audioList = emptyList()
    }

    private fun play(audio: AudioInfo? = null, remix: RemixInfo? = null, action: String = "ACTION_PLAY"): PlayerService {
        // the intent that AppTask.startPlayback sends
        val intent = Intent(RuntimeEnvironment.getApplication(), PlayerService::class.java).setAction(action)
            .putExtra("EXTRA_AUDIO_INFO", audio).putExtra("EXTRA_REMIX_INFO", remix)
        // The first call builds the service and runs onCreate once; later calls only swap the
        // intent on the same controller.
        val c = controller?.withIntent(intent) ?: Robolectric.buildService(PlayerService::class.java, intent).create().also { controller = it }
        return c.startCommand(0, 1).get()
    }

    /**
     * Fails with the given description after fifteen real seconds. Each pass advances the main
     * looper by 10 ms of looper time and sleeps 5 ms of real time for the background threads.
     */
    private fun waitUntil(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!cond()) {
            check(System.currentTimeMillis() < end) { "timed out waiting until $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(5)
        }
    }

    @Test
    fun playingAFreeSoundStartsThePlayerOnIt() {
        val service = play(story)
        waitUntil("the sound plays") { service.getPlayerHolder().player?.isPlaying == true }
        val player = service.getPlayerHolder().player!!
        assertEquals(story.audioName, player.currentMediaItem?.localConfiguration?.uri.toString())
        // The service must have moved to the foreground with notification id 1100.
        assertEquals(1100, shadowOf(service).lastForegroundNotificationId)
    }

    @Test
    fun theSleepTimerStopsPlaybackWhenItEnds() {
        val service = play(story)
        waitUntil("the sound plays") { service.getPlayerHolder().player?.isPlaying == true }
        // A deadline one real second ahead; the loop below keeps the looper running until the
        // service drops its player.
        AlarmHelper.alarmTime = System.currentTimeMillis() + 1_000 // what the timer dialog sets
        waitUntil("the timer stops the player") { service.getPlayerHolder().player == null }
        assertTrue(shadowOf(service).isStoppedBySelf)
        assertEquals(-1L, AlarmHelper.playingId)
    }

    @Test
    fun aMixLayersSoundsEachAtItsOwnVolume() {
        // The ?layer=n query keeps the seven URIs distinct, which lets the volume check below find
        // one layer's player by its URI.
        val layers = (1..7).map { n ->
            AudioInfo(audioType = 1, audioName = "file:///android_asset/sound/rain.mp3?layer=$n", audioTitle = "Rain $n")
        }
        var service: PlayerService? = null
        for (layer in layers) service = play(layer)
        val manager = service!!.getRemixManager()
        waitUntil("every layer plays") { manager.players.size == 7 && manager.players.all { it.isPlaying } }
        // the mix is published as one type-2 audio holding its layers
        waitUntil("the mix is published") { (AlarmHelper.audioInfoFlow.replayCache.lastOrNull()?.remixList?.size ?: 0) == 7 }
        val mix = AlarmHelper.audioInfoFlow.replayCache.last()
        assertEquals(2, mix.audioType)

        val third = mix.remixList[2]
        // The volume is checked right after startCommand returns, with no wait, so the change must
        // be applied during the command itself.
        play(remix = third.copy(volume = 0.2f), action = "ACTION_REMIX_VOLUME")
        val thirdPlayer = manager.players.single { it.currentMediaItem?.localConfiguration?.uri.toString() == third.audioPath }
        assertEquals(0.2f, thirdPlayer.volume, 0.001f)

        play(remix = third, action = "ACTION_REMOVE_REMIX")
        waitUntil("the layer is removed") { (AlarmHelper.audioInfoFlow.replayCache.lastOrNull()?.remixList?.size ?: 0) == 6 }
        assertNull(AlarmHelper.audioInfoFlow.replayCache.last().remixList.find { it.audioPath == third.audioPath })
    }

    @Test
    fun aPausedSoundStaysPausedWhenItIsSought() {
        val service = play(story)
        waitUntil("the sound plays") { service.getPlayerHolder().player?.isPlaying == true }
        play(action = "ACTION_PAUSE")
        val player = service.getPlayerHolder().player!!
        player.seekTo(1_000) // the player screen's progress bar dragged while paused
        assertEquals(Player.STATE_BUFFERING, player.playbackState)
        waitUntil("the player is ready again") { player.playbackState == Player.STATE_READY }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertFalse(player.playWhenReady)
    }
}
