// Stand-in for the TFLite task library's AudioClassifier: its native code runs only on Android
// devices, so this one classifies nothing. It checks that the model asset is there, asks for the
// input of the bundled sound model (mono, 16 kHz, 15600 samples) and answers every clip with one
// well-formed head holding standInAnswer ("Silence" unless a test sets another), dropped when it
// scores below the options' threshold, as the real one does.
package org.tensorflow.lite.task.audio.classifier;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.tensorflow.lite.support.audio.TensorAudio;
import org.tensorflow.lite.support.label.Category;
import org.tensorflow.lite.task.core.BaseOptions;

/**
 * No createInputTensorAudio or createAudioRecord here, though TFLite's AudioClassifier has both.
 */
public final class AudioClassifier {
    /** Not in the real library: the category that every clip is given; a test may set another. */
    public static volatile Category standInAnswer = Category.create("Silence", "Silence", 1.0f, 494);

    private static final TensorAudio.TensorAudioFormat FORMAT =
            TensorAudio.TensorAudioFormat.builder().setChannels(1).setSampleRate(16000).build();
    private static final long INPUT_BUFFER_SIZE = 15600;

    private final AudioClassifierOptions options;

    private AudioClassifier(AudioClassifierOptions options) {
        this.options = options;
    }

    public static AudioClassifier createFromFileAndOptions(Context context, String modelPath,
                                                           AudioClassifierOptions options) throws IOException {
        try (InputStream model = context.getAssets().open(modelPath)) {
            return new AudioClassifier(options);
        }
    }

    public TensorAudio.TensorAudioFormat getRequiredTensorAudioFormat() {
        return FORMAT;
    }

    /** Samples per model input, all channels counted. */
    public long getRequiredInputBufferSize() {
        return INPUT_BUFFER_SIZE;
    }

    public List<Classifications> classify(TensorAudio tensor) {
        List<Category> categories = new ArrayList<>();
        Category answer = standInAnswer;
        if (!options.isScoreThresholdSet || answer.getScore() >= options.scoreThreshold) {
            categories.add(answer);
        }
        return Collections.singletonList(Classifications.create(categories, 0, "scores"));
    }

    public static class AudioClassifierOptions {
        private final float scoreThreshold;
        private final boolean isScoreThresholdSet;

        private AudioClassifierOptions(Builder builder) {
            scoreThreshold = builder.scoreThreshold;
            isScoreThresholdSet = builder.isScoreThresholdSet;
        }

        public static Builder builder() {
            return new Builder();
        }

        public static class Builder {
            private float scoreThreshold;
            private boolean isScoreThresholdSet;

            private Builder() {
            }

            public Builder setBaseOptions(BaseOptions baseOptions) {
                // The base options are ignored, so thread count and delegate settings take no
                // effect.
                return this;
            }

            /** One answer is given, so any count from 1 up keeps it. */
            public Builder setMaxResults(int maxResults) {
                if (maxResults == 0) throw new IllegalArgumentException("maxResults cannot be 0.");
                return this;
            }

            public Builder setScoreThreshold(float scoreThreshold) {
                this.scoreThreshold = scoreThreshold;
                this.isScoreThresholdSet = true;
                return this;
            }

            public AudioClassifierOptions build() {
                return new AudioClassifierOptions(this);
            }
        }
    }
}
