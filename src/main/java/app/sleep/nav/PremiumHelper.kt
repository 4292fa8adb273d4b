/*
 * Decides and opens the next pre-sleep screen. route checks each screen's condition in step order
 * against the microphone permission, stored option flags and the battery state, and returns the
 * first screen after the given step that applies. routeSleepScreen, open and routeAndFinish start
 * that screen with an empty parameter bundle. The remaining methods are small helpers for a button
 * buzz and reflective field reads.
 */
package app.sleep.nav

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import app.home.AppContext
import audio.BatteryReceiver
import com.example.mysleep.ui.sleep.SleepAlarmActivity
import com.example.mysleep.ui.sleep.SleepBatteryActivity
import com.example.mysleep.ui.sleep.SleepGuideActivity
import com.example.mysleep.ui.sleep.SleepLoadingActivity
import com.example.mysleep.ui.sleep.SleepNoteChoiceActivity
import com.example.mysleep.ui.sleep.SleepPermissionActivity
import com.example.mysleep.ui.sleep.SleepPlaceActivity
import permission.PermissionRequest

/**
 * The way into a night's tracking. The pre-sleep steps, in order: 0 the guide that asks for the
 * microphone, 1 the microphone from the system settings (after a refusal), 2 where to put the
 * phone (OPTION_REMINDER), 3 the low battery (OPTION_BATTERY, unplugged at 20% or less), 4 the
 * sleep notes (OPTION_NOTE), 5 the wake-up alarm, 6 loading, which opens the record screen. A step
 * is shown only when it applies.
 */
object PremiumHelper {

    /** The first screen of the steps after [step] that applies. */
    @JvmStatic
    fun route(step: Int): Class<out Activity> {
        val micGranted = PermissionRequest.hasPermission(AppContext.context, "android.permission.RECORD_AUDIO")
        // NEVER_REQUEST_AUDIO turns false once the microphone was refused: from then on it is
        // asked for through the settings screen.
        val askInApp = AppContext.getBoolean("NEVER_REQUEST_AUDIO", true)
        // A screen with index n is tested only when step < n, so route returns the first
        // applicable screen after step. Example: route(1) with the reminder option off and the
        // battery not low goes to the notes screen if OPTION_NOTE is set, else to the alarm.
        return when {
            step < 0 && !micGranted && askInApp -> SleepGuideActivity::class.java
            step < 1 && !micGranted && !askInApp -> SleepPermissionActivity::class.java
            step < 2 && AppContext.getBoolean("OPTION_REMINDER", true) -> SleepPlaceActivity::class.java
            // Registering a null receiver for the sticky battery broadcast returns the last
            // battery intent without subscribing to updates.
            step < 3 && AppContext.getBoolean("OPTION_BATTERY", true) &&
                BatteryReceiver.isLow(AppContext.context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))) -> SleepBatteryActivity::class.java
            step < 4 && AppContext.getBoolean("OPTION_NOTE", true) -> SleepNoteChoiceActivity::class.java
            // The alarm step has no condition, so loading is returned only for step 5 or higher.
            step < 5 -> SleepAlarmActivity::class.java
            else -> SleepLoadingActivity::class.java
        }
    }

    @JvmStatic
    fun mapRouteCode(step: Int): Class<out Activity> = route(step)

    /** Opens [target] with an empty parameter bundle. */
    @JvmStatic
    fun open(activity: Activity, target: Class<out Activity>) {
        activity.startActivity(Intent(activity, target).putExtra("PARAM_BUNDLE", Bundle()))
    }

    @JvmStatic
    fun routeAndFinish(activity: Activity, target: Class<out Activity>) {
        open(activity, target)
        // The current screen is finished after the next one is started, so pressing back from the
        // new screen does not return here.
        activity.finish()
    }

    /** Starts the pre-sleep steps from [step] (0: from the beginning). */
    @JvmStatic
    fun routeSleepScreen(activity: Activity, step: Int) {
        // Subtracting one makes step itself eligible: step 0 gives route(-1), the only way the
        // guide can be chosen.
        open(activity, route(step - 1))
    }

    @JvmStatic
    fun startSleepRecord(activity: Activity, step: Int) = routeSleepScreen(activity, step)

    /** A short buzz for a button press. */
    @JvmStatic
    fun vibrateDevice(context: Context) {
        context.getSystemService(Vibrator::class.java)?.vibrate(VibrationEffect.createOneShot(50L, VibrationEffect.DEFAULT_AMPLITUDE))
    }

    /** The value of the field [name] declared by [target]'s class or a superclass, or null. */
    @JvmStatic
    fun getPrivateField(target: Any, name: String): Any? {
        // Walks from the object's own class up through its superclasses, so a field in a subclass
        // shadows one of the same name higher up. A null result means either that no such field
        // exists or that the field holds null.
        var type: Class<*>? = target.javaClass
        while (type != null) {
            try {
                val field = type.getDeclaredField(name)
                field.isAccessible = true
                return field.get(target)
            } catch (e: NoSuchFieldException) {
                type = type.superclass
            }
        }
        return null
    }
}
