/*
 * Declares the six views of a sleep score card that SleepScoreBindingImpl writes during binding,
 * plus the SleepScore slot whose contents decide their text and visibility.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.sleep2.SleepScore;

import com.example.mysleep.view.BlurLayout;
import com.example.mysleep.view.ProgressTextView;

public abstract class SleepScoreBinding extends androidx.databinding.k_2 {

    /**
     * Assigned through o() with variable id 2 in SleepScoreBindingImpl, which also marks bit 1
     * dirty; if left null, the bind falls back to score 0, tipsDays 0, null texts and no warnings.
     */
    public SleepScore mSleepScoreInfo;

    public final LinearLayout scoreContainer;

    public final BlurLayout blurLayout;

    public final ProgressTextView progressText;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView premiumText;

    public SleepScoreBinding(Object obj, View view, LinearLayout scoreContainer, BlurLayout blurLayout, ProgressTextView progressText, TextView titleText, TextView subtitleText, TextView premiumText) {
        super(obj, 0, view);
        this.scoreContainer = scoreContainer;
        this.blurLayout = blurLayout;
        this.progressText = progressText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.premiumText = premiumText;
    }
}
