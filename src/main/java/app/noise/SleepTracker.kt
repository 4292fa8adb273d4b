/*
 * Drives one night's recording from start to saved result. startRecording wires up the screen
 * monitor with its motion sampling and the classifier's fixed-rate audio rounds; stopRecording
 * tears them down in reverse order, then analyzeSession turns the stored rows into the night's
 * files. The state field is shared with reportManager, which gets a copy on every updateStatus, so
 * rows written after a change carry the new node. classifier serves as the running flag: it is
 * non-null from a start until a stop, so repeated calls of either do nothing. SleepService.state
 * turns true only once audio rounds are scheduled, and false after the analysis is written.
 */
package app.noise

import android.util.Log
import app.premium2.AlarmHelper
import app.premium2.AnalyzeHelper
import app.premium2.ApneaDetector
import app.premium2.SleepJournalBuilder
import app.premium2.SleepRiskAnalyzer
import app.sleep3.FileUtils
import com.example.mysleep.bean.ApneaInfo
import com.example.mysleep.bean.TimestampInfo
import com.example.common.room.SleepDataBase
import com.example.mysleep.bean.SleepData
import com.example.mysleep.bean.SoundInfo
import com.example.mysleep.service.SleepService
import java.io.File
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.sample
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * One night's recording for the sleep service: the microphone's sounds classified round by round
 * (SoundClassifier), a level row a minute (reportManager), clips of detected sounds
 * (soundDetector), all under the night's folder filesDir/SleepData/<startTime>/, where the
 * night's sleepData.json is written when the recording stops.
 */
class SleepTracker(val context: SleepService, val scope: CoroutineScope) : ClassifierListener, ScreenStateListener {

    /**
     * Fixed at construction: it names the night's folder and is the begin time that gets saved, so
     * the night spans from creation rather than from startRecording.
     */
    val startTime = System.currentTimeMillis()

    /** The timing node the rows get: 1 the user is active, 2 idle (pre sleep), 5 the alarm rang. */
    var state = 1

    /**
     * Resolved once from startTime, so every file of the night lands in the same folder.
     */
    val folder: File = FileUtils.getSleepDataFolder(context, startTime)

    /**
     * decibel.log sits in the night's folder, which analyzeSession later hands to ApneaDetector.
     */
    val reportManager = DecibelRecorder(scope, File(folder, "decibel.log"))

    val soundDetector = ClipRecorder(context, folder, startTime)

    /**
     * Set in startRecording before the audio check, so it stays non-null even when no AudioRecord
     * was made; stopRecording then still runs the teardown and the analysis.
     */
    private var classifier: SoundClassifier? = null

    private var screenMonitor: ScreenStateMonitor? = null

    /** The screen or the device's motion tells whether the user is still up. */
    fun updateStatus(reason: String, active: Boolean) {
        // Any active report puts the state back to 1, whatever node it held before.
        state = if (active) 1 else 2
        reportManager.state = state
        Log.i("SleepTracker", "updateStatus: $reason active=$active")
    }

    /** Enough of the night for an analysis: its first window of per-minute rows (5 minutes). */
    fun isEnoughAnalyze() = System.currentTimeMillis() - startTime >= 5 * 60_000L

    suspend fun startRecording() {
        // A second start while running returns here because classifier is already set.
        if (classifier != null) return
        startRecordingInternal(reportManager)
        // The collecting job is kept on the monitor as scopeJob, so stopRecording can cancel it.
        screenMonitor = ScreenStateMonitor(context, scope).also {
            it.listener = this
            // The device's motion, sampled as the levels are: kind 1 tells when it has lain still.
            it.scopeJob = scope.launch { it.registerSensorListener().sample(it.sampleIntervalMs).collect(SensorDispatcher(it, 1)) }
        }
        val sound = SoundClassifier(context, this)
        classifier = sound
        // Without a model there is no round to run (SoundClassifier logged why).
        val record = sound.audioRecord ?: return
        record.startRecording()
        // One thread runs bufferHandler every computeBufferDurationMillis milliseconds, starting
        // at once; fixed-rate runs of a task never overlap, so a late round delays the next one
        // instead.
        sound.executor = ScheduledThreadPoolExecutor(1).apply {
            scheduleAtFixedRate(sound.bufferHandler, 0, sound.computeBufferDurationMillis(), TimeUnit.MILLISECONDS)
        }
        SleepService.state.value = true
    }

    suspend fun stopRecording() {
        // Clearing classifier first makes a repeated stop return here.
        val sound = classifier ?: return
        classifier = null
        // awaitTermination blocks, hence the IO dispatcher; up to 5 seconds lets a running round
        // finish before the AudioRecord it reads is stopped and released.
        withContext(Dispatchers.IO) {
            sound.executor?.run {
                shutdown()
                awaitTermination(5, TimeUnit.SECONDS)
            }
        }
        sound.audioRecord?.run {
            stop()
            release()
        }
        screenMonitor?.let {
            it.scopeJob?.cancel()
            context.unregisterReceiver(it)
        }
        screenMonitor = null
        // The last window is stored too, though its minute is not over.
        reportManager.flowJob?.cancelAndJoin()
        reportManager.summarizeBuffer(null)
        // Waiting on exportJob means the analysis below starts only after the last window's export
        // has finished.
        reportManager.exportJob?.join()
        analyzeSession()
        SleepService.state.value = false
    }

    /**
     * Writes the night's sleepData.json and sleepScoreData.json: its span, its level rows and saved
     * sounds, the notes picked before sleep (AlarmHelper.selectedNotes), the sleep stages of its levels (AnalyzeHelper), the apneas of its decibel.log
     * (ApneaDetector), its risks (SleepRiskAnalyzer) and the score of its stages, the sum of the
     * four parts (at most 100).
     */
    suspend fun analyzeSession() {
        // Rows are read before switching to IO; AnalyzeHelper gets startTime and endTime along
        // with them.
        val rows = SleepDataBase.getInstance().sleepDao().getAll()
        @Suppress("UNCHECKED_CAST")
        val sounds = ArrayList(soundDetector.pendingClips as List<SoundInfo>)
        val endTime = System.currentTimeMillis()
        withContext(Dispatchers.IO) {
            @Suppress("UNCHECKED_CAST")
            val stages = AnalyzeHelper(rows, startTime, endTime).analyzeTimestamps() as ArrayList<TimestampInfo>
            @Suppress("UNCHECKED_CAST")
            val apneas = ApneaDetector(folder, stages).loadDecibelLog() as List<ApneaInfo>
            val risks = SleepRiskAnalyzer(stages, rows, apneas).analyzeRisks()
            val scoreData = SleepJournalBuilder.calculateScore(stages)
            // The score is the plain sum of the four parts, e.g. 20, 25, 30 and 15 give 90.
            val score = scoreData.shockScore + scoreData.fallAsleepScore + scoreData.lightAndDeepScore + scoreData.deepDurationScore
            @Suppress("UNCHECKED_CAST")
            val sleepData = SleepData(beginTime = startTime, endTime = endTime, score = score, timestampList = stages,
                decibelList = rows, apneaList = apneas, riskList = risks, soundList = sounds,
                sleepNote = AlarmHelper.selectedNotes as List<Int>)
            // The data file and the score file both go to this night's folder.
            FileUtils.saveSleepData(folder, sleepData, scoreData)
        }
    }
}
