package app.noise

import android.hardware.SensorManager
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Emits the accelerometer's values while collected; the listener is unregistered when the flow closes.
 */
fun ScreenStateMonitor.registerSensorListener(): Flow<FloatArray> = callbackFlow {
    val listener = SensorListener(this)
    val sensorManager = context.getSystemService(SensorManager::class.java)
    // The listener is registered only when an accelerometer exists; with none, the flow emits
    // nothing until closed.
    accelerometer?.also { sensorManager.registerListener(listener, it, 3) }
    // Unregistering here ties the sensor's lifetime to collection of the flow.
    awaitClose { sensorManager.unregisterListener(listener) }
}
