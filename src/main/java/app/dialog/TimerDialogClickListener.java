/*
 * Handles the timer dialog's buttons: action 0 dismisses, and any other action starts a countdown
 * from the ruler's minutes and then dismisses.
 */
package app.dialog;

import android.view.View;

import com.bestsleeptrack.clockapp.R;
import com.example.mysleep.view.RulerView;

import analytics.Analytics;
import app.premium2.AlarmHelper;
import java.util.concurrent.TimeUnit;

public final class TimerDialogClickListener implements View.OnClickListener {
    public final int action;
    public final TimerDialog dialog;

    public TimerDialogClickListener(TimerDialog timerDialog, int action) {
        this.action = action;
        this.dialog = timerDialog;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        TimerDialog timerDialog = this.dialog;
        switch (action) {
            case 0:
                timerDialog.dismiss();
                return;
            default: {
                Analytics.logEvent("countdown_timechose_start_click", null);
                RulerView rulerView = (RulerView) timerDialog.findViewById(R.id.ruler_view);
                // A missing ruler counts as 0 minutes.
                int minutes = rulerView != null ? rulerView.getRulerProgress() : 0;
                // Zero minutes leaves the earlier countdown values untouched.
                if (minutes != 0) {
                    int countdownMode = CountdownDialog.DEFAULT_MODE;
                    // Minutes become milliseconds, so 45 gives 2,700,000, and alarmTime below
                    // becomes the current time plus that span.
                    CountdownDialog.totalDuration = TimeUnit.MINUTES.toMillis(minutes);
                    int alarmValue = AlarmHelper.alarmHour;
                    AlarmHelper.alarmTime = System.currentTimeMillis() + CountdownDialog.totalDuration;
                }
                // The dialog is dismissed whether or not a countdown was set.
                timerDialog.dismiss();
                return;
            }
        }
    }
}
