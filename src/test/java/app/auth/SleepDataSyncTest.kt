/*
 * Checks cloud backup of recorded nights through SleepDataSyncer against an in-memory
 * BackendServer. setUp points AppContext at the test application, clears the backend and resets
 * the syncer's process-wide flows and counters. It then signs a user in and runs
 * DeviceStateRefresh so the syncer sees that user. storeNight writes one night's files in the
 * recorder's layout. sync starts a refresh and polls until a per-test condition holds and every
 * transfer queue is empty. The report DAO then shows the server's copy as apiInfo and the device's
 * files as localInfo, each with its own version.
 */
package app.auth

import android.app.Application
import app.billing.PremiumManager
import app.billing.VipInfoPoller
import app.config.FavorListExporter
import app.config.FavoriteManager
import app.home.AppContext
import app.sleep.util.NavigationHelper
import backend.BackendServer
import com.example.common.bean.AudioInfo
import com.example.common.http.storage.QueryVipInfo
import com.example.common.room.SleepDataBase
import com.google.firebase.auth.FirebaseAuth
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Cloud backup of the nights through SleepDataSyncer, its transfer jobs and the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // this part alone, without App's start and its background work
class SleepDataSyncTest {
    /**
     * reset in setUp clears anything an earlier test left in the backend, whatever start returns.
     */
    private val backend = BackendServer.start()
    /**
     * The night's folder name and its report key (with ".zip") both use this begin time in
     * milliseconds, which matches beginTime in json.
     */
    private val night = "1700000000000"
    /**
     * The score 82 and the begin and end times are read back after the download, so the assertions
     * must list these same values.
     */
    private val json = """{"beginTime":1700000000000,"endTime":1700028800000,"score":82}"""
    private val wav = byteArrayOf(82, 73, 70, 70, 7, 0, 0, 0, 1, 2, 3)
    /**
     * A getter, so each use asks SleepDataBase for its current instance instead of keeping one
     * from before clearAllTables.
     */
    private val dao get() = SleepDataBase.getInstance().reportDao()
    /**
     * Also a getter, because AppContext.context is only set in setUp, after the fields are
     * initialised.
     */
    private val folder get() = File(File(AppContext.context.filesDir, "SleepData"), night)

    @Before
    fun setUp() = runBlocking {
        AppContext.context = RuntimeEnvironment.getApplication() // what App.onCreate does
        backend.reset()
        resetSyncState()
        FirebaseAuth.standInSignIn("uid-sync", "sleeper@example.com", "Sleeper")
        DeviceStateRefresh(NavigationHelper.getAccountManager()).execute() // publishes the signed-in user
    }

    @After
    fun signOut() {
        FirebaseAuth.getInstance().signOut()
        AuthManager.SCOPE.resetReplayCache()
    }

    /** The syncer's process-wide state, as a new process starts with it. */
    private fun resetSyncState() {
        // A fresh process starts with empty replay caches and zero counters. Without this reset,
        // syncResult could replay an earlier result and a done condition could pass before any
        // transfer ran.
        SleepDataSyncer._syncResult.resetReplayCache()
        SleepDataSyncer._uploadProgress.resetReplayCache()
        SleepDataSyncer._downloadProgress.resetReplayCache()
        SleepDataSyncer.uploadCount = 0
        PremiumManager.isSubscript = false
        BackupInfo.counter1 = 0; BackupInfo.counter2 = 0; BackupInfo.counter3 = 0; BackupInfo.counter4 = 0
        BackupInfo.counter5 = 0; BackupInfo.counter6 = 0; BackupInfo.counter7 = 0; BackupInfo.counter8 = 0
    }

    /** A night as the recording leaves it in SleepData/<night>/. */
    private fun storeNight() {
        File(folder, "audio").mkdirs()
        File(folder, "sleepData.json").writeText(json)
        File(folder, "sleepScoreData.json").writeText("{}")
        File(folder, "audio/clip1.wav").writeBytes(wav)
    }

    /**
     * Idle means no queue of the syncManager has an active or waiting transfer. An empty map
     * counts as idle.
     */
    private fun idle() = SleepDataSyncer.instance.syncManager.queues.values.all { it.active.isEmpty() && it.waiting.isEmpty() }

    /** Starts a sync as the app does and waits until [done] holds and no transfer is left. */
    private fun sync(done: suspend () -> Boolean) = runBlocking {
        SleepDataSyncer.instance.launchRefresh(true)
        // Both conditions are needed: the DAO can be written before the queues drain, and the
        // queues are empty before the sync starts any job. Polls every 50 ms and fails after 20 s.
        withTimeout(20_000) { while (!(done() && idle())) delay(50) }
        delay(200) // the last sync states are emitted by their own coroutines
    }

    @Test
    fun aNightIsUploadedAndAfterAFreshInstallDownloadedBack() = runBlocking {
        storeNight()
        // The upload counts as done once the server's version for the zip reaches 1.
        sync { dao.getApiInfo("$night.zip")?.apiInfo?.version == 1 }
        assertTrue(backend.reports["uid-sync"]!!.containsKey("$night.zip"))
        assertEquals(1, dao.getApiInfo("$night.zip")!!.localInfo!!.jsonVersion)

        // a fresh install: no nights, no database rows, a new process
        File(AppContext.context.filesDir, "SleepData").deleteRecursively()
        // Room does not allow clearAllTables on the main thread, so it runs on Dispatchers.IO.
        withContext(Dispatchers.IO) { SleepDataBase.getInstance().clearAllTables() }
        resetSyncState()

        // The download counts as complete only once both the json and the audio are recorded
        // locally at version 1.
        sync { dao.getLocalInfo("$night.zip")?.let { it.jsonVersion == 1 && it.audioVersion == 1 } == true }
        val listed = dao.getApiInfo("$night.zip")!!.apiInfo
        // The score is turned into a Long so that one list can hold all three values.
        assertEquals(listOf(82, 1700000000000L, 1700028800000L), listOf(listed.score.toLong(), listed.beginTime, listed.endTime))
        assertEquals(json, File(folder, "sleepData.json").readText())
        assertArrayEquals(wav, File(folder, "audio/clip1.wav").readBytes())
    }

    @Test
    fun aServerErrorLeavesTheNightAsItWasAndPending() = runBlocking {
        storeNight()
        // From here on the backend answers every request with status 500.
        backend.failure = 500

        // The server version never changes here, so the test waits for the syncer's own report of
        // one finished upload. The failed attempt still counts in completeUploadCount.
        sync { SleepDataSyncer.syncResult.replayCache.lastOrNull()?.completeUploadCount == 1 }

        assertNull(backend.reports["uid-sync"])
        assertEquals(json, File(folder, "sleepData.json").readText())
        assertArrayEquals(wav, File(folder, "audio/clip1.wav").readBytes())
        // still waiting for its upload: no server version, the local copy at version 1
        val report = dao.getApiInfo("$night.zip")!!
        assertEquals(0, report.apiInfo.version)
        assertEquals(1, report.localInfo!!.jsonVersion)
    }

    @Test
    fun favouritesGoToTheCloudOnlyForAPremiumUser() = runBlocking {
        val favorites = FavoriteManager.getInstance()
        // favorCache is replaced directly and json is built with the manager's own serializer, so
        // the exported string can be compared exactly.
        favorites.favorCache = arrayListOf(AudioInfo(audioName = "rain", audioTitle = "Rain"))
        val json = favorites.serializer.toJson(favorites.favorCache)

        FavorListExporter(favorites).export()
        // Export stores the list locally under "FAVOR_LIST" even for a user who is not premium.
        // Only the upload waits for premium.
        assertEquals(json, AppContext.getString("FAVOR_LIST", ""))
        assertFalse(PremiumManager.isPremium())
        assertNull(backend.favors["uid-sync"])

        // the server's answer makes the user premium
        backend.vipInfo["uid-sync"] = QueryVipInfo(userId = "uid-sync", subscribeStatus = 0, boolRefresh = false,
            expirationTime = System.currentTimeMillis() + 30L * 24 * 3_600_000)
        // with(VipInfoPoller) puts its member extension in scope, so invoke() on the
        // PremiumManager instance resolves against it and reads the vipInfo set above.
        with(VipInfoPoller) { PremiumManager.getInstance().invoke() }
        FavorListExporter(favorites).export()
        // The upload is asynchronous, so the test polls every 50 ms for up to 5 s.
        withTimeout(5_000) { while (backend.favors["uid-sync"] == null) delay(50) }
        assertEquals(json, String(backend.favors["uid-sync"]!!.data))
    }

    @Test
    fun aNightChangedOnAnotherPhoneReplacesTheLocalCopy() = runBlocking {
        storeNight()
        sync { dao.getApiInfo("$night.zip")?.apiInfo?.version == 1 }
        // the same account uploads the night again from another phone, with its dream written down
        val changed = """{"beginTime":1700000000000,"endTime":1700028800000,"score":82,"dreamRecord":"flying"}"""
        // Builds a zip with a single entry, <night>/sleepData.json, holding the changed json and
        // no audio.
        val zip = java.io.ByteArrayOutputStream().also { out ->
            java.util.zip.ZipOutputStream(out).use { it.putNextEntry(java.util.zip.ZipEntry("$night/sleepData.json")); it.write(changed.toByteArray()) }
        }.toByteArray()
        // Version 2 is above the local jsonVersion of 1, so the next sync has to fetch this copy
        // and replace the file. The third value is a time later than the night's end.
        backend.reports.getValue("uid-sync")["$night.zip"] = BackendServer.Upload(zip, 2, "1700030000000")

        // Waits until localInfo.jsonVersion has followed the server to 2.
        sync { dao.getLocalInfo("$night.zip")?.jsonVersion == 2 }
        assertEquals(changed, File(folder, "sleepData.json").readText())
    }
}
