/*
 * Registers itself at construction for screen-off and unlock broadcasts, and tracks whether the
 * latest unlock falls within a window of 420000 ms, which is seven minutes. Each unlock clears
 * both sample lists and restarts the window. The SleepTracker listener is told when that
 * within-window state changes. The monitor also looks up the default accelerometer and keeps
 * window, interval and threshold settings alongside the sample lists.
 */
package app.noise;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import java.util.LinkedList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Watches screen-off and unlock broadcasts and tells the listener whether the last unlock was
 * within the seven-minute window; the device's motion (its sensor flow, collected by
 * SensorDispatcher kind 1) moves the window on as an unlock does.
 */
public final class ScreenStateMonitor extends BroadcastReceiver {

    public boolean wasActive;
    public final long windowDurationMs;
    public final long sampleIntervalMs;
    public final int windowSize;
    public final int minSamples;
    public final int sampleThreshold;
    public final Context context;
    public final CoroutineScope scope;
    public final Sensor accelerometer;
    public final LinkedList recentSamples;
    public final LinkedList pendingSamples;
    public Job scopeJob;
    public long lastResetTime;
    public ScreenStateListener listener;
    public double lastRoll;
    public double lastPitch;

    public ScreenStateMonitor(Context context, CoroutineScope scope) {
        this.context = context;
        this.scope = scope;
        this.wasActive = true;
        this.windowDurationMs = 420000L;
        this.sampleIntervalMs = 500L;
        this.windowSize = 10;
        this.minSamples = 3;
        this.sampleThreshold = 20;
        // NaN marks that no angle has been read yet.
        this.lastRoll = Double.NaN;
        this.lastPitch = Double.NaN;
        this.recentSamples = new LinkedList();
        this.pendingSamples = new LinkedList();
        this.lastResetTime = System.currentTimeMillis();
        // Sensor type 1 is the accelerometer; on a device without one this field holds null.
        this.accelerometer = context.getSystemService(SensorManager.class).getDefaultSensor(1);
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.SCREEN_OFF");
        filter.addAction("android.intent.action.USER_PRESENT");
        context.registerReceiver(this, filter);
    }

    public final boolean isWithinWindow() {
        long elapsed = System.currentTimeMillis() - this.lastResetTime;
        // The comparison is strict: 300000 ms after the reset this is true, and at exactly 420000
        // ms it is false.
        return this.windowDurationMs > elapsed;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only an unlock passes this test; a screen-off broadcast or a null intent changes nothing
        // here.
        if (!Intrinsics.areEqual(intent != null ? intent.getAction() : null, "android.intent.action.SCREEN_OFF")
                && Intrinsics.areEqual(intent != null ? intent.getAction() : null, "android.intent.action.USER_PRESENT")) {
            // an unlock starts a new sample window
            this.recentSamples.clear();
            this.pendingSamples.clear();
            this.lastResetTime = System.currentTimeMillis();
            // Because the window was just restarted, isWithinWindow is true here. So the listener
            // is called only when wasActive was false, and wasActive starts true.
            if (this.wasActive != this.isWithinWindow()) {
                boolean active = this.wasActive = this.isWithinWindow();
                ScreenStateListener current = this.listener;
                // The listener must be a SleepTracker, as it is cast to one.
                if (current != null) {
                    ((SleepTracker) current).updateStatus("unlock screen", active);
                }
            }
        }
    }

}
