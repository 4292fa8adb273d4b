package app.noise;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener2;

import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.SendChannel;

/**
 * Forwards readings from sensor type 1 and type 4 to the flow's channel and ignores all other sensors.
 */
public final class SensorListener implements SensorEventListener2 {
    public final ProducerScope listener;

    public SensorListener(ProducerScope listener) {
        this.listener = listener;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        /* no-op */
    }

    @Override
    public void onFlushCompleted(Sensor sensor) {
        /* no-op */
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event == null) {
            return;
        }
        Sensor sensor = event.sensor;
        // The Android constants 1 and 4 are the accelerometer and the gyroscope.
        if (sensor.getType() != 1 && sensor.getType() != 4) {
            return;
        }
        // trySend, which Java cannot name (its name is mangled): offer sends the same way and
        // drops the values when the channel cannot take them.
        ((SendChannel) this.listener).offer(event.values);
    }
}
