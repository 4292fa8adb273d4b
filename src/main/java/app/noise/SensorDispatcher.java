package app.noise;

import com.example.common.room.DecibelInfo;

import java.util.Iterator;
import java.util.LinkedList;

import base.Tuple;
import base.UnitValue;
import collections.ArrayUtils;
import kotlin.coroutines.Continuation;
import flow.SuspendAction;
import readings.ReadingHolder;
import readings.SensorReading;
import suspension.SuspendMarker;
import kotlin.collections.CollectionsKt;

/**
 * One action object serves three callbacks; kind picks the branch, and owner must be the matching
 * type for it: 0 a DecibelRecorder, 1 a MotionDetector, anything else a ReadingHolder.
 */
public final class SensorDispatcher implements SuspendAction {
    public final int kind;
    public final Object owner;

    public SensorDispatcher(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object arg, Continuation continuation) {
        Object unit = UnitValue.INSTANCE;
        switch (kind) {
            case 0: {
                final Tuple reading = (Tuple) arg;
                final DecibelRecorder recorder = (DecibelRecorder) owner;
                // The newest archived entry is reused and overwritten in place; a fresh zeroed
                // entry is built only when the archive is empty.
                DecibelInfo decibelInfo = (DecibelInfo) CollectionsKt.lastOrNull(recorder.archive);
                if (decibelInfo == null) {
                    decibelInfo = new DecibelInfo(0.0F, 0, 0, 0L, 0.0F, 0.0F, null, 0L, 255, null);
                }
                // Reading pairs carry the category first and the decibel value second.
                decibelInfo.decibel = ((Number) reading.second).floatValue();
                decibelInfo.status = recorder.phase;
                decibelInfo.category = ((Number) reading.first).intValue();
                decibelInfo.timestamp = System.currentTimeMillis();
                Object result = DecibelRecorder.addSample(recorder, decibelInfo, continuation);
                // The suspend marker is passed up unchanged so the caller can suspend; any other
                // result is replaced by unit.
                return result == SuspendMarker.COROUTINE_SUSPENDED ? result : unit;
            }
            case 1: {
                // Roll and pitch in degrees from the x/y/z sensor values
                final float[] values = (float[]) arg;
                // Missing array entries read as 0.0, so a short values array still gives angles
                // instead of failing.
                final Float floatOrNull = ArrayUtils.getOrNull(0, values);
                double x;
                if (floatOrNull != null) {
                    x = floatOrNull.floatValue();
                }
                else {
                    x = 0.0;
                }
                final Float floatOrNull2 = ArrayUtils.getOrNull(1, values);
                double y;
                if (floatOrNull2 != null) {
                    y = floatOrNull2.floatValue();
                }
                else {
                    y = 0.0;
                }
                final Float floatOrNull3 = ArrayUtils.getOrNull(2, values);
                double z;
                if (floatOrNull3 != null) {
                    z = floatOrNull3.floatValue();
                }
                else {
                    z = 0.0;
                }
                // The factor converts radians to degrees, so atan2(1, 1) gives 45.
                final double roll = Math.atan2(y, z) * 57.29577951308232;
                double pitch;
                // With y and z both zero the square root is zero; this guard keeps pitch at 0
                // rather than plus or minus 90.
                if (y != 0.0 || z != 0.0) {
                    pitch = Math.atan(-x / Math.sqrt(z * z + y * y)) * 57.29577951308232;
                }
                else {
                    pitch = 0.0;
                }
                final MotionDetector detector = (MotionDetector) owner;
                // NaN in either last angle means no earlier sample yet, so the first reading only
                // seeds lastRoll and lastPitch and records no delta.
                if (!Double.isNaN(detector.lastRoll) && !Double.isNaN(detector.lastPitch)) {
                    final LinkedList recentSamples = detector.recentSamples;
                    final long windowSize = detector.windowSize;
                    // Each list is kept to at most windowSize entries by dropping the oldest
                    // before adding.
                    if (recentSamples.size() >= windowSize) {
                        recentSamples.pop();
                    }
                    recentSamples.add(Double.valueOf(Math.abs(detector.lastRoll - roll)));
                    detector.lastRoll = roll;
                    final LinkedList pendingSamples = detector.pendingSamples;
                    if (pendingSamples.size() >= windowSize) {
                        pendingSamples.pop();
                    }
                    pendingSamples.add(Double.valueOf(Math.abs(detector.lastPitch - pitch)));
                    detector.lastPitch = pitch;
                    // Motion is judged only once both windows are full; until then the call only
                    // records deltas.
                    if (recentSamples.size() < windowSize || pendingSamples.size() < windowSize) {
                        return unit;
                    }
                    final int threshold = detector.sampleThreshold;
                    int rollMoves;
                    if (!recentSamples.isEmpty()) {
                        final Iterator iterator = recentSamples.iterator();
                        rollMoves = 0;
                        while (iterator.hasNext()) {
                            // A delta counts as a move only when it is strictly greater than the
                            // threshold.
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
                    // A strict comparison, so with minSamples 3, three moves in total leave
                    // lastResetTime unchanged and four update it.
                    if (rollMoves + pitchMoves > detector.minSamples) {
                        detector.lastResetTime = System.currentTimeMillis();
                    }
                    // The listener hears only about changes of state, not about every sample.
                    if (detector.wasActive != detector.isWithinWindow()) {
                        final boolean active = detector.wasActive = detector.isWithinWindow();
                        final PermissionResultCallback permissionResultCallback = detector.listener;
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
            default: {
                final SensorReading reading = (SensorReading) arg;
                ((ReadingHolder) owner).latest.set(reading);
                return unit;
            }
        }
    }
}
