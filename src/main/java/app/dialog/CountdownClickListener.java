/*
 * Handles clicks for the two buttons that CountdownDialog wires up, choosing behaviour by the
 * action code given at construction: 0 only dismisses, and any other value resets the alarm and
 * then dismisses.
 */
package app.dialog;

import android.view.View;

import analytics.Analytics;
import kotlin.jvm.functions.Function0;
import app.premium2.AlarmHelper;
import kotlin.jvm.internal.Intrinsics;

/**
 * 定义 倒计时处理类
 */
public final class CountdownClickListener implements View.OnClickListener {
    public final int action;
    public final CountdownDialog dialog;

    public CountdownClickListener(CountdownDialog countdownDialog, int action) {
        this.action = action;
        this.dialog = countdownDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = action;
        CountdownDialog countdownDialog = dialog;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(countdownDialog, "this$0");
                countdownDialog.dismiss();
                return;
            default:
                Intrinsics.checkNotNullParameter(countdownDialog, "this$0");
                Analytics.logEvent("countdown_reset_click", null);
                // Setting the shared alarm time to -1 makes a later CountdownDialog.show see a
                // negative remaining time and skip the countdown; the dialog is dismissed before
                // onTimeout runs.
                AlarmHelper.alarmTime = -1L;
                countdownDialog.dismiss();
                Function0 onTimeout = countdownDialog.onTimeout;
                if (onTimeout != null) {
                    onTimeout.invoke();
                    return;
                }
                return;
        }
    }
}
