// Stand-in for TensorFlow Lite Support's TensorAudio (the TFLite task library's native code runs
// only on Android devices): a ring buffer holding the newest samples of the model's input size.
package org.tensorflow.lite.support.audio;

/**
 * No getTensorBuffer or load(AudioRecord) here, so nothing reads the kept samples; TFLite's
 * TensorAudio has both.
 */
public class TensorAudio {
    private final TensorAudioFormat format;
    private final float[] buffer;
    private int position;

    private TensorAudio(TensorAudioFormat format, int sampleCounts) {
        this.format = format;
        this.buffer = new float[sampleCounts * format.getChannels()];
    }

    public static TensorAudio create(TensorAudioFormat format, int sampleCounts) {
        return new TensorAudio(format, sampleCounts);
    }

    public TensorAudioFormat getFormat() {
        return format;
    }

    /** 16-bit PCM samples, scaled to [-1, 1]. */
    public void load(short[] src, int offsetInShort, int sizeInShort) {
        if (offsetInShort + sizeInShort > src.length) throw new IllegalArgumentException("Index out of range");
        float[] floats = new float[sizeInShort];
        for (int i = 0; i < sizeInShort; i++) floats[i] = src[offsetInShort + i] * 1.0f / Short.MAX_VALUE;
        load(floats, 0, sizeInShort);
    }

    /** Keeps the newest samples: older ones are overwritten once the buffer is full. */
    public void load(float[] src, int offsetInFloat, int sizeInFloat) {
        if (sizeInFloat % format.getChannels() != 0) {
            throw new IllegalArgumentException("Size needs to be a multiple of the number of channels");
        }
        if (offsetInFloat + sizeInFloat > src.length) throw new IllegalArgumentException("Index out of range");
        if (sizeInFloat > buffer.length) {
            offsetInFloat += sizeInFloat - buffer.length;
            sizeInFloat = buffer.length;
        }
        for (int i = 0; i < sizeInFloat; i++) {
            buffer[position] = src[offsetInFloat + i];
            position = (position + 1) % buffer.length;
        }
    }

    public static class TensorAudioFormat {
        private final int channels;
        private final int sampleRate;

        private TensorAudioFormat(int channels, int sampleRate) {
            this.channels = channels;
            this.sampleRate = sampleRate;
        }

        public static Builder builder() {
            return new Builder();
        }

        public int getChannels() {
            return channels;
        }

        public int getSampleRate() {
            return sampleRate;
        }

        public static class Builder {
            private int channels = 1;
            private int sampleRate;

            public Builder setChannels(int channels) {
                if (channels <= 0) throw new IllegalArgumentException("Number of channels should be greater than 0");
                this.channels = channels;
                return this;
            }

            public Builder setSampleRate(int sampleRate) {
                if (sampleRate <= 0) throw new IllegalArgumentException("Sample rate should be greater than 0");
                this.sampleRate = sampleRate;
                return this;
            }

            /**
             * With no sample rate set this builds a format of rate 0, while TFLite's build rejects
             * it.
             */
            public TensorAudioFormat build() {
                return new TensorAudioFormat(channels, sampleRate);
            }
        }
    }
}
