/*
 * One click handler for several sleep record controls, with the action code passed at construction
 * choosing the behavior: 0 stops recording, 1 hides the keep-track panel and turns on the sound
 * wave, 2 handles exit, and any other code treats the clicked view as a mood icon. The exit and
 * mood paths leave through returnToMain, except when exit shows the reminder dialog instead.
 */
package app.sleep;

import android.view.View;

import app.common.DialogCompanion;

import app.databinding.SleepRecordBinding;

import app.dialog.GoodDreamDialog;
import app.dialog.SleepReminderDialog;

import app.premium2.AlarmHelper;

import com.bestsleeptrack.clockapp.R;
import com.example.mysleep.ui.sleep.SleepRecordActivity;

import kotlin.jvm.internal.Intrinsics;

import analytics.Analytics;

public final class SleepRecordClickListener implements View.OnClickListener {
    /**
     * Fixed per instance; every code above 2 falls to the mood branch.
     */
    public final int action;
    public final SleepRecordActivity activity;

    public SleepRecordClickListener(SleepRecordActivity sleepRecordActivity, int action) {
        this.action = action;
        this.activity = sleepRecordActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        // Starts at 1 (good), so only the avg id, the sad id or an unknown id changes it.
        int mood = 1;
        SleepRecordActivity sleepRecordActivity = this.activity;
        switch (i) {
            case 0:
                String stopTag = SleepRecordActivity.tag;
                // Throws if the listener was built with a null activity.
                Intrinsics.checkNotNullParameter(sleepRecordActivity, "this$0");
                sleepRecordActivity.onStopClicked();
                return;
            case 1:
                String str = SleepRecordActivity.tag;
                Intrinsics.checkNotNullParameter(sleepRecordActivity, "this$0");
                Analytics.logEvent("track_sleeping_keeptrack_button_click", null);
                View keepTrackRoot = ((SleepRecordBinding) sleepRecordActivity.getBinding()).includeKeepTrack.getRoot();
                Intrinsics.checkNotNullExpressionValue(keepTrackRoot, "getRoot(...)");
                // The panel is hidden before the sound wave is turned on.
                keepTrackRoot.setVisibility(8);
                sleepRecordActivity.setSoundWaveActive(true);
                return;
            case 2:
                String exitTag = SleepRecordActivity.tag;
                Intrinsics.checkNotNullParameter(sleepRecordActivity, "this$0");
                DialogCompanion companion = GoodDreamDialog.Companion;
                // The exit time is stored and the event logged before the dialog check, so both
                // happen whether or not the dialog appears.
                GoodDreamDialog.lastExitTime = System.currentTimeMillis();
                Analytics.logEvent("track_sleeping_exit_button_click", null);
                if (SleepReminderDialog.Companion.shouldShow()) {
                    // The flag is set before show(), so it is already true while the dialog is up;
                    // the lazy builds the dialog on its first access.
                    sleepRecordActivity.reminderDialogShown = true;
                    ((SleepReminderDialog) sleepRecordActivity.reminderDialogLazy.getValue()).show();
                } else {
                    sleepRecordActivity.returnToMain();
                }
                return;
            default:
                String moodTag = SleepRecordActivity.tag;
                Intrinsics.checkNotNullParameter(sleepRecordActivity, "this$0");
                int flag = AlarmHelper.DEFAULT_FLAG;
                int id = view.getId();
                // avg = 0, good = 1, sad = 2, anything else = -1
                if (id == R.id.iv_mood_avg) {
                    mood = 0;
                } else if (id != R.id.iv_mood_good) {
                    // e.g. a click on iv_mood_sad fails the avg and good checks and yields 2.
                    mood = id == R.id.iv_mood_sad ? 2 : -1;
                }
                AlarmHelper.selectedMood = mood;
                sleepRecordActivity.returnToMain();
                return;
        }
    }
}
