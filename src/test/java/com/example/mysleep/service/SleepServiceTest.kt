/*
 * Runs SleepService under Robolectric with ShadowMicrophone as its microphone and NightHost moving
 * the phone and the clock. It then reads back what the night left: the decibel broadcasts, the
 * Room rows, the JSON files in the night's folder and its saved clips. Each test grants
 * RECORD_AUDIO and builds a fresh NightHost. tearDown restores the host's defaults and clears
 * SleepService.state, which awaitState polls to learn when recording has started or stopped. The
 * last test skips the start intent and runs the recording's rounds by hand.
 */
package com.example.mysleep.service

import android.Manifest
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import androidx.core.content.ContextCompat
import app.home.AppContext
import com.example.common.room.SleepDataBase
import com.example.mysleep.bean.SleepData
import com.example.mysleep.bean.SleepScoreData
import com.example.mysleep.bean.RiskInfo
import com.example.mysleep.bean.SoundInfo
import app.noise.SoundClassifier
import com.squareup.moshi.Moshi
import java.io.File
import app.sleep3.FileUtils
import java.time.Duration
import kotlin.math.log10
import kotlinx.coroutines.runBlocking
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

/**
 * A night on a phone lying still by a snorer: the service records the host's samples, stores the
 * night's levels and, once the phone has lain still for the monitor's window, keeps the snores.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ShadowMicrophone::class], // this part alone, without App's start and its background work
    instrumentedPackages = ["app.noise"]) // the recording's clock is the host's (NightHost)
class SleepServiceTest {
    /**
     * 3277 / 32768 is 0.1, 20·log10(0.1) is -20, and the +100 offset used below makes 80.
     */
    private val amplitude: Short = 3277 // a tenth of full scale: 80 dB on the app's scale
    private lateinit var host: NightHost

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        AppContext.context = app // what App.onCreate does
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        host = NightHost(amplitude, "Snoring")
    }

    @After
    fun tearDown() {
        host.close()
        // state is a shared flag on SleepService, so a test that ends early must not leave the
        // next one seeing recording as on.
        SleepService.state.value = false
    }

    @Test
    fun aStillNightStoresItsLevelsAndItsSnores() = runBlocking {
        val broadcast = mutableListOf<Float>()
        val levels = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                broadcast += intent.getFloatExtra("EXTRA_DECIBEL", 0f)
            }
        }
        // Collects every level the service broadcasts under ACTION_GET_DECIBEL for the checks
        // below.
        ContextCompat.registerReceiver(AppContext.context, levels, IntentFilter("ACTION_GET_DECIBEL"), ContextCompat.RECEIVER_NOT_EXPORTED)
        val service = Robolectric.buildService(SleepService::class.java, Intent().setAction("ACTION_START"))
            .create().startCommand(0, 1)
        awaitState(true)
        // single fails unless the start created exactly one night folder; audio/ inside it is
        // where clips are saved.
        val folder = File(AppContext.context.filesDir, "SleepData").listFiles()!!.single()
        val audio = File(folder, "audio")
        // Six real seconds of readings but no time on the recording's clock, so the still window
        // has not been reached and no clip may exist yet.
        host.lieStill(6_000) // the motion windows fill; the user may still be up: no clip yet
        assertTrue(audio.list()!!.isEmpty())
        host.pass(Duration.ofMinutes(8)) // still for longer than the seven-minute window
        // Stops as soon as a clip file appears, or after thirty real seconds.
        host.lieStill(30_000) { audio.list().orEmpty().isNotEmpty() }
        // Sent through the same controller with start id 2, so the running service receives the
        // stop.
        service.withIntent(Intent().setAction("ACTION_STOP")).startCommand(0, 2)
        awaitState(false)
        // Delivers broadcasts still queued on the main looper before broadcast is read.
        shadowOf(Looper.getMainLooper()).idle()

        val expected = (20 * log10(amplitude / 32768.0) + 100).toFloat()
        assertTrue(broadcast.isNotEmpty())
        broadcast.forEach { assertEquals(expected, it, 0.01f) }
        val rows = SleepDataBase.getInstance().sleepDao().getAll()
        assertTrue(rows.isNotEmpty())
        rows.forEach { assertEquals(expected, it.decibel, 0.01f) }

        val json = File(folder, "sleepData.json").readText()
        val night = Moshi.Builder().build().adapter(SleepData::class.java).fromJson(json)!!
        // The folder is named after the night's begin time in milliseconds.
        assertEquals(folder.name.toLong(), night.beginTime)
        assertTrue(night.endTime > night.beginTime)
        assertEquals(rows.map { it.decibel }, night.decibelList.map { it.decibel })
        assertEquals(expected, night.decibelList[0].max, 0.01f)
        // the night's stages run from its start (0) to its end (99); its score is the sum of the stage score's parts
        assertEquals(listOf(0 to night.beginTime, 99 to night.endTime),
            listOf(night.timestampList.first(), night.timestampList.last()).map { it.timingNode to it.timestamp })
        val parts = Moshi.Builder().build().adapter(SleepScoreData::class.java).fromJson(File(folder, "sleepScoreData.json").readText())!!
        assertEquals(parts.shockScore + parts.fallAsleepScore + parts.lightAndDeepScore + parts.deepDurationScore, night.score)
        // the snore clip: its file in audio/ and its entry in the night's sounds
        val clip = night.soundList.single()
        assertEquals(2, clip.soundType)
        // The clip's path resolves through FileUtils.findAudioPath to the one file in audio/.
        assertEquals(audio.listFiles()!!.single(), File(FileUtils.findAudioPath(AppContext.context, clip.path)))
    }

    /**
     * The night's risks: the snorer quietens once the phone lies still (55 dB, then 50), so the night
     * reaches light sleep, where its snores are its loudest moments.
     */
    @Test
    fun aSnorerWhoQuietensInLightSleepGetsTheNightsLoudMomentsAsRisks() = runBlocking {
        // 184 / 32768 ≈ 0.005615 and log10 of that ≈ -2.2506, so 20·(-2.2506) + 100 ≈ 55 dB; 104
        // at the later step gives about 50.
        ShadowMicrophone.level = 184 // 55 dB
        val service = Robolectric.buildService(SleepService::class.java, Intent().setAction("ACTION_START"))
            .create().startCommand(0, 1)
        awaitState(true)
        host.lieStill(3_000)
        host.pass(Duration.ofMinutes(8))
        host.lieStill(3_000)
        ShadowMicrophone.level = 104 // 50 dB
        // Seven one-minute steps on the recording's clock, each with 1.5 real seconds of stillness
        // for the rounds to run.
        repeat(7) { host.pass(Duration.ofMinutes(1)); host.lieStill(1_500) }
        service.withIntent(Intent().setAction("ACTION_STOP")).startCommand(0, 2)
        awaitState(false)

        val folder = File(AppContext.context.filesDir, "SleepData").listFiles()!!.single()
        val night = Moshi.Builder().build().adapter(SleepData::class.java).fromJson(File(folder, "sleepData.json").readText())!!
        // its loudest snore in its sleep is its loud moment
        val light = night.timestampList.first { it.timingNode == 3 }.timestamp
        // Among the levels recorded from the start of stage 3 on, the sample with the highest max.
        // The type-1 risks must be that one alone, with its value the max truncated to an integer.
        val loudest = night.decibelList.filter { it.timestamp >= light }.maxBy { it.max }
        assertEquals(listOf(RiskInfo(loudest.timestamp, 1, loudest.max.toInt().toString())), night.riskList.filter { it.type == 1 })
    }

    /**
     * Ten clips a kind: past ten snores, a new one is kept only in place of the quietest kept (the
     * rule ranks one kind's clips by their level), so the night keeps its ten loudest.
     */
    @Test
    fun pastTenSnoresTheNightKeepsItsTenLoudest() {
        // Created but never started, so no recording timer runs and the test alone decides when a
        // round happens.
        val service = Robolectric.buildService(SleepService::class.java).create().get()
        val tracker = service.recorder
        // Sets the tracker's status to "still" directly rather than through sensor readings.
        tracker.updateStatus("still", false)
        val round = SoundClassifier(service, tracker).bufferHandler // the recording's round, run here without its timer
        // Thirteen clip levels whose ten largest run from 3000 down to 600. So 300 and 100, kept
        // at first, and 200, arriving eleventh, must all be gone by the end.
        val levels = listOf(900, 1200, 300, 1500, 600, 1800, 100, 2100, 2400, 2700, 200, 3000, 1000)
        for (level in levels) {
            ShadowMicrophone.level = level.toShort()
            host.pass(Duration.ofSeconds(10))
            repeat(7) { round.run() } // a clip: seven rounds of about a second
        }
        @Suppress("UNCHECKED_CAST")
        val kept = tracker.soundDetector.pendingClips as List<SoundInfo>
        assertEquals(levels.sortedDescending().take(10).sorted(), kept.map { it.avgDecibel / 1000 }.sorted())
        // The files in audio/ must equal the kept clips as a set, so a displaced clip's file must
        // also have been deleted.
        assertEquals(kept.map { File(FileUtils.findAudioPath(AppContext.context, it.path)) }.toSet(),
            File(tracker.folder, "audio").listFiles()!!.toSet())
    }

    /**
     * Polls every 20 ms for up to ten real seconds and then asserts, so a service that never
     * reaches the state fails the test.
     */
    private fun awaitState(recording: Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (SleepService.state.value != recording && System.currentTimeMillis() < until) Thread.sleep(20)
        assertEquals(recording, SleepService.state.value)
    }
}
