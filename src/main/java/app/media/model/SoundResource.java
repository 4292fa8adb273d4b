/*
 * Holds a sound's name, path, key, priority and gain array, all fixed at construction; the
 * decoder, completion callback and file stay null until assigned later.
 */
package app.media.model;

import java.io.File;

public final class SoundResource {
    public final String name;
    public final String path;
    public final String key;
    public final int priority;
    public SoundDecoder decoder;
    public Runnable completionCallback;
    public File file;
    public final float[] gains;

    public SoundResource(String name, String path, String key, int priority, float[] mix) {
        this.name = name;
        this.path = path;
        this.key = key;
        this.priority = priority;
        // Stores the caller's array itself.
        this.gains = mix;
    }
}
