/*
 * Plays the device for the recording tests by feeding a constant reading to an accelerometer
 * registered with the shadow SensorManager. It also sets ShadowMicrophone's static level and the
 * sound AudioClassifier answers, and moves Robolectric's clock. Those two settings are static and
 * outlive the instance, so close must run after each test to put back silence.
 */
package com.example.mysleep.service

import android.hardware.Sensor
import android.hardware.SensorManager
import java.time.Duration
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowSystemClock
import org.tensorflow.lite.support.label.Category
import org.tensorflow.lite.task.audio.classifier.AudioClassifier

/**
 * The host's part of a night in bed, for the tests that record one: a phone lying still (an
 * accelerometer whose readings do not change, sent as the sensor service sends them), a microphone
 * hearing [level] (ShadowMicrophone) that the sound model hears as [sound], and the clock. The
 * recording (app.noise) reads the clock through System.currentTimeMillis: a test that lets time
 * pass instruments app.noise (@Config(instrumentedPackages)), whose clock is then Robolectric's,
 * and moves it on with [pass].
 */
class NightHost(level: Short = 3277, sound: String = "Snoring") {
    private val sensors = shadowOf(RuntimeEnvironment.getApplication().getSystemService(SensorManager::class.java))
    /**
     * Registered with the shadow manager so that sendSensorEventToListeners reaches whatever
     * listeners the recording registered for the accelerometer.
     */
    private val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER).also { sensors.addSensor(it) }

    init {
        ShadowMicrophone.level = level
        AudioClassifier.standInAnswer = Category.create(sound, sound, 0.9f, 0)
    }

    /** The phone lies still until [done] holds (at most [millis] of real time): ten readings a second. */
    fun lieStill(millis: Long, done: () -> Boolean = { false }) {
        val until = System.currentTimeMillis() + millis
        while (!done() && System.currentTimeMillis() < until) {
            // Every reading is the same, gravity along z with a slight tilt, so the recording sees
            // no motion. done is checked before each reading, so a condition that already holds
            // sends none.
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(accelerometer).setValues(floatArrayOf(0f, 0.2f, 9.8f)).build())
            Thread.sleep(100)
        }
    }

    /**
     * Moves Robolectric's SystemClock, which only instrumented packages read as
     * System.currentTimeMillis; lieStill keeps pacing itself by the real clock.
     */
    fun pass(time: Duration) = ShadowSystemClock.advanceBy(time)

    /** Back to the defaults of the stand-ins. */
    fun close() {
        ShadowMicrophone.level = 0
        AudioClassifier.standInAnswer = Category.create("Silence", "Silence", 1.0f, 494)
    }
}
