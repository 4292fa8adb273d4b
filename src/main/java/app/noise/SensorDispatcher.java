/*
 * Turns each float triple into roll and pitch angles and compares them with the previous reading
 * held on a ScreenStateMonitor, which owns all the mutable state used here. The absolute changes
 * go into two queues bounded at windowSize entries. Once both are full, a count of large changes
 * can refresh the monitor's lastResetTime, and any change in isWithinWindow() is pushed to the
 * listener.
 */
package app.noise;

import java.util.Iterator;
import java.util.LinkedList;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.collections.CollectionsKt;

/**
 * The collector of the device's motion (kind 1, owner the ScreenStateMonitor whose sensor flow it
 * collects): the user counts as still once the device has not moved for the monitor's window. The
 * other kinds moved to SensorDispatcherMerged.java.
 */
public final class SensorDispatcher implements FlowCollector {
    /**
     * Selects the emit branch; only kind 1 does any work, and other values just return Unit.
     */
    public final int kind;
    public final Object owner;

    public SensorDispatcher(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object emit(Object arg, Continuation continuation) {
        Object unit = Unit.INSTANCE;
        switch (kind) {
            case 1: {
                // Roll and pitch in degrees from the x/y/z sensor values
                final float[] values = (float[]) arg;
                // Missing elements read as 0, so a short or empty array still yields angles.
                final Float floatOrNull = ArraysKt.getOrNull(values, 0);
                double x;
                if (floatOrNull != null) {
                    x = floatOrNull.floatValue();
                }
                else {
                    x = 0.0;
                }
                final Float floatOrNull2 = ArraysKt.getOrNull(values, 1);
                double y;
                if (floatOrNull2 != null) {
                    y = floatOrNull2.floatValue();
                }
                else {
                    y = 0.0;
                }
                final Float floatOrNull3 = ArraysKt.getOrNull(values, 2);
                double z;
                if (floatOrNull3 != null) {
                    z = floatOrNull3.floatValue();
                }
                else {
                    z = 0.0;
                }
                // 57.29577951308232 is 180/π, converting radians to degrees; x=0, y=0, z=9.81
                // gives roll 0 and pitch 0.
                final double roll = Math.atan2(y, z) * 57.29577951308232;
                double pitch;
                // With y and z both 0 the divisor would be zero, so pitch is set to 0 instead.
                if (y != 0.0 || z != 0.0) {
                    pitch = Math.atan(-x / Math.sqrt(z * z + y * y)) * 57.29577951308232;
                }
                else {
                    pitch = 0.0;
                }
                final ScreenStateMonitor detector = (ScreenStateMonitor) owner;
                // NaN marks the lack of a previous reading: the first sample only seeds lastRoll
                // and lastPitch below and adds no delta.
                if (!Double.isNaN(detector.lastRoll) && !Double.isNaN(detector.lastPitch)) {
                    final LinkedList recentSamples = detector.recentSamples;
                    final long windowSize = detector.windowSize;
                    // Dropping the oldest entry once the queue holds windowSize entries keeps its
                    // length at windowSize, so the counts below cover only the latest window.
                    if (recentSamples.size() >= windowSize) {
                        recentSamples.pop();
                    }
                    // recentSamples holds roll changes and pendingSamples holds pitch changes,
                    // each as an absolute difference from the prior reading.
                    recentSamples.add(Double.valueOf(Math.abs(detector.lastRoll - roll)));
                    detector.lastRoll = roll;
                    final LinkedList pendingSamples = detector.pendingSamples;
                    if (pendingSamples.size() >= windowSize) {
                        pendingSamples.pop();
                    }
                    pendingSamples.add(Double.valueOf(Math.abs(detector.lastPitch - pitch)));
                    detector.lastPitch = pitch;
                    // No decision is made until both queues are full, so the first windowSize
                    // deltas after start only accumulate.
                    if (recentSamples.size() < windowSize || pendingSamples.size() < windowSize) {
                        return unit;
                    }
                    final int threshold = detector.sampleThreshold;
                    int rollMoves;
                    if (!recentSamples.isEmpty()) {
                        final Iterator iterator = recentSamples.iterator();
                        rollMoves = 0;
                        while (iterator.hasNext()) {
                            // Counts roll deltas above sampleThreshold; the negative check matches
                            // Kotlin's count, which throws if the int counter overflows.
                            if (((Number) iterator.next()).doubleValue() > threshold && ++rollMoves < 0) {
                                CollectionsKt.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                    else {
                        rollMoves = 0;
                    }
                    int pitchMoves = 0;
                    if (!pendingSamples.isEmpty()) {
                        final Iterator iterator2 = pendingSamples.iterator();
                        while (iterator2.hasNext()) {
                            if (((Number) iterator2.next()).doubleValue() > threshold && ++pitchMoves < 0) {
                                CollectionsKt.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                    // With threshold 2 and minSamples 3, two large roll deltas plus two large
                    // pitch deltas give 4 > 3 and refresh lastResetTime; a total of exactly 3 does
                    // not.
                    if (rollMoves + pitchMoves > detector.minSamples) {
                        detector.lastResetTime = System.currentTimeMillis();
                    }
                    // The listener hears only changes: wasActive is updated and reported only when
                    // isWithinWindow() differs from it, and the listener must be a SleepTracker.
                    if (detector.wasActive != detector.isWithinWindow()) {
                        final boolean active = detector.wasActive = detector.isWithinWindow();
                        final ScreenStateListener permissionResultCallback = detector.listener;
                        if (permissionResultCallback != null) {
                            ((SleepTracker) permissionResultCallback).updateStatus("device static/movement", active);
                        }
                    }
                    return unit;
                }
                detector.lastRoll = roll;
                detector.lastPitch = pitch;
                return unit;
            }
        }
        return unit;
    }
}
