package app.noise;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener2;

import channels.SensorConsumer;
import channels.SensorSink;

/**
 * Forwards readings from sensor type 1 and type 4 to the consumer and ignores all other sensors.
 */
public final class SensorListener implements SensorEventListener2 {
    public final SensorConsumer listener;

    public SensorListener(SensorConsumer listener) {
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
        ((SensorSink) this.listener).onValues(event.values);
    }
}
