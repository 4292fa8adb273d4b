/*
 * Bottom-anchored, full-width dialog that counts down toward the alarm time held in AlarmHelper.
 * onCreate inflates the layout, sizes the window and attaches CountdownClickListener to the close
 * button (action 0) and the OK button (action 1). show starts the TimedownTextView and hide stops
 * it. The countdown reads the static totalDuration and AlarmHelper.alarmTime, so both must be set
 * before show is called.
 */
package app.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.bestsleeptrack.clockapp.R;
import com.example.mysleep.view.TimedownTextView;

import ui.activity.BaseActivity;
import app.home.AppContext;
import kotlin.jvm.functions.Function0;
import app.premium2.AlarmHelper;
import kotlin.jvm.internal.Intrinsics;
import app.base.AppDialog;

public final class CountdownDialog extends AppDialog {
    public static final int DEFAULT_MODE = 0;

    /**
     * Full length of the countdown in milliseconds, shared by every instance; show uses it to turn
     * remaining time into elapsed time.
     */
    public static long totalDuration;

    public Function0 onTimeout;

    public CountdownDialog(BaseActivity baseActivity) {
        super(baseActivity, 0);
        Intrinsics.checkNotNullParameter(baseActivity, "context");
    }

    /**
     * Stops the countdown view so it does not keep ticking while the dialog is hidden.
     */
    @Override
    public final void hide() {
        super.hide();
        TimedownTextView timedownTextView = (TimedownTextView) findViewById(R.id.tv_timedown);
        if (timedownTextView != null) {
            timedownTextView.stop();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.dialog_timedown);
        Window window1 = getWindow();
        if (window1 != null) {
            window1.setBackgroundDrawableResource(android.R.color.transparent);
        }
        Window window2 = getWindow();
        if (window2 != null) {
            // 80 is Gravity.BOTTOM; together with the full screen width below, this makes the
            // dialog sit along the bottom edge.
            window2.setGravity(80);
        }
        Window window3 = getWindow();
        WindowManager.LayoutParams layoutParams = null;
        if (window3 != null) {
            layoutParams = window3.getAttributes();
        }
        if (layoutParams != null) {
            layoutParams.width = getContext().getResources().getDisplayMetrics().widthPixels;
        }
        Window window4 = getWindow();
        if (window4 != null) {
            window4.setAttributes(layoutParams);
        }

        View closeButton = findViewById(R.id.iv_close);
        if (closeButton != null) {
            AppContext.setClick(closeButton, new CountdownClickListener(this, 0));
        }

        View okButton = findViewById(R.id.btn_ok);
        if (okButton != null) {
            AppContext.setClick(okButton, new CountdownClickListener(this, 1));
        }
    }

    @Override
    public final void show() {
        super.show();
        int i = AlarmHelper.alarmHour;
        long currentTimeMillis = AlarmHelper.alarmTime - System.currentTimeMillis();

        // A past alarm time, including the -1 reset value, returns before the view is started.
        if (currentTimeMillis < 0) {
            return;
        }

        TimedownTextView timedownTextView = (TimedownTextView) findViewById(R.id.tv_timedown);
        if (timedownTextView != null) {

            // Passes elapsed and total time; for example totalDuration 600000 with the alarm
            // 240000 ms away starts the view at 360000 of 600000.
            timedownTextView.start(totalDuration - currentTimeMillis, totalDuration);
        }
    }
}
