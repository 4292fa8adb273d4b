/*
 * Holds process-wide device state; getDeviceId lazily creates a random UUID on first call and
 * returns it afterward, or returns null when CrashShield has disabled this class or the call
 * throws.
 */
package device

import android.hardware.SensorManager
import crash.CrashShield
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

object DeviceIdentity {
    val helper = DeviceHelper()
    val firstRun = AtomicBoolean(true)
    val running = AtomicBoolean(false)
    var sensorManager: SensorManager? = null
    var sensorListener: SensorListener? = null
    @Volatile
    var enabled = false
    var deviceId: String? = null

    @JvmStatic
    fun getDeviceId(): String? {
        if (CrashShield.isDisabled(DeviceIdentity::class.java)) return null
        try {
            // The UUID is created only while deviceId is unset, so a value already assigned to
            // deviceId is kept.
            if (deviceId == null) deviceId = UUID.randomUUID().toString()
            return deviceId as String
        } catch (e: Throwable) {
            CrashShield.handleThrowable(DeviceIdentity::class.java, e)
            return null
        }
    }
}
