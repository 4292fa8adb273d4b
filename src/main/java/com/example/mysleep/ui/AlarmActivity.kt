/*
 * Edits the alarm: two wheels pick the hour (0–23) and minute (0–59), switches toggle the alarm
 * and fade-in, and three rows open the ringtone page and the smart-wake and snooze option lists.
 * onCreate wires the listeners once and records the entry time. onResume rereads every preference
 * each time the page comes to the front, so values changed in a sub-page show on return.
 * handleBack compares the entry time with AlarmHelper's current hour and minute to pick the result
 * code.
 */
package com.example.mysleep.ui

import app.premium2.AlarmHelper
import analytics.Analytics
import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import ui.activity.BaseActivity
import app.actions2.ActionCallback
import com.bestsleeptrack.clockapp.R
import com.example.mysleep.view.wheel.WheelView
import app.databinding.AlarmSettingsBinding as ActivityAlarmBinding
import formatter.WheelTextFormatter
import app.task.AlarmWheelScrollTask
import app.task.CheckedChangeHandler
import app.task.FadeInSwitchListener
import app.home.AlarmSettingsHelper
import app.home.AppContext

/**
 * 闹钟设置页面。
 * 用户可在此设置闹钟时间（时/分通过双滚轮选择）、
 * 启用/禁用闹钟、开关渐响、选择铃声、配置贪睡时长和智能唤醒时长。
 *
 * @see OptionListActivity 智能唤醒和贪睡时长选择子页面
 * @see RingActivity 铃声选择子页面
 */
public class AlarmActivity : BaseActivity(), View.OnClickListener {

    /**
     * 进入页面时的小时值。初始值为 -1，onCreate 中赋值。
     * 用于与 [AlarmHelper.alarmHour] 比较判断时间是否被修改。
     */
    public var hour: Int = -1

    /**
     * 进入页面时的分钟值。初始值为 -1，onCreate 中赋值。
     * 用于与 [AlarmHelper.alarmMinute] 比较判断时间是否被修改。
     */
    public var minute: Int = -1

    /**
     * Defaults to false. onCreate overwrites it from the "fromRecord" launch parameter, passing
     * the current value as the fallback, so a missing key keeps false.
     */
    public var fromRecord: Boolean = false

    /**
     * 返回处理。时间未变则 resultCode 为 RESULT_CANCELED，
     * 时间有变则为 RESULT_OK，然后关闭页面。
     */
    public override fun handleBack() {
        // Only the final time counts. Entering at 7:30 and leaving at 8:30 gives RESULT_OK, but
        // scrolling to 8:30 and back to 7:30 gives RESULT_CANCELED.
        setResult(
            if (this.hour == AlarmHelper.alarmHour && this.minute == AlarmHelper.alarmMinute)
                Activity.RESULT_CANCELED
            else
                Activity.RESULT_OK
        )
        finish()
    }

    /**
     * 获取布局资源 ID。
     *
     * @return activity_alarm
     */
    public override fun getLayoutResId(): Int {
        return R.layout.activity_alarm
    }

    /**
     * 处理点击事件，根据视图 ID 跳转到对应子页面，参数放在 "PARAM_BUNDLE" 中。
     *
     * - [R.id.layout_melodies]：跳转 [RingActivity]
     * - [R.id.layout_smart]：上报埋点后跳转 [OptionListActivity]，saveKey = "SMART_ALARM_MINUTE"
     * - [R.id.layout_snooze]：上报埋点后跳转 [OptionListActivity]，saveKey = "SNOOZE_MINUTE"
     *
     * @param v 被点击的视图
     */
    public override fun onClick(v: View) {
        // Each row sends its own "PARAM_BUNDLE", and the ringtone bundle is empty. Both option
        // rows open the same OptionListActivity and differ only by "saveKey", which names the same
        // preference key that onResume reads for that row.
        when (v.getId()) {
            R.id.layout_melodies -> {
                val intent: Intent = Intent(this, RingActivity::class.java)
                val bundle: Bundle = Bundle()
                intent.putExtra("PARAM_BUNDLE", bundle)
                startActivity(intent)
            }
            R.id.layout_smart -> {
                Analytics.logEvent("alarmset_smart_select_button_click", null)
                val intent: Intent = Intent(this, OptionListActivity::class.java)
                val bundle: Bundle = Bundle()
                bundle.putString("saveKey", "SMART_ALARM_MINUTE")
                intent.putExtra("PARAM_BUNDLE", bundle)
                startActivity(intent)
            }
            R.id.layout_snooze -> {
                Analytics.logEvent("alarmset_snooze_select_button_click", null)
                val intent: Intent = Intent(this, OptionListActivity::class.java)
                val bundle: Bundle = Bundle()
                bundle.putString("saveKey", "SNOOZE_MINUTE")
                intent.putExtra("PARAM_BUNDLE", bundle)
                startActivity(intent)
            }
            else -> {}
        }
    }

    /**
     * 初始化闹钟页面：记录当前时间、初始化双滚轮、设置各监听并上报页面展示埋点。
     *
     * @param savedInstanceState 保存的实例状态
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        fromRecord = getParam().getBoolean("fromRecord", fromRecord)

        // 记录进入页面时的闹钟时间，返回时用于比较
        hour = AlarmHelper.alarmHour
        // Taken only in onCreate, so coming back from a sub-page does not move the baseline used
        // by handleBack.
        minute = AlarmHelper.alarmMinute

        // 小时滚轮，数据 0~23，粗体
        val wheelHour: WheelView = (getBinding() as ActivityAlarmBinding).wheelHour
        // The lists start at 0, so each value equals its position: hour 8 is element 8 and minute
        // 30 is element 30.
        wheelHour.setData((0..23).toList())
        wheelHour.textFormatter = WheelTextFormatter()
        WheelView.setTypeface(wheelHour, Typeface.DEFAULT_BOLD)

        // 分钟滚轮，数据 0~59，粗体
        val wheelMinute: WheelView = (getBinding() as ActivityAlarmBinding).wheelMinute
        wheelMinute.setData((0..59).toList())
        wheelMinute.textFormatter = WheelTextFormatter()
        WheelView.setTypeface(wheelMinute, Typeface.DEFAULT_BOLD)

        // 总开关监听
        (getBinding() as ActivityAlarmBinding).swStatus
            .setOnCheckedChangeListener(CheckedChangeHandler(this, 0))

        // 渐响开关监听
        (getBinding() as ActivityAlarmBinding).swFadeIn
            .setOnCheckedChangeListener(FadeInSwitchListener())

        // 小时滚轮选择监听
        (getBinding() as ActivityAlarmBinding).wheelHour
            .setOnItemSelectedListener(AlarmSettingsHelper(0))

        // 分钟滚轮选择监听
        (getBinding() as ActivityAlarmBinding).wheelMinute
            .setOnItemSelectedListener(AlarmSettingsHelper(1))

        // 铃声、智能唤醒、贪睡菜单行点击
        val layoutMelodies = (getBinding() as ActivityAlarmBinding).layoutMelodies
        // This activity is the listener for all three rows, so onClick branches on the view ID. An
        // ID it does not list does nothing.
        AppContext.setTrackedClickListener(layoutMelodies, this)

        val layoutSmart = (getBinding() as ActivityAlarmBinding).layoutSmart
        AppContext.setTrackedClickListener(layoutSmart, this)

        val layoutSnooze = (getBinding() as ActivityAlarmBinding).layoutSnooze
        AppContext.setTrackedClickListener(layoutSnooze, this)

        // 页面展示埋点
        Analytics.logEvent("alarmset_page_show", ActionCallback(this, 12))
    }

    /**
     * 页面恢复时从偏好设置刷新开关状态、滚轮位置、铃声名称、智能唤醒和贪睡时长。
     */
    public override fun onResume() {
        super.onResume()

        // The switch is set from the stored flag on every resume. The int getter used below takes
        // its default first and the key second, the reverse of the boolean and string getters.
        val alarmEnabled: Boolean = AppContext.getBooleanPreference("ALARM_ENABLE", false)
        (getBinding() as ActivityAlarmBinding).swStatus.setChecked(alarmEnabled)

        // 滚轮位置通过 post 在下一帧恢复
        val savedHour: Int = AppContext.getIntPreference(8, "ALARM_HOUR")
        (getBinding() as ActivityAlarmBinding).wheelHour
            .post(AlarmWheelScrollTask(this, savedHour, 0))
        // With nothing stored, the hour default is 8 and the minute default is 30, so the wheels
        // show 8:30.
        val savedMinute: Int = AppContext.getIntPreference(30, "ALARM_MINUTE")
        (getBinding() as ActivityAlarmBinding).wheelMinute
            .post(AlarmWheelScrollTask(this, savedMinute, 1))

        // The ringtone label falls back to a fixed name when none is saved. The nullable result
        // goes straight to setText.
        val ringName: String? = AppContext.getStringPreference("MELODIES_NAME", "Happy Puppies Galore")
        (getBinding() as ActivityAlarmBinding).tvMelodies.setText(ringName)

        // 智能唤醒时长：0 表示关闭
        val smartMinute: Int = AppContext.getIntPreference(30, "SMART_ALARM_MINUTE")
        // A stored 0 shows the R.string.no_smart text. Any other value, including the default 30,
        // is shown in the form "30 MIN".
        if (smartMinute == 0) {
            val text: String = getString(R.string.no_smart)
            (getBinding() as ActivityAlarmBinding).tvSmart.setText(text)
        } else {
            val formattedText: String = String.format("%d MIN", smartMinute)
            (getBinding() as ActivityAlarmBinding).tvSmart.setText(formattedText)
        }

        // 贪睡时长：0 表示从不
        val snoozeMinute: Int = AppContext.getIntPreference(10, "SNOOZE_MINUTE")
        // Snooze follows the same rule with a default of 10: 0 shows R.string.never and 5 shows "5
        // MIN".
        if (snoozeMinute == 0) {
            val text: String = getString(R.string.never)
            (getBinding() as ActivityAlarmBinding).tvSnooze.setText(text)
        } else {
            val formattedText: String = String.format("%d MIN", snoozeMinute)
            (getBinding() as ActivityAlarmBinding).tvSnooze.setText(formattedText)
        }

        // 渐响开关默认开启
        val fadeInState: Boolean = AppContext.getBooleanPreference("ALARM_FADE_IN", true)
        (getBinding() as ActivityAlarmBinding).swFadeIn.setChecked(fadeInState)
    }

    public companion object {
        public const val DEFAULT_STATE: Int = 0
        public const val DEFAULT_RESULT_CODE: Int = 0
    }
}
