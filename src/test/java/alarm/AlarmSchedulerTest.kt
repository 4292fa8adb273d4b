package alarm

import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import app.home.AppContext
import app.premium2.AlarmHelper
import android.content.Intent
import android.os.Bundle
import com.bestsleeptrack.clockapp.R
import com.example.mysleep.ui.AlarmActivity
import com.example.mysleep.ui.OptionListActivity
import com.example.mysleep.ui.RingActivity
import app.databinding.RecyclerPageBinding3
import app.databinding.AlarmSettingsBinding
import app.task.OptionNumber
import app.databinding.TwoTextRecyclerBinding
import com.drake.brv.utils.bindingAdapter
import com.example.mysleep.receiver.AlarmReceiver
import com.example.mysleep.ui.sleep.WakeupActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import android.view.MotionEvent
import android.view.View
import org.robolectric.Robolectric
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class AlarmSchedulerTest {
    private lateinit var app: Application
    private lateinit var alarms: ShadowAlarmManager

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
    }

    private fun setAlarm(enabled: Boolean, hour: Int, minute: Int) {
        AppContext.putBoolean("ALARM_ENABLE", enabled)
        AppContext.putInt(hour, "ALARM_HOUR")
        AppContext.putInt(minute, "ALARM_MINUTE")
        AlarmScheduler.scheduleNext(app)
    }

    @Test
    fun settingAnAlarmSchedulesItAtTheChosenTime() {
        // The alarm screen: the wheels stand at the stored 6:45, and the switch turns the alarm on.
        AppContext.putInt(6, "ALARM_HOUR")
        AppContext.putInt(45, "ALARM_MINUTE")
        val screen = Robolectric.buildActivity(AlarmActivity::class.java,
            Intent(app, AlarmActivity::class.java).putExtra("PARAM_BUNDLE", Bundle())).setup().get()
        shadowOf(app.mainLooper).idle()
        screen.findViewById<View>(R.id.sw_status).performClick()
        assertTrue(AppContext.getBoolean("ALARM_ENABLE", false))
        assertEquals(6, AlarmHelper.alarmHour)
        assertEquals(45, AlarmHelper.alarmMinute)
        AlarmScheduler.scheduleNext(app) // what the record screen does when the night starts
        val alarm = alarms.scheduledAlarms.single()
        val at = Calendar.getInstance().apply { timeInMillis = alarm.triggerAtTime }
        assertEquals(6, at.get(Calendar.HOUR_OF_DAY))
        assertEquals(45, at.get(Calendar.MINUTE))
        assertTrue(alarm.triggerAtTime - System.currentTimeMillis() in 1..24 * 3600_000L)
        val intent = shadowOf(alarm.operation).savedIntent
        assertEquals(AlarmReceiver::class.java.name, intent.component!!.className)
        assertEquals(8823, intent.getIntExtra("alarmId", -1))
    }

    @Test
    fun firingTheAlarmPostsANotificationThatOpensWakeup() {
        setAlarm(true, 7, 0)
        alarms.fireAlarm(alarms.scheduledAlarms.single())
        shadowOf(app.mainLooper).idle()
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(9998)
        assertEquals("ALARM_CHANNEL", notification.channelId)
        val opens = shadowOf(notification.contentIntent).savedIntent
        assertEquals(WakeupActivity::class.java.name, opens.component!!.className)
        assertEquals(8823, opens.getIntExtra("alarmId", -1))
        val started = shadowOf(app).nextStartedActivity
        assertEquals(WakeupActivity::class.java.name, started.component!!.className)
        assertEquals(8823, started.getIntExtra("alarmId", -1))

        // Waking: a tap on the screen offers the moods; a mood closes it and clears the notification.
        val wakeup = Robolectric.buildActivity(WakeupActivity::class.java, started).setup()
        wakeup.get().binding.ivWakeupBg.performClick()
        assertEquals(View.VISIBLE, wakeup.get().binding.includeChoiceMood.root.visibility)
        wakeup.get().binding.includeChoiceMood.firstImage.performClick()
        assertTrue(wakeup.get().isFinishing)
        wakeup.pause().stop().destroy()
        assertNull(shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(9998))
    }

    @Test
    fun laterOnTheWakeupScreenRingsAgainAfterTheSnoozeMinutes() {
        setAlarm(true, 7, 0)
        alarms.fireAlarm(alarms.scheduledAlarms.single())
        shadowOf(app.mainLooper).idle()
        val wakeup = Robolectric.buildActivity(WakeupActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        wakeup.get().binding.btnLater.performClick() // the snooze unset: 10 minutes
        assertTrue(wakeup.get().isFinishing)
        val alarm = alarms.scheduledAlarms.single()
        assertTrue(alarm.triggerAtTime - System.currentTimeMillis() in 9 * 60_000L..10 * 60_000L)
        assertEquals(8823, shadowOf(alarm.operation).savedIntent.getIntExtra("alarmId", -1))
        wakeup.pause().stop().destroy()
    }

    @Test
    fun turningTheAlarmOffCancelsIt() {
        setAlarm(true, 7, 0)
        setAlarm(false, 7, 0)
        assertTrue(alarms.scheduledAlarms.isEmpty())
    }

    @Test
    fun aSnoozeLengthPickedOnTheOptionListIsStoredForTheAlarm() {
        val alarm = Robolectric.buildActivity(AlarmActivity::class.java,
            Intent(app, AlarmActivity::class.java).putExtra("PARAM_BUNDLE", Bundle())).setup().get()
        alarm.findViewById<View>(R.id.layout_snooze).performClick()
        val options = Robolectric.buildActivity(OptionListActivity::class.java, shadowOf(alarm).nextStartedActivity).setup().get()
        val list = options.binding<TwoTextRecyclerBinding>().recyclerView
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val five = (0 until list.bindingAdapter.itemCount).first { list.bindingAdapter.getModel<OptionNumber>(it).number == 5 }
        list.findViewHolderForAdapterPosition(five)!!.itemView.findViewById<View>(R.id.layout_root).performClick()
        assertEquals(5, AppContext.getInt(10, "SNOOZE_MINUTE"))
    }

    @Test
    fun aMelodyPickedOnTheRingScreenIsStoredForTheAlarm() {
        val alarm = Robolectric.buildActivity(AlarmActivity::class.java,
            Intent(app, AlarmActivity::class.java).putExtra("PARAM_BUNDLE", Bundle())).setup()
        alarm.get().findViewById<View>(R.id.layout_melodies).performClick()
        val ring = Robolectric.buildActivity(RingActivity::class.java, shadowOf(alarm.get()).nextStartedActivity).setup().get()
        val list = ring.binding<RecyclerPageBinding3>().recyclerView
        list.scrollToPosition(1); list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        ring.binding<RecyclerPageBinding3>().confirmButton.performClick()
        alarm.pause().resume() // back on the alarm screen, which reads the melody again
        assertEquals("Joyful World Adventure", alarm.get().binding<AlarmSettingsBinding>().tvMelodies.text.toString())
    }

    @Test
    fun theShownAlarmTimeIsTheScheduledOneAfterTheScreenIsOpenedAgain() {
        setAlarm(true, 7, 15)
        AppContext.putInt(30, "SMART_ALARM_MINUTE")
        val open = { Robolectric.buildActivity(AlarmActivity::class.java,
            Intent(app, AlarmActivity::class.java).putExtra("PARAM_BUNDLE", Bundle())).setup().also { shadowOf(app.mainLooper).idle() } }
        // a visit that touches no wheel
        open().pause().stop().destroy()
        assertEquals("06:45-07:15", AlarmHelper.formatAlarmTime(false))
        // a visit that drags the hour wheel one item on, to 8
        val screen = open()
        val wheel = screen.get().findViewById<View>(R.id.wheel_hour)
        val step = 44 * app.resources.displayMetrics.density
        listOf(MotionEvent.ACTION_DOWN to 300f, MotionEvent.ACTION_MOVE to 300f - step - 1, MotionEvent.ACTION_UP to 300f - step - 1)
            .forEach { (action, y) -> wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 50f, y, 0)) }
        screen.pause().stop().destroy()
        AlarmScheduler.scheduleNext(app)
        val at = Calendar.getInstance().apply { timeInMillis = alarms.scheduledAlarms.last().triggerAtTime }
        assertEquals(8 to 15, at.get(Calendar.HOUR_OF_DAY) to at.get(Calendar.MINUTE))
        assertEquals("07:45-08:15", AlarmHelper.formatAlarmTime(false))
        assertEquals("07:45-08:15", AlarmHelper.formatAlarmTime(true))
    }
}
