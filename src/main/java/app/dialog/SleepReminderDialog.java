/*
 * Dialog with hour and minute wheels. onCreate sizes the window to the display minus the system
 * bars, fills the wheels with 0–23 and 0–59, and wires OK and cancel to
 * SleepReminderClickListener. show then scrolls the wheels to the saved time, defaulting to 23:30,
 * and counts how many times the dialog has been shown. The onConfirm action comes from the
 * creating activity.
 */
package app.dialog;

import app.base.AppDialog;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.bestsleeptrack.clockapp.R;
import com.example.mysleep.ui.sleep.SleepRecordActivity;
import com.example.mysleep.view.wheel.WheelView;

import ui.activity.BaseActivity;
import app.home.AppContext;
import app.sleep.SleepRecordLambda;
import app.sleep.queue.ViewUtils;
import app.sleep.util.AppTask;
import formatter.WheelTextFormatter;
import kotlin.ranges.IntRange;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class SleepReminderDialog extends AppDialog {
    public static final AppTask Companion = new AppTask(23, 0);
    /**
     * The activity the dialog was opened from, kept apart from the base dialog's context.
     */
    public final BaseActivity activity;
    /**
     * Callback given at construction; it is mutable, so it can be replaced later.
     */
    public Function0 onConfirm;

    public SleepReminderDialog(SleepRecordActivity sleepRecordActivity, SleepRecordLambda sleepRecordLambda) {
        super(sleepRecordActivity, 0);
        Intrinsics.checkNotNullParameter(sleepRecordActivity, "activity");
        this.activity = sleepRecordActivity;
        this.onConfirm = sleepRecordLambda;
    }

    // Size in pixels of a framework dimension such as the status bar height, or 0 if it is not defined.
    public final int getSystemDimen(String name) {
        // getIdentifier returns 0 when no such resource exists, and the check below turns that
        // into a size of 0.
        int identifier = getContext().getResources().getIdentifier(name, "dimen", "android");
        if (identifier > 0) {
            return getContext().getResources().getDimensionPixelSize(identifier);
        }
        return 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.dialog_sleep_reminder);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(17170445);
        }
        Window window2 = getWindow();
        if (window2 != null) {
            window2.setGravity(80);
        }
        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        Window window3 = getWindow();
        WindowManager.LayoutParams layoutParams = null;
        if (window3 != null) {
            layoutParams = window3.getAttributes();
        }
        if (layoutParams != null) {
            layoutParams.width = displayMetrics.widthPixels;
        }
        if (layoutParams != null) {
            // Subtracts both system bars from the full display height: a 2400 px display with a
            // 126 px navigation bar and a 72 px status bar gives 2202 px.
            layoutParams.height = (displayMetrics.heightPixels - getSystemDimen("navigation_bar_height")) - getSystemDimen("status_bar_height");
        }
        Window window4 = getWindow();
        if (window4 != null) {
            window4.setAttributes(layoutParams);
        }
        TextView textView = (TextView) findViewById(R.id.tv_desc);
        if (textView != null) {
            ViewUtils.formatAppName(textView);
        }
        View findViewById = findViewById(R.id.btn_ok);
        if (findViewById != null) {
            AppContext.bindClick(findViewById, new SleepReminderClickListener(this, 0));
        }
        View findViewById2 = findViewById(R.id.btn_cancel);
        if (findViewById2 != null) {
            AppContext.bindClick(findViewById2, new SleepReminderClickListener(this, 1));
        }
        WheelView wheelView2 = (WheelView) findViewById(R.id.wheel_hour);
        if (wheelView2 != null) {
            // Wheel data are the plain integers 0 to 23 (24 entries); WheelTextFormatter decides
            // how each one is drawn.
            wheelView2.setData(CollectionsKt.toList(new IntRange(0, 23)));
            wheelView2.setTextFormatter(new WheelTextFormatter());
            Typeface typeface = Typeface.DEFAULT_BOLD;
            Intrinsics.checkNotNullExpressionValue(typeface, "DEFAULT_BOLD");
            WheelView.setTypeface(wheelView2, typeface);
        }
        WheelView wheelView3 = (WheelView) findViewById(R.id.wheel_minute);
        if (wheelView3 != null) {
            // Minutes cover every value from 0 to 59.
            wheelView3.setData(CollectionsKt.toList(new IntRange(0, 59)));
            wheelView3.setTextFormatter(new WheelTextFormatter());
            Typeface typeface2 = Typeface.DEFAULT_BOLD;
            Intrinsics.checkNotNullExpressionValue(typeface2, "DEFAULT_BOLD");
            WheelView.setTypeface(wheelView3, typeface2);
        }
        // DismissListener with kind 3 decides what happens whenever the dialog closes, whatever
        // closed it.
        setOnDismissListener(new DismissListener(this, 3));
    }

    @Override
    public final void show() {
        super.show();
        // Looked up after super.show, since the layout is set in onCreate; if either wheel is
        // missing, neither one is scrolled.
        WheelView wheelView = (WheelView) findViewById(R.id.wheel_hour);
        if (wheelView != null) {
            WheelView wheelView2 = (WheelView) findViewById(R.id.wheel_minute);
            if (wheelView2 != null) {
                int i = AppContext.getInt(23, "SLEEP_REMINDER_HOUR");
                // Posted rather than applied directly, so the scroll runs on a later pass of the
                // UI thread; 23 is the fallback hour when nothing is saved.
                wheelView.post(new WheelScrollTask(wheelView, i, 2));
                int i2 = AppContext.getInt(30, "SLEEP_REMINDER_MINUTE");
                wheelView2.post(new WheelScrollTask(wheelView2, i2, 3));
            }
        }
        // Incremented on every show, including repeat shows of the same dialog, starting from 0
        // when the key is absent.
        AppContext.putInt(AppContext.getInt(0, "SHOW_SLEEP_REMINDER_DIALOG_COUNT") + 1, "SHOW_SLEEP_REMINDER_DIALOG_COUNT");
    }
}
