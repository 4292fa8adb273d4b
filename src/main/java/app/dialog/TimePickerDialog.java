/*
 * Bottom-anchored, full-width dialog with hour and minute wheels for choosing a time. onCreate
 * fills the wheels with 0 to 23 and 0 to 59 and connects OK and cancel to WheelPickerClickListener
 * codes 0 and 1. showTime opens the dialog, stores the callback, sets the title and scrolls each
 * wheel to the requested value. Calling plain show leaves the callback unchanged and the wheels
 * where they were.
 */
package app.dialog;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.bestsleeptrack.clockapp.R;
import com.example.mysleep.view.wheel.WheelView;

import ui.activity.BaseActivity;
import kotlin.collections.CollectionsKt;
import app.home.AppContext;
import formatter.WheelTextFormatter;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;
import kotlin.jvm.internal.Intrinsics;
import app.base.AppDialog;

/**
 * 设定时间对话框
 */
public final class TimePickerDialog extends AppDialog {
    public TimePickerDialog(BaseActivity baseActivity) {
        super(baseActivity, 0);
        Intrinsics.checkNotNullParameter(baseActivity, "context");
    }

    /**
     * Set by showTime; holds the caller's two-argument callback for the chosen time and is
     * replaced on each showTime call.
     */
    public Function2 callback;

    public final void showTime(String title, int hour, int minute, Function2 timePickCallback) {
        // show runs first so that onCreate has already inflated the layout; on the first display,
        // the findViewById calls below would otherwise return null.
        show();
        this.callback = timePickCallback;
        TextView textView = (TextView) findViewById(R.id.tv_title);
        if (textView != null) {
            textView.setText(title);
        }
        final WheelView hourWheel = (WheelView) findViewById(R.id.wheel_hour);
        if (hourWheel == null) {
            // A missing wheel returns early, but by this point the callback and the title have
            // already been set.
            return;
        }
        final WheelView minuteWheel = (WheelView) findViewById(R.id.wheel_minute);
        if (minuteWheel == null) {
            return;
        }
        // Posting runs the scroll later on the UI thread instead of inside show, after the newly
        // shown views have had a chance to lay out.
        hourWheel.post(new WheelScrollTask(hourWheel, hour, 0));
        minuteWheel.post(new WheelScrollTask(minuteWheel, minute, 1));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.dialog_pick_time);
        Window window1 = getWindow();
        if (window1 != null) {
            window1.setBackgroundDrawableResource(android.R.color.transparent);
        }
        Window window2 = getWindow();
        if (window2 != null) {
            window2.setGravity(80);
        }
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = null;

        if (window != null) {
            layoutParams = window.getAttributes();
        }
        if (layoutParams != null) {
            layoutParams.width = getContext().getResources().getDisplayMetrics().widthPixels;
        }
        Window window3 = getWindow();
        if (window3 != null) {
            window3.setAttributes(layoutParams);
        }

        View okButton = findViewById(R.id.btn_ok);
        if (okButton != null) {
            AppContext.setClick(okButton, new WheelPickerClickListener(this, 0));
        }

        View cancelButton = findViewById(R.id.btn_cancel);
        if (cancelButton != null) {
            AppContext.setClick(cancelButton, new WheelPickerClickListener(this, 1));
        }

        WheelView wheelView = (WheelView) findViewById(R.id.wheel_hour);
        if (wheelView != null) {
            // IntRange is inclusive, so the hour wheel gets 24 entries, 0 through 23, and the
            // minute wheel below gets 60.
            wheelView.setData(CollectionsKt.toList(new IntRange(0, 23)));
            wheelView.setTextFormatter(new WheelTextFormatter());
            Typeface defaultBold = Typeface.DEFAULT_BOLD;
            Intrinsics.checkNotNullExpressionValue(defaultBold, "DEFAULT_BOLD");
            WheelView.setTypeface(wheelView, defaultBold);
        }

        WheelView minuteWheel = (WheelView) findViewById(R.id.wheel_minute);
        if (minuteWheel != null) {
            minuteWheel.setData(CollectionsKt.toList(new IntRange(0, 59)));
            minuteWheel.setTextFormatter(new WheelTextFormatter());
            Typeface defaultBold = Typeface.DEFAULT_BOLD;
            Intrinsics.checkNotNullExpressionValue(defaultBold, "DEFAULT_BOLD");
            WheelView.setTypeface(minuteWheel, defaultBold);
        }
    }
}
