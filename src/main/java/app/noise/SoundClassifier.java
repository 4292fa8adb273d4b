/*
 * Loads a TensorFlow Lite audio classifier from the yamnet.tflite asset, running on the CPU with
 * two threads, a score threshold of 0.3 and at most one result. It then sizes a TensorAudio input
 * and opens a microphone AudioRecord to match the model's required format. The constructor must
 * set classifier before createAudioRecord runs, since that method reads it. If loading or
 * recording setup throws IllegalStateException, the error is only logged and the later fields stay
 * null; a later read of a null classifier throws the uninitialized-property exception.
 * computeBufferDurationMillis turns the model's input size into milliseconds.
 */
package app.noise;


import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioRecord;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.example.mysleep.service.SleepService;

import java.util.concurrent.ScheduledThreadPoolExecutor;

import org.tensorflow.lite.DataType;
import org.tensorflow.lite.support.audio.TensorAudio;
import org.tensorflow.lite.task.audio.classifier.AudioClassifier;
import org.tensorflow.lite.task.core.BaseOptions;
import org.tensorflow.lite.task.core.ComputeSettings;

import kotlin.jvm.internal.Intrinsics;

public final class SoundClassifier {

    public final Context context;
    public final ClassifierListener listener;
    public final float thresholdRatio;
    public AudioClassifier classifier;
    public TensorAudio inputSpec;
    public AudioRecord audioRecord;
    public ScheduledThreadPoolExecutor executor;
    public final ClassifyRunnable bufferHandler;

    public SoundClassifier(SleepService context, ClassifierListener listener) {
        try {
            this.context = context;
            this.listener = listener;
            this.thresholdRatio = 0.0F;

            this.bufferHandler =
                    new ClassifyRunnable(this);

            ComputeSettings computeConfig = ComputeSettings.builder().setDelegate(ComputeSettings.Delegate.NONE).build();
            Integer numThreads = 2;

            AudioClassifier.AudioClassifierOptions.Builder optionsBuilder =
                    AudioClassifier.AudioClassifierOptions.builder();
            optionsBuilder.setScoreThreshold(0.3F);
            optionsBuilder.setMaxResults(1);
            String missing = "";
            if (numThreads == null) {
                missing = "".concat(" numThreads");
            }
            if (!missing.isEmpty()) {
                String message = "Missing required properties:".concat(missing);
                throw new IllegalStateException(message);
            }
            int threadCount = numThreads;
            optionsBuilder.setBaseOptions(BaseOptions.builder().setComputeSettings(computeConfig).setNumThreads(threadCount).build());
            AudioClassifier.AudioClassifierOptions options = optionsBuilder.build();

            try {
                AudioClassifier created = AudioClassifier.createFromFileAndOptions(context, "yamnet.tflite", options);
                classifier = created;
                TensorAudio.TensorAudioFormat format = created.getRequiredTensorAudioFormat();
                // TensorAudio.create takes samples per channel, so the total input size is divided
                // by the channel count: 32000 values over 2 channels gives 16000.
                int sampleCount = (int) (created.getRequiredInputBufferSize() / format.getChannels());
                inputSpec = TensorAudio.create(format, sampleCount);
                audioRecord = createAudioRecord();
            } catch (IllegalStateException e) {
                SleepTracker tracker = (SleepTracker) listener;
                Log.e("AudioClassification", "TFLite failed to load with error: " + e.getMessage());
            }
        } catch (Throwable thrown) {
            // checked exceptions such as the asset's IOException are rethrown unchanged
            throw sneakyThrow(thrown);
        }
    }

    public final AudioRecord createAudioRecord() {
        // A result of 0 means the record permission is granted; anything else aborts with
        // IllegalArgumentException before any recorder is made.
        if (ContextCompat.checkSelfPermission(context, "android.permission.RECORD_AUDIO") != 0) {
            throw new IllegalArgumentException("Missing android.permission.RECORD_AUDIO");
        }
        AudioClassifier current = classifier;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("classifier");
            throw null;
        }
        TensorAudio.TensorAudioFormat format = current.getRequiredTensorAudioFormat();
        int channels = format.getChannels();
        int channelConfig;
        if (channels != 1) {
            if (channels != 2) {
                throw new IllegalArgumentException(String.format(
                        "Number of channels required by the model is %d. getAudioRecord method only supports 1 or 2 audio channels.",
                        new Object[]{Integer.valueOf(channels)}));
            }
            // stereo input
            channelConfig = 12;
        } else {
            // mono input
            channelConfig = 16;
        }
        // encoding 2 is 16-bit PCM
        int minBufferSize = AudioRecord.getMinBufferSize(format.getSampleRate(), channelConfig, 2);
        // -1 and -2 are AudioRecord's ERROR and ERROR_BAD_VALUE results.
        if (minBufferSize == -1 || minBufferSize == -2) {
            throw new IllegalStateException(String.format(
                    "AudioRecord.getMinBufferSize failed. Returned: %d", new Object[]{Integer.valueOf(minBufferSize)}));
        }
        AudioClassifier sizeSource = classifier;
        if (sizeSource == null) {
            Intrinsics.throwUninitializedPropertyAccessException("classifier");
            throw null;
        }
        // Two bytes per 16-bit sample, doubled, leaves room for two model inputs. A required size
        // of 16000 gives 64000 bytes, which is used whenever it exceeds the platform minimum.
        long requiredBytes = sizeSource.getRequiredInputBufferSize() * DataType.INT16.byteSize() * 2;
        int bufferSize = minBufferSize < requiredBytes ? (int) requiredBytes : minBufferSize;
        // source 1 is the microphone
        AudioRecord record = new AudioRecord(1, format.getSampleRate(), channelConfig, 2, bufferSize);
        // State 1 is STATE_INITIALIZED; any other state means the recorder could not be opened
        // with these settings.
        if (record.getState() != 1) {
            throw new IllegalStateException("AudioRecord failed to initialize");
        }
        return record;
    }

    public final long computeBufferDurationMillis() {
        AudioClassifier sizeSource = classifier;
        if (sizeSource == null) {
            Intrinsics.throwUninitializedPropertyAccessException("classifier");
            throw null;
        }
        // Converting to float first keeps the division below from truncating.
        float bufferSize = sizeSource.getRequiredInputBufferSize() * 1.0F;
        AudioClassifier rateSource = classifier;
        if (rateSource == null) {
            Intrinsics.throwUninitializedPropertyAccessException("classifier");
            throw null;
        }
        // Samples divided by the sample rate give seconds, then milliseconds: 16000 samples at
        // 16000 Hz give 1000 ms.
        float lengthMillis = bufferSize / rateSource.getRequiredTensorAudioFormat().getSampleRate() * 1000;
        StringBuilder sizeLine = new StringBuilder("requiredInputBufferSize: ");
        AudioClassifier sizeLogSource = classifier;
        if (sizeLogSource == null) {
            Intrinsics.throwUninitializedPropertyAccessException("classifier");
            throw null;
        }
        Log.i("CCCC", sizeLine.append(sizeLogSource.getRequiredInputBufferSize()).toString());
        StringBuilder rateLine = new StringBuilder("sampleRate: ");
        AudioClassifier rateLogSource = classifier;
        if (rateLogSource == null) {
            Intrinsics.throwUninitializedPropertyAccessException("classifier");
            throw null;
        }
        Log.i("CCCC", rateLine.append(rateLogSource.getRequiredTensorAudioFormat().getSampleRate()).toString());
        Log.i("CCCC", "lengthInMilliSeconds: " + lengthMillis);
        // thresholdRatio is fixed at 0, so the full input length is returned; a ratio of 0.25
        // would shorten 1000 ms to 750.
        return (long) ((1 - thresholdRatio) * lengthMillis);
    }

    /**
     * Rethrows any Throwable, checked or not, without declaring it, through an unchecked generic
     * cast. The RuntimeException return type lets the constructor write throw sneakyThrow(thrown),
     * so that catch path still ends in a throw and the final fields count as definitely assigned.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
