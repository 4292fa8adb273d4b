/*
 * Replaces AudioRecord's native calls so that recording code runs under Robolectric with a
 * predictable signal. level is a static field that tests set between reads and that every instance
 * shares.
 */
package com.example.mysleep.service;

import android.media.AudioRecord;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

/**
 * The microphone for the tests: Robolectric's ShadowAudioRecord reads from a test's source but
 * leaves getBufferSizeInFrames at 0, so the app would read nothing. This one answers the buffer
 * size that the app asked for, in frames of 16-bit mono samples, and fills reads with `level`,
 * alternating its sign (a square wave whose RMS is `level`).
 */
@Implements(AudioRecord.class)
public class ShadowMicrophone {
    public static volatile short level;

    @RealObject
    private AudioRecord record;

    @Implementation
    protected static int native_get_min_buff_size(int sampleRate, int channelCount, int audioFormat) {
        // Bytes for a tenth of a second of 16-bit mono: at 16000 Hz, 1600 samples times 2 bytes
        // gives 3200.
        return sampleRate / 10 * 2;
    }

    @Implementation
    protected int native_start(int syncEvent, int sessionId) {
        return AudioRecord.SUCCESS;
    }

    @Implementation
    protected int native_get_buffer_size_in_frames() {
        // Two bytes per 16-bit mono frame, so the buffer the app asked for in bytes is reported
        // back in frames.
        return (int) ReflectionHelpers.getField(record, "mNativeBufferSizeInBytes") / 2;
    }

    @Implementation
    protected int native_read_in_short_array(short[] data, int offset, int size, boolean isBlocking) {
        for (int i = 0; i < size; i++) data[offset + i] = (short) (i % 2 == 0 ? level : -level);
        return size;
    }
}
