package app.home

import android.Manifest
import android.app.Activity
import android.os.Bundle
import android.os.SystemClock
import android.view.ViewGroup
import androidx.core.view.children
import app.databinding.ButtonListBinding
import app.sleep.NotesItem
import app.sleep2.SleepApnea
import app.sleep2.SleepNoise
import app.sleep2.SleepNote
import app.sleep2.SleepSnore
import app.sleep2.SleepSound
import app.premium2.SleepJournalBuilder
import com.example.mysleep.bean.SleepScoreData
import com.example.mysleep.bean.TimestampInfo
import com.example.mysleep.service.NightHost
import com.example.mysleep.service.ShadowMicrophone
import com.example.mysleep.service.SleepService
import com.example.mysleep.ui.sleep.SleepNoteChoiceActivity
import com.example.mysleep.view.ApneaView
import com.example.mysleep.view.DecibelView
import app.databinding.PanelBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import app.billing.PremiumManager
import app.sleep2.DreamRecord
import app.sleep2.InstallDays
import app.sleep2.SleepLock
import app.sleep2.SleepScore
import app.task.CalendarItem
import androidx.recyclerview.widget.RecyclerView
import app.sleep3.FileUtils
import backend.BackendServer
import com.android.billingclient.api.BillingClient
import com.google.firebase.auth.FirebaseAuth
import com.bestsleeptrack.clockapp.R
import com.drake.brv.utils.bindingAdapter
import com.example.common.room.DecibelInfo
import com.example.mysleep.bean.SleepData
import com.example.mysleep.ui.CalendarActivity
import com.example.mysleep.ui.DreamRecordActivity
import com.example.mysleep.ui.InaccurateActivity
import com.example.mysleep.ui.MainActivity
import com.example.mysleep.ui.SoundCategoryActivity
import com.squareup.moshi.Moshi
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.robolectric.android.controller.ActivityController
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The nights stored on the device are shown in the Report tab, with the hidden tools behind taps on the install-days row. */
@RunWith(RobolectricTestRunner::class)
class SleepReportTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val begin = 1_765_000_000_000L // a stored night
    private lateinit var folder: File

    private val screens = mutableListOf<ActivityController<*>>()

    private fun <T : Activity> build(type: Class<T>, intent: Intent? = null): ActivityController<T> =
        Robolectric.buildActivity(type, intent).also { screens += it }

    /** Closes the screens so that their collectors of the app's shared flows end with the test. */
    @After
    fun closeScreens() {
        screens.forEach { runCatching { it.pause().stop().destroy() } }
    }

    @Before
    fun setUp() {
        // unpaid and signed out, whatever an earlier test left
        BackendServer.start().vipInfo.clear()
        BillingClient.standInPurchases.clear()
        FirebaseAuth.getInstance().signOut()
        PremiumManager.isSubscript = false
        folder = File(File(app.filesDir, "SleepData"), begin.toString()).apply { mkdirs() }
        FileUtils.saveSleepData(folder, SleepData(beginTime = begin, endTime = begin + 7 * 3_600_000L, score = 77,
            decibelList = listOf(DecibelInfo(decibel = 40f, timestamp = begin + 60_000L, max = 45f))), null)
    }

    /** Waits on the main looper (the loaders read on Dispatchers.IO) until [done] holds. */
    private fun <T> until(done: () -> T?): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            done()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    private fun openReport(): Pair<MainActivity, AnalyzeFragment> {
        val main = build(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.rb_4).performClick()
        val report = until { main.supportFragmentManager.fragments.filterIsInstance<AnalyzeFragment>().firstOrNull()?.takeIf { it.sleepDays.isNotEmpty() } }
        return main to report
    }

    /** The night page's row whose model matches [kind], scrolled into view. */
    private fun row(report: AnalyzeFragment, kind: (Any?) -> Boolean): View {
        val page = until { report.playerFragment?.takeIf { it.sleepData != null } }
        val list = page.binding.listView
        val row = until { (0 until list.bindingAdapter.itemCount).firstOrNull { kind(list.bindingAdapter.getModel<Any?>(it)) } }
        list.scrollToPosition(row)
        return until { list.findViewHolderForAdapterPosition(row) }.itemView
    }

    @Test
    fun markingTheNightInaccurateDeletesIt() {
        val (main, report) = openReport()
        row(report) { it is SleepScore }.findViewById<View>(R.id.layout_inaccurate).performClick()
        val open = shadowOf(main).nextStartedActivity
        assertEquals(InaccurateActivity::class.java.name, open.component!!.className)
        assertEquals(begin.toString(), open.getBundleExtra("PARAM_BUNDLE")!!.getString("folder"))
        val screen = build(InaccurateActivity::class.java, open).setup().get()
        // it names the night's times, as it does when the report's dialog opens it
        val hours = SimpleDateFormat("HH:mm")
        assertEquals(app.getString(R.string.what_happened2, hours.format(Date(begin)), hours.format(Date(begin + 7 * 3_600_000L))),
            screen.binding<PanelBinding>().tvSubtitle.text.toString())
        screen.findViewById<View>(R.id.btn_ok).performClick()
        until { screen.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertFalse(folder.exists())
        // back on the report, the day list no longer holds the night (the demo night stands in)
        shadowOf(main).receiveResult(open, Activity.RESULT_OK, shadowOf(screen).resultIntent)
        until { report.sleepDays.takeIf { days -> days.none { it.name == begin.toString() } } }
    }

    @Test
    fun aNewUsersDemoReportScrollsToItsEndWithItsSnoreAndNoiseCharts() {
        folder.deleteRecursively() // no night of one's own: the demo night stands in
        val (_, report) = openReport()
        for (chart in listOf<(Any?) -> Boolean>({ it is SleepSnore }, { it is SleepNoise })) {
            val levels = (row(report, chart) as ViewGroup).children.filterIsInstance<DecibelView>().single()
            // as many bars as the view's width holds, each with its level
            until { levels.levelHistory.takeIf { it.size > 1 } }
            assertTrue(levels.barCount in 1..levels.width)
            assertEquals(levels.barCount + 1, levels.levelHistory.size)
        }
        row(report) { it is DreamRecord }
    }

    /**
     * A night recorded by the app (a note picked before sleep, a phone lying still by
     * a snorer, two hours) shows its apnea chart over its rows, its note and its clip; the clip plays,
     * and its delete removes the file and the night's entry.
     */
    @Test
    @Config(shadows = [ShadowMicrophone::class], instrumentedPackages = ["app.noise"])
    fun aRecordedNightShowsItsNoteAndItsClipWhichPlaysAndIsDeleted() {
        folder.deleteRecursively()
        val host = NightHost()
        // the recording's clock (the host's) at today's date: Robolectric's starts at 0
        host.pass(Duration.ofMillis(System.currentTimeMillis() - SystemClock.uptimeMillis()))
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val notes = build(SleepNoteChoiceActivity::class.java, Intent().putExtra("PARAM_BUNDLE", Bundle())).setup().get()
        val list = notes.binding<ButtonListBinding>().list
        val note = (0 until list.bindingAdapter.itemCount).first { (list.bindingAdapter.getModel<Any?>(it) as? NotesItem)?.icon != null }
        list.scrollToPosition(note)
        until { list.findViewHolderForAdapterPosition(note) }.itemView.findViewById<View>(R.id.iv_icon).performClick()
        notes.findViewById<View>(R.id.btn_ok).performClick()

        val service = Robolectric.buildService(SleepService::class.java, Intent().setAction("ACTION_START")).create().startCommand(0, 1)
        until { SleepService.state.value.takeIf { it } }
        host.lieStill(6_000)
        host.pass(Duration.ofMinutes(8))
        val night = File(app.filesDir, "SleepData").listFiles()!!.single()
        val audio = File(night, "audio")
        host.lieStill(30_000) { audio.list().orEmpty().isNotEmpty() }
        host.pass(Duration.ofHours(2))
        service.withIntent(Intent().setAction("ACTION_STOP")).startCommand(0, 2)
        until { SleepService.state.value.takeIf { !it } }
        host.close()
        AppContext.putBoolean("unlock_report_${night.name}", true) // the night's report unlocked, as the app keeps one night unlocked

        val (_, report) = openReport()
        // the apnea chart spans the night's rows, from its first to its last
        val rows = Moshi.Builder().build().adapter(SleepData::class.java).fromJson(File(night, "sleepData.json").readText())!!.decibelList
        val apnea = (row(report) { it is SleepApnea } as ViewGroup).children.filterIsInstance<ApneaView>().single()
        until { apnea.takeIf { it.endTime != 0L } }
        assertEquals(rows.first().timestamp to rows.last().timestamp, apnea.startTime to apnea.endTime)
        row(report) { it is SleepNote }
        assertEquals(listOf(list.bindingAdapter.getModel<NotesItem>(note).note), (report.playerFragment!!.binding.listView
            .bindingAdapter.models!!.first { it is SleepNote } as SleepNote).noteList)
        val clip = row(report) { it is SleepSound }
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(6_000, 0) } // the host's player reads the clip
        clip.findViewById<View>(R.id.iv_play).performClick()
        assertEquals(DataSource.toDataSource(audio.listFiles()!!.single().path), shadowOf(report.getMediaPlayer()).dataSource)
        shadowOf(Looper.getMainLooper()).idle() // prepared, started (the app marks that a clip has played) and played out
        assertFalse(AppContext.getBoolean("NEVER_PLAY_SLEEP_AUDIO", true))
        Thread.sleep(600)
        clip.findViewById<View>(R.id.iv_more).performClick()
        Thread.sleep(600)
        clip.findViewById<View>(R.id.iv_delete).performClick()
        assertTrue(audio.list()!!.isEmpty())
        assertTrue(report.playerFragment!!.binding.listView.bindingAdapter.models!!.none { it is SleepSound })
        until { Moshi.Builder().build().adapter(SleepData::class.java).fromJson(File(night, "sleepData.json").readText())!!
            .takeIf { it.soundList.isEmpty() } }
    }

    /** The back button of [screen]'s toolbar, which BaseActivity hands the screen's close to. */
    private fun toolbarBack(screen: Activity) =
        screen.findViewById<Toolbar>(R.id.close_page).children.first { it is ImageButton }

    @Test
    fun theCategoryFilterSavesItsChoiceAndTheInaccurateScreenClosesFromTheirToolbars() {
        val filter = build(SoundCategoryActivity::class.java, Intent().putExtra("PARAM_BUNDLE", android.os.Bundle())).setup().get()
        val list = filter.findViewById<RecyclerView>(R.id.recycler_view)
        until { list.findViewHolderForAdapterPosition(0) }.itemView.performClick() // unticks the first category
        toolbarBack(filter).performClick()
        assertTrue(filter.isFinishing)
        assertEquals("1,2,3,4,5,6,7,8,9", AppContext.getString("SAVE_AUDIO_TYPE", ""))

        val inaccurate = build(InaccurateActivity::class.java, Intent().putExtra("PARAM_BUNDLE", android.os.Bundle())).setup().get()
        toolbarBack(inaccurate).performClick()
        assertTrue(inaccurate.isFinishing)
    }

    @Test
    fun theStoredNightIsShownLockedForAnUnpaidUserAndTheCalendarJumpsToAnotherNight() {
        val earlier = begin - 2 * 86_400_000L
        FileUtils.saveSleepData(File(File(app.filesDir, "SleepData"), earlier.toString()).apply { mkdirs() },
            SleepData(beginTime = earlier, endTime = earlier + 7 * 3_600_000L, score = 60), null)
        val locale = Locale.getDefault()
        Locale.setDefault(Locale.GERMANY) // a locale whose weeks start on Monday
        val (main, report) = try { openReport() } finally { Locale.setDefault(locale) }
        assertEquals(listOf(earlier.toString(), begin.toString()), report.sleepDays.map { it.name })
        // the report's week runs from Sunday and holds both nights, each on the day it began less 5 hours
        assertTrue(listOf(earlier, begin).all { it - 5 * 3_600_000L in report.soundLists.single().range })
        // a night of one's own: no demo report tips once the loading ends
        until { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); report.binding.layoutLoading.takeIf { it.visibility == View.GONE } }
        assertEquals(View.GONE, main.findViewById<View>(R.id.demo_report).visibility)
        // the latest night shows first
        assertEquals(begin, until { report.playerFragment?.sleepData }.beginTime)
        // the score is free; the sleep stages are locked for an unpaid user
        row(report) { it is SleepScore }
        row(report) { it is SleepLock && it.bigTitle == R.string.sleep_stages }

        report.binding.layoutDate.performClick()
        val open = shadowOf(main).nextStartedActivity
        assertEquals(CalendarActivity::class.java.name, open.component!!.className)
        assertEquals(begin, open.getBundleExtra("PARAM_BUNDLE")!!.getLong("curSleepData"))
        val calendar = build(CalendarActivity::class.java, open).setup().get()
        val days = calendar.findViewById<RecyclerView>(R.id.recycler_view)
        val cell = until { (0 until days.bindingAdapter.itemCount).firstOrNull { (days.bindingAdapter.getModel<Any?>(it) as? CalendarItem)?.folder == earlier.toString() } }
        days.scrollToPosition(cell)
        until { days.findViewHolderForAdapterPosition(cell) }.itemView.findViewById<View>(R.id.progress_view).performClick()
        assertTrue(calendar.isFinishing)
        shadowOf(main).receiveResult(open, Activity.RESULT_OK, shadowOf(calendar).resultIntent)
        until { report.binding.viewPager.currentItem.takeIf { it == 0 } }
    }

    @Test
    fun aDreamWrittenOnTheDreamScreenIsStoredWithTheNightAndTheCheatWordIsJustADream() {
        val (main, report) = openReport()
        row(report) { it is DreamRecord }.findViewById<View>(R.id.layout_root).performClick()
        val open = shadowOf(main).nextStartedActivity
        assertEquals(DreamRecordActivity::class.java.name, open.component!!.className)

        val dream = build(DreamRecordActivity::class.java, open).setup().get()
        dream.findViewById<EditText>(R.id.edit_text).setText("dacongming")
        dream.findViewById<View>(R.id.btn_ok).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(dream).resultCode)
        shadowOf(main).receiveResult(open, Activity.RESULT_OK, shadowOf(dream).resultIntent)

        val stored = until {
            Moshi.Builder().build().adapter(SleepData::class.java)
                .fromJson(File(folder, "sleepData.json").readText())!!.takeIf { it.dreamRecord.isNotEmpty() }
        }
        assertEquals("dacongming", stored.dreamRecord)
    }

    @Test
    fun tapsOnTheInstallDaysRowLetTheCheatWordPastTheDreamAndThenExportTheNight() {
        shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE")
        val (main, report) = openReport()
        val page = report.childFragmentManager.fragments.filterIsInstance<SleepDataFragment>().first()
        // the list takes one click a half second
        val tapInstallDays = { times: Int -> repeat(times) { row(report) { it is InstallDays }.performClick(); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)) } }
        tapInstallDays(16)
        row(report) { it is DreamRecord }.findViewById<View>(R.id.layout_root).performClick()
        val open = shadowOf(main).nextStartedActivity
        shadowOf(main).receiveResult(open, Activity.RESULT_OK, Intent().putExtra("content", "dacongming"))
        assertEquals("", page.sleepData!!.dreamRecord)

        val zip = File(app.getExternalFilesDir(null), "$begin.zip")
        tapInstallDays(5)
        assertFalse(zip.exists())
        tapInstallDays(1)
        until { zip.takeIf { it.exists() } }
        assertTrue(zip.length() > 0)
    }

    /** Each part of the score falls as the night's waking, its time to fall asleep or its oversleep grows. */
    @Test
    fun theScoreFallsWithLongerWakingSleepOnsetAndOversleep() {
        val minute = 60_000L
        // 31 minutes to fall asleep, 5 hours light, 40 minutes awake, 5 hours deep (normalized nodes: 1 awake, 3 light, 4 deep)
        val nodes = listOf(1 to 0L, 3 to 31 * minute, 1 to 331 * minute, 4 to 371 * minute, 4 to 671 * minute)
        val score = SleepJournalBuilder.calculateScore(nodes.map { (node, at) -> TimestampInfo(timingNode = node, timestamp = begin + at) })
        assertEquals(SleepScoreData(12, 19, 46, 10), score)
    }
}
