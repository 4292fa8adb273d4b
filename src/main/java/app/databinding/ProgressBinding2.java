/*
 * Base binding holding seven ProgressTextView fields and a DateScore state. Its constructor stores
 * the views and passes 1 to k_2.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.k_2;

import app.sleep2.DateScore;
import com.example.mysleep.view.ProgressTextView;

public abstract class ProgressBinding2 extends k_2 {

    public DateScore state;
    public final ProgressTextView awakeProgress;
    public final ProgressTextView deepProgress;
    public final ProgressTextView goalProgress;
    public final ProgressTextView lightProgress;
    public final ProgressTextView remTimeProgress;
    public final ProgressTextView scoreProgress;
    public final ProgressTextView timeProgress;

    /**
     * The parameters run time, deep, light, REM, awake, score, goal, which is not field order, so
     * callers must pass the views in exactly this sequence. state is left null.
     */
    public ProgressBinding2(Object component, View root, ProgressTextView timeValue, ProgressTextView deepValue, ProgressTextView lightValue, ProgressTextView remValue, ProgressTextView awakeValue, ProgressTextView scoreValue, ProgressTextView goalValue) {
        super(component, 1, root);
        this.awakeProgress = awakeValue;
        this.deepProgress = deepValue;
        this.goalProgress = goalValue;
        this.lightProgress = lightValue;
        this.remTimeProgress = remValue;
        this.scoreProgress = scoreValue;
        this.timeProgress = timeValue;
    }
}
