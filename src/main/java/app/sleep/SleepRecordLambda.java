/*
 * Zero-argument function whose action code picks what it produces for the sleep record screen: 0
 * builds the music player banner, 1 returns to the main screen, and any other code builds a sleep
 * reminder dialog. That dialog receives a new instance with action 1, so its callback leads back
 * to the main screen through this same class.
 */
package app.sleep;

import app.databinding.SleepRecordBinding;

import app.dialog.SleepReminderDialog;

import app.premium2.BannerView;
import app.premium2.PlayerViews;

import com.example.mysleep.ui.sleep.SleepRecordActivity;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SleepRecordLambda extends Lambda implements Function0 {
    public final int action;
    public final SleepRecordActivity activity;

    public SleepRecordLambda(SleepRecordActivity sleepRecordActivity, int action) {
        super(0);
        this.action = action;
        this.activity = sleepRecordActivity;
    }

    @Override // functions.Function0
    public final Object invoke() {
        int i = this.action;
        SleepRecordActivity sleepRecordActivity = this.activity;
        switch (i) {
            case 0:
                // PlayerViews gets the activity's lifecycle scope, cast to its implementation
                // class.
                PlayerViews playerViews = new PlayerViews(sleepRecordActivity, (LifecycleCoroutineScopeImpl) LifecycleOwnerKt.getLifecycleScope(sleepRecordActivity));
                // Every player view is wired from the binding before the banner is created from
                // it.
                // layout_player is not kept by the binding (a LinearLayout, not PlayerViews' root
                // ConstraintLayout), so the banner has no root here.
                playerViews.loadingAnimation = ((SleepRecordBinding) sleepRecordActivity.getBinding()).ivStatus;
                playerViews.progressView = ((SleepRecordBinding) sleepRecordActivity.getBinding()).progressImageView;
                playerViews.nextView = ((SleepRecordBinding) sleepRecordActivity.getBinding()).ivMix;
                playerViews.titleView = ((SleepRecordBinding) sleepRecordActivity.getBinding()).tvMusicName;
                playerViews.subtitleView = ((SleepRecordBinding) sleepRecordActivity.getBinding()).tvMusicDesc;
                // The banner receives playerViews only after all five views are assigned.
                return new BannerView(playerViews);
            case 1:
                String tag = SleepRecordActivity.tag;
                sleepRecordActivity.returnToMain();
                // Unit is returned because Function0 must yield a value even when only the side
                // effect matters.
                return Unit.INSTANCE;
            default:
                // The nested instance with action 1 is the dialog's callback; invoking it calls
                // returnToMain.
                return new SleepReminderDialog(sleepRecordActivity, new SleepRecordLambda(sleepRecordActivity, 1));
        }
    }
}
