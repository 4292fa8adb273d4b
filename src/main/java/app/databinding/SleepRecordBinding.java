/*
 * Holds the views of the sleep recording screen: two nested bindings, includeChoiceMood and
 * includeExitRecord, the status animation and warning icon, a battery row, the progress and sound
 * wave views, and the clock, alarm and music labels. The fields are public final, set once from
 * constructor arguments in order. The class contains no logic.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.airbnb.lottie.LottieAnimationView;
import com.example.mysleep.view.ProgressImageView;
import com.example.mysleep.view.SoundWaveView;

/**
 * Base of the activity_sleep_record binding: the two included bindings and the views of the night
 * screen, in the order its constructor takes them.
 */
public abstract class SleepRecordBinding extends androidx.databinding.k_2 {
    /**
     * Nested bindings hold their own views, so the controls inside these included layouts are
     * reached through these fields and not directly.
     */
    public final ImageGroupBinding includeChoiceMood;
    public final BlockingButtonBaseBinding includeExitRecord;
    public final ImageView ivHeart;
    public final ImageView ivList;
    public final ImageView ivMix;
    /**
     * ivStatus is a LottieAnimationView despite its iv prefix.
     */
    public final LottieAnimationView ivStatus;
    public final ImageView ivWarnAlarm;
    public final LinearLayout layoutBattery;
    public final ProgressImageView progressImageView;
    public final SoundWaveView soundWaveView;
    public final TextView tvAlarm;
    public final TextView tvClock;
    public final TextView tvExit;
    public final TextView tvMusicDesc;
    public final TextView tvMusicName;
    public final TextView tvNoise;

    /**
     * tvAlarm through tvNoise are six TextViews in a row, so only their position decides which
     * field each becomes.
     */
    public SleepRecordBinding(Object bindingComponent, View root,
            ImageGroupBinding includeChoiceMood, BlockingButtonBaseBinding includeExitRecord,
            ImageView ivHeart, ImageView ivList, ImageView ivMix, LottieAnimationView ivStatus,
            ImageView ivWarnAlarm, LinearLayout layoutBattery, ProgressImageView progressImageView,
            SoundWaveView soundWaveView, TextView tvAlarm, TextView tvClock, TextView tvExit,
            TextView tvMusicDesc, TextView tvMusicName, TextView tvNoise) {
        // Passes 2, one for each nested binding.
        super(bindingComponent, 2, root);
        this.includeChoiceMood = includeChoiceMood;
        this.includeExitRecord = includeExitRecord;
        this.ivHeart = ivHeart;
        this.ivList = ivList;
        this.ivMix = ivMix;
        this.ivStatus = ivStatus;
        this.ivWarnAlarm = ivWarnAlarm;
        this.layoutBattery = layoutBattery;
        this.progressImageView = progressImageView;
        this.soundWaveView = soundWaveView;
        this.tvAlarm = tvAlarm;
        this.tvClock = tvClock;
        this.tvExit = tvExit;
        this.tvMusicDesc = tvMusicDesc;
        this.tvMusicName = tvMusicName;
        this.tvNoise = tvNoise;
    }
}
