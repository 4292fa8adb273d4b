/*
 * Follows the sleep button's chain of pre-sleep screens under Robolectric. Each test clicks rb_3
 * on a new MainActivity, builds the activity named by the started intent, presses a button and
 * reads the next started intent, so every step is checked by class name. The first step depends on
 * the microphone permission, the stored placement and battery options, and the sticky battery
 * broadcast. The record screen starts SleepService with ACTION_START. Started services are only
 * recorded, so the long test builds the service itself, waits on SleepService.state and then reads
 * the night the service saved.
 */
package com.example.mysleep.ui.sleep

import app.databinding.ButtonListBinding
import app.databinding.SettingsRowBinding
import app.premium2.AlarmHelper
import com.example.common.bean.AudioInfo
import app.sleep.NotesItem
import com.drake.brv.utils.bindingAdapter
import android.Manifest
import android.app.AlarmManager
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.BatteryManager
import android.os.Bundle
import app.dialog.PermissionDialog
import app.dialog.SleepReminderDialog
import org.robolectric.shadows.ShadowDialog
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.home.AppContext
import backend.BackendServer
import com.bestsleeptrack.clockapp.R
import com.example.mysleep.service.SleepService
import com.example.mysleep.ui.MainActivity
import com.example.mysleep.ui.OptionActivity
import com.example.mysleep.utils.AppStatus
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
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
import org.robolectric.annotation.Config
import com.example.mysleep.bean.SleepData
import com.example.mysleep.service.ShadowMicrophone
import com.squareup.moshi.Moshi
import java.io.File

/** The sleep button walks the pre-sleep steps to the record screen, which starts the recording. */
@RunWith(RobolectricTestRunner::class)
class SleepTrackingFlowTest {
    private val app get() = RuntimeEnvironment.getApplication()

    private val screens = mutableListOf<ActivityController<*>>()

    private fun <T : Activity> build(type: Class<T>, intent: Intent? = null): ActivityController<T> =
        Robolectric.buildActivity(type, intent).also { screens += it }

    /** Closes the screens so that their collectors of the app's shared flows end with the test. */
    @After
    fun closeScreens() {
        // runCatching lets a screen the test already took down, such as the long test's record
        // screen, fail its second teardown without skipping the other screens.
        screens.forEach { runCatching { it.pause().stop().destroy() } }
    }

    @Before
    fun setUp() {
        // The backend is started before any screen, so its URL property is already set when the
        // app's clients are made. Later calls return the same server.
        BackendServer.start()
        // The app is in the foreground here; the process lifecycle that sets this flag is not
        // started under Robolectric (the manifest merges no ProcessLifecycleInitializer).
        AppStatus.isForeground = true
    }

    private fun clickSleepButton(): Intent {
        // A new MainActivity is built on every call, so nextStartedActivity holds only the start
        // caused by this click.
        val main = build(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.rb_3).performClick()
        return shadowOf(main).nextStartedActivity
    }

    private fun <T : Activity> open(type: Class<T>, intent: Intent): T {
        // Checking the component before building makes a wrong step fail with both class names,
        // instead of building the wrong screen.
        assertEquals(type.name, intent.component!!.className)
        return build(type, intent).setup().get()
    }

    /** The phone's battery, as the system's sticky broadcast tells it. */
    private fun battery(percent: Int, plugged: Int) {
        // Level 15 on scale 100 reads as 15%. A plugged value of 0 means running on battery, while
        // a plug type such as BATTERY_PLUGGED_USB means charging.
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, percent)
            .putExtra(BatteryManager.EXTRA_SCALE, 100).putExtra(BatteryManager.EXTRA_PLUGGED, plugged))
    }

    /** Flips the Me tab's option [key] on its option screen. */
    private fun switchOption(key: String) {
        // Each click flips the option stored under key, so calling this twice for one key restores
        // the option, as the skip test does.
        val intent = Intent().putExtra("PARAM_BUNDLE", Bundle().apply { putString("saveKey", key) })
        build(OptionActivity::class.java, intent).setup().get().binding<SettingsRowBinding>().switchToggle.performClick()
    }

    @Test
    @Config(shadows = [ShadowMicrophone::class])
    fun sleepButtonLeadsThroughPlacementBatteryNotesAlarmAndLoadingToTheRecordingWhichKeepsTheNotes() {
        // With the microphone already granted, the chain starts at placement. Without it, the
        // chain starts at SleepGuideActivity.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        battery(15, plugged = 0)
        // both options are on unless turned off
        val place = open(SleepPlaceActivity::class.java, clickSleepButton())
        assertEquals(app.getString(R.string.placement_reminders_content), place.findViewById<TextView>(R.id.tv_title).text.toString())
        place.findViewById<View>(R.id.btn_ok).performClick()
        val low = open(SleepBatteryActivity::class.java, shadowOf(place).nextStartedActivity)
        assertEquals(app.getString(R.string.battery_warning_content), low.findViewById<TextView>(R.id.tv_title).text.toString())
        // Cancel on the low-battery warning still goes on to the notes step.
        low.findViewById<View>(R.id.btn_cancel).performClick()
        val notes = open(SleepNoteChoiceActivity::class.java, shadowOf(low).nextStartedActivity)
        val list = notes.binding<ButtonListBinding>().list
        // Finds the first row whose model is a NotesItem with an icon, because other rows carry
        // other models or no icon.
        val first = (0 until list.bindingAdapter.itemCount).first { (list.bindingAdapter.getModel<Any?>(it) as? NotesItem)?.icon != null }
        // Scrolling and idling lay that row out. Until then, findViewHolderForAdapterPosition
        // would give null.
        list.scrollToPosition(first)
        shadowOf(Looper.getMainLooper()).idle()
        list.findViewHolderForAdapterPosition(first)!!.itemView.findViewById<View>(R.id.iv_icon).performClick()
        notes.findViewById<View>(R.id.btn_ok).performClick()
        // Confirming stores exactly the tapped note, and the saved night must still hold this note
        // at the end.
        assertEquals(listOf(list.bindingAdapter.getModel<NotesItem>(first).note), AlarmHelper.selectedNotes)
        val alarm = open(SleepAlarmActivity::class.java, shadowOf(notes).nextStartedActivity)
        shadowOf(Looper.getMainLooper()).idle()
        alarm.findViewById<View>(R.id.btn_ok).performClick()
        // Confirming without changes turns the alarm on at 8:30. The -1 defaults make an unsaved
        // hour or minute fail.
        assertTrue(AppContext.getBoolean("ALARM_ENABLE", false))
        assertEquals(8, AppContext.getInt(-1, "ALARM_HOUR"))
        assertEquals(30, AppContext.getInt(-1, "ALARM_MINUTE"))
        val loading = open(SleepLoadingActivity::class.java, shadowOf(alarm).nextStartedActivity)
        // Moves the main looper 1.6 s ahead, so the loading screen's wait ends and it starts the
        // record screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600))
        // Kept as a controller rather than just the activity, so the test can take the screen down
        // itself.
        val recordScreen = build(SleepRecordActivity::class.java, shadowOf(loading).nextStartedActivity).setup()
        val service = shadowOf(app).nextStartedService
        assertEquals(SleepService::class.java.name, service.component!!.className)
        assertEquals("ACTION_START", service.action)
        assertNotNull(app.getSystemService(AlarmManager::class.java).nextAlarmClock)
        // the host runs the service that the screen started; leaving the screen ends the night
        val recording = Robolectric.buildService(SleepService::class.java, service).create().startCommand(0, 1)
        awaitRecording(true)
        // Finishing the screen and taking it down is what sends ACTION_STOP. That stop is checked
        // on the next recorded service start and given to the same service with start id 2.
        recordScreen.get().finish()
        recordScreen.pause().stop().destroy()
        recording.withIntent(shadowOf(app).nextStartedService.also { assertEquals("ACTION_STOP", it.action) }).startCommand(0, 2)
        awaitRecording(false)
        // single() fails unless exactly one night folder was written under filesDir/SleepData.
        val night = File(File(app.filesDir, "SleepData").listFiles()!!.single(), "sleepData.json")
        // The night's JSON is read with a plain Moshi adapter for SleepData, and its sleepNote
        // must be the one note chosen.
        assertEquals(listOf(list.bindingAdapter.getModel<NotesItem>(first).note),
            Moshi.Builder().build().adapter(SleepData::class.java).fromJson(night.readText())!!.sleepNote)
    }

    /**
     * Polls SleepService.state every 20 ms for up to 10 s, about 500 checks. It then asserts, so a
     * timeout reports the last value seen.
     */
    private fun awaitRecording(recording: Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (SleepService.state.value != recording && System.currentTimeMillis() < until) Thread.sleep(20)
        assertEquals(recording, SleepService.state.value)
    }

    /** Answers the microphone request that [activity] made. */
    private fun answerMicrophone(activity: Activity, granted: Boolean) {
        // Takes the request the activity made through its shadow and answers it as the system
        // would, using the request's own code.
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), asked.requestedPermissions.toList())
        // Granting before the callback means a later permission check in the activity sees the
        // grant. A refusal leaves the permission ungranted.
        if (granted) shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            intArrayOf(if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED))
        // Runs whatever the activity posted in reaction to the answer.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun withoutTheMicrophoneTheGuideAsksForItAndGoesOnOnceGranted() {
        val guide = open(SleepGuideActivity::class.java, clickSleepButton())
        guide.findViewById<View>(R.id.btn_ok).performClick()
        answerMicrophone(guide, granted = true)
        assertEquals(SleepPlaceActivity::class.java.name, shadowOf(guide).nextStartedActivity.component!!.className)
    }

    @Test
    fun aStepIsSkippedWhileItsOptionIsOffAndTheBatteryStepWhileCharging() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        battery(15, plugged = 0)
        // Turns the placement reminder off, so the chain begins at the battery step.
        switchOption("OPTION_REMINDER")
        assertEquals(SleepBatteryActivity::class.java.name, clickSleepButton().component!!.className)
        // Charging skips the battery step even at 15%, so the chain goes straight to notes.
        battery(15, plugged = BatteryManager.BATTERY_PLUGGED_USB)
        assertEquals(SleepNoteChoiceActivity::class.java.name, clickSleepButton().component!!.className)
        battery(15, plugged = 0)
        // The second flip turns placement back on, and then battery is turned off. Although the
        // phone is unplugged at 15%, placement's cancel leads straight to notes.
        switchOption("OPTION_REMINDER")
        switchOption("OPTION_BATTERY")
        val place = open(SleepPlaceActivity::class.java, clickSleepButton())
        place.findViewById<View>(R.id.btn_cancel).performClick()
        assertEquals(SleepNoteChoiceActivity::class.java.name, shadowOf(place).nextStartedActivity.component!!.className)
    }

    @Test
    fun aRefusalOnTheGuideClosesItAndLeadsToTheSettingsStepNextTime() {
        val guide = open(SleepGuideActivity::class.java, clickSleepButton())
        guide.findViewById<View>(R.id.btn_ok).performClick()
        answerMicrophone(guide, granted = false)
        // A refusal finishes the guide, and the next click starts at SleepPermissionActivity
        // instead of the guide.
        assertTrue(guide.isFinishing)
        assertEquals(SleepPermissionActivity::class.java.name, clickSleepButton().component!!.className)
    }

    @Test
    fun theRecordScreenAsksForTheMicrophoneThroughItsDialogBeforeRecording() {
        val record = build(SleepRecordActivity::class.java, Intent().putExtra("PARAM_BUNDLE", Bundle())).setup().get()
        // Without the permission, the record screen opens a PermissionDialog at once.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is PermissionDialog)
        dialog.findViewById<View>(R.id.btn_ok).performClick()
        // The dialog's ok only makes the request, and no service starts until the answer comes.
        assertNull(shadowOf(app).nextStartedService)
        answerMicrophone(record, granted = true)
        assertEquals("ACTION_START", shadowOf(app).nextStartedService.action)
        record.finish()
    }

    @Test
    fun aRefusedMicrophoneOnTheRecordScreenLeadsBackToMain() {
        val record = build(SleepRecordActivity::class.java, Intent().putExtra("PARAM_BUNDLE", Bundle())).setup().get()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_ok).performClick()
        answerMicrophone(record, granted = false)
        assertTrue(record.isFinishing)
        assertEquals(MainActivity::class.java.name, shadowOf(record).nextStartedActivity.component!!.className)
    }

    @Test
    fun confirmingTheExitOffersTheBedtimeReminderAndItsCloseLeadsBackToMain() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val record = build(SleepRecordActivity::class.java, Intent().putExtra("PARAM_BUNDLE", Bundle())).setup().get()
        // tv_exit opens the exit panel, and its ok asks to leave. The screen stays open while the
        // bedtime reminder dialog shows, and closing that dialog finishes the screen and starts
        // MainActivity.
        record.findViewById<View>(R.id.tv_exit).performClick()
        record.binding.includeExitRecord.btnOk.performClick()
        val reminder = ShadowDialog.getLatestDialog()
        assertTrue(reminder is SleepReminderDialog && reminder.isShowing)
        assertTrue(!record.isFinishing)
        reminder.findViewById<View>(R.id.btn_cancel).performClick()
        assertTrue(record.isFinishing)
        assertEquals(MainActivity::class.java.name, shadowOf(record).nextStartedActivity.component!!.className)
    }

    @Test
    fun theRecordScreensPlayerRowNamesThePlayingSound() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val record = build(SleepRecordActivity::class.java, Intent().putExtra("PARAM_BUNDLE", Bundle())).setup().get()
        // tryEmit puts the sound on AlarmHelper.audioFlow. Once the looper idles, the row shows
        // audioTitle, not audioName.
        AlarmHelper.audioFlow.tryEmit(AudioInfo(audioType = 1, audioName = "rain", audioTitle = "Rain"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Rain", record.findViewById<TextView>(R.id.tv_music_name).text.toString())
    }
}
