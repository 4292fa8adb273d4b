/*
 * Routes each collected value to one of two sinks fixed at construction by kind: kind 0 turns a
 * category and level pair into a DecibelInfo and hands it to DecibelRecorder.addSample, and any
 * other kind stores a SensorReading into the owner's latest holder. The owner must match the cast
 * its kind needs, or invoke throws ClassCastException on the first value. The Continuation is only
 * passed on to addSample; the other branch never suspends and returns unit at once.
 */
package app.noise;

import com.example.common.room.DecibelInfo;

import base.Tuple;
import base.UnitValue;
import kotlin.coroutines.Continuation;
import flow.SuspendAction;
import readings.ReadingHolder;
import readings.SensorReading;
import suspension.SuspendMarker;
import kotlin.collections.CollectionsKt;

/**
 * The kinds of SensorDispatcher that the recording does not use, moved out of it (kind 1, the
 * device's motion, stays there): 0 the collector of an earlier DecibelRecorder (recorder.phase, a
 * static addSample; RecordingLauncher.kt collects the levels itself), anything else a ReadingHolder's
 * (readings.* is no file's). Out of the build.
 */
public final class SensorDispatcherMerged implements SuspendAction {
    /**
     * Read on every invoke: 0 selects the recorder path and every other value selects the reading
     * holder.
     */
    public final int kind;
    public final Object owner;

    public SensorDispatcherMerged(Object owner, int kind) {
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
                    // These constructor values survive only in the fields not set below, since
                    // decibel, status, category and timestamp are always overwritten.
                    decibelInfo = new DecibelInfo(0.0F, 0, 0, 0L, 0.0F, 0.0F, null, 0L, 255, null);
                }
                // Reading pairs carry the category first and the decibel value second.
                decibelInfo.decibel = ((Number) reading.second).floatValue();
                decibelInfo.status = recorder.phase;
                decibelInfo.category = ((Number) reading.first).intValue();
                // The time stored is when the value reaches this dispatcher, not when it was
                // sampled.
                decibelInfo.timestamp = System.currentTimeMillis();
                Object result = DecibelRecorder.addSample(recorder, decibelInfo, continuation);
                // The suspend marker is passed up unchanged so the caller can suspend; any other
                // result is replaced by unit.
                return result == SuspendMarker.COROUTINE_SUSPENDED ? result : unit;
            }
            default: {
                final SensorReading reading = (SensorReading) arg;
                ((ReadingHolder) owner).latest.set(reading);
                return unit;
            }
        }
    }
}
