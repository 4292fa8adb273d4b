/*
 * Stores wheel picks as the alarm time: the constructor fixes kind, and each wheel change writes
 * the value to memory and saved settings as hour or minute.
 */
package app.home

import app.premium2.AlarmHelper
import com.example.mysleep.view.wheel.WheelView
import sleep.wheel.WheelChangeListener

/**
 * 多种行为合并在一个类中，由 [kind] 决定当前实例提供哪一种行为。
 */
class AlarmSettingsHelper : WheelChangeListener {

    @JvmField
    var kind: Int

    constructor() {
        kind = 9
    }

    constructor(kind: Int) {
        this.kind = kind
    }

    /**
     * Kind 1 stays 1 (minute); any other value becomes 0 (hour).
     */
    constructor(kind: Int, unused: Int) : this(if (kind != 1) 0 else 1)

    constructor(unused: Any?) : this(29)

    // 滚轮变化时保存闹钟的小时或分钟
    override fun onWheelValueChanged(wheelView: WheelView, item: Any?, value: Int) {
        // Only 0 means hour; the defaults 9 and 29 save minutes.
        when (kind) {
            0 -> {
                AlarmHelper.alarmHour = value
                AppContext.saveInt(value, "ALARM_HOUR")
            }
            else -> {
                AlarmHelper.alarmMinute = value
                AppContext.saveInt(value, "ALARM_MINUTE")
            }
        }
    }

}
