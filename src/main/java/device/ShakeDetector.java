/*
 * Turns sensor readings into shake callbacks. Each event's first three values are divided by
 * Earth's gravity, and when the combined magnitude exceeds 2.3, the ShakeListener is notified.
 * There is no smoothing or debounce, so every event above the threshold fires onShake. Both
 * handlers return early when a_2.b is true and route any thrown exception to a_2.a.
 */
package device;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import sensor.ShakeListener;

import u9.a_2;

import kotlin.jvm.internal.Intrinsics;

public final class ShakeDetector implements SensorEventListener {

    public ShakeListener listener;

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
        if (a_2.b(this)) {
            return;
        }
        try {
            // Accuracy changes are ignored beyond this null check.
            Intrinsics.checkNotNullParameter(sensor, "sensor");
        } catch (Throwable throwable) {
            a_2.a(this, throwable);
        }
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        if (a_2.b(this)) {
            return;
        }
        try {
            Intrinsics.checkNotNullParameter(event, "event");
            ShakeListener shakeListener = this.listener;
            if (shakeListener != null) {
                // At rest, about (0, 0, 9.81) gives a magnitude near 1. A reading of (20, 10,
                // 9.81) gives sqrt(2.04² + 1.02² + 1.00²) ≈ 2.49, which fires.
                double gravityX = event.values[0] / SensorManager.GRAVITY_EARTH;
                double gravityY = event.values[1] / SensorManager.GRAVITY_EARTH;
                double gravityZ = event.values[2] / SensorManager.GRAVITY_EARTH;
                // A total acceleration above 2.3 g counts as a shake.
                if (Math.sqrt((gravityZ * gravityZ) + ((gravityY * gravityY) + (gravityX * gravityX))) > 2.3d) {
                    shakeListener.onShake();
                }
            }
        } catch (Throwable throwable) {
            a_2.a(this, throwable);
        }
    }
}
