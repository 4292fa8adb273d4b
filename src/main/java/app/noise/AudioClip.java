/*
 * Mutable record for one captured sound: its peak level, confidence, id, name and samples;
 * ClipRecorder rewrites the fields to reuse instances.
 */
package app.noise;

public final class AudioClip {
    public float peakLevel;
    public float confidence;
    public int id;
    public String name;
    public short[] clip;

    public AudioClip(float peakLevel, float confidence, int id, String name, short[] clip) {
        this.peakLevel = peakLevel;
        this.confidence = confidence;
        this.id = id;
        this.name = name;
        this.clip = clip;
    }
}
