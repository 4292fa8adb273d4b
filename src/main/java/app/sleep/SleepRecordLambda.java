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

/**
 * Action 0 builds the player banner, 1 returns to main, any other builds the reminder dialog.
 */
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
                PlayerViews playerViews = new PlayerViews(sleepRecordActivity, (LifecycleCoroutineScopeImpl) LifecycleOwnerKt.getLifecycleScope(sleepRecordActivity));
                // Every player view is wired from the binding before the banner is created from
                // it.
                playerViews.container = ((SleepRecordBinding) sleepRecordActivity.getBinding()).layoutPlayer;
                playerViews.playButton = ((SleepRecordBinding) sleepRecordActivity.getBinding()).ivPlay;
                playerViews.coverView = ((SleepRecordBinding) sleepRecordActivity.getBinding()).ivCover;
                playerViews.nextButton = ((SleepRecordBinding) sleepRecordActivity.getBinding()).ivNext;
                playerViews.nameText = ((SleepRecordBinding) sleepRecordActivity.getBinding()).tvMusicName;
                playerViews.durationText = ((SleepRecordBinding) sleepRecordActivity.getBinding()).tvDuration;
                return new BannerView(playerViews);
            case 1:
                String tag = SleepRecordActivity.tag;
                sleepRecordActivity.returnToMain();
                return Unit.INSTANCE;
            default:
                // The dialog's callback is action 1, so closing it leads back to the main screen.
                return new SleepReminderDialog(sleepRecordActivity, new SleepRecordLambda(sleepRecordActivity, 1));
        }
    }
}
