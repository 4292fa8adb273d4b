/*
 * A bottom-anchored, full-width dialog for picking a countdown length on a ruler. onCreate wires
 * close and OK to TimerDialogClickListener actions 0 and 1. It also lets RadioSelectionListener
 * action 0 move the ruler to a preset and registers a RulerChangeListener. The minutes are read
 * from the ruler only when OK is clicked.
 */
package app.dialog;

import app.base.AppDialog;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioGroup;

import com.bestsleeptrack.clockapp.R;
import com.example.mysleep.view.RulerView;

import app.home.AppContext;
import ui.activity.BaseActivity;

public final class TimerDialog
extends AppDialog {
    public static final int DEFAULT_VALUE = 0;

    public TimerDialog(BaseActivity context) {
        super(context, 0);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.dialog_timer);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        Window gravityWindow = getWindow();
        if (gravityWindow != null) {
            // 80 is Gravity.BOTTOM; with the display-wide width set below, the dialog spans the
            // bottom edge.
            gravityWindow.setGravity(80);
        }
        Window attributesWindow = getWindow();
        WindowManager.LayoutParams attributes = attributesWindow != null ? attributesWindow.getAttributes() : null;
        if (attributes != null) {
            // The new width takes effect only once the attributes are passed back to
            // setAttributes.
            attributes.width = getContext().getResources().getDisplayMetrics().widthPixels;
        }
        Window targetWindow = getWindow();
        if (targetWindow != null) {
            targetWindow.setAttributes(attributes);
        }
        View closeView = findViewById(R.id.iv_close);
        if (closeView != null) {
            AppContext.setClickListener(closeView, new TimerDialogClickListener(this, 0));
        }
        View okButton = findViewById(R.id.btn_ok);
        if (okButton != null) {
            AppContext.setClickListener(okButton, new TimerDialogClickListener(this, 1));
        }
        RadioGroup radioGroup = (RadioGroup) findViewById(R.id.radio_group);
        if (radioGroup != null) {
            // Presets only move the ruler, and OK reads the ruler, so a drag made after a preset
            // wins.
            radioGroup.setOnCheckedChangeListener(new RadioSelectionListener(this, 0));
        }
        RulerView rulerView = (RulerView) findViewById(R.id.ruler_view);
        if (rulerView != null) {
            rulerView.setChangeListener(new RulerChangeListener(this));
        }
    }

    @Override
    public final void show() {
        // super.show() runs first because the first show runs onCreate, and only then do the views
        // exist.
        super.show();
        View rulerView = (RulerView) findViewById(R.id.ruler_view);
        if (rulerView != null) {
            // Setting the progress to its own value is posted, so it runs after the shown dialog's
            // views are attached and laid out.
            rulerView.post(() -> ((RulerView) rulerView).setRulerProgress(((RulerView) rulerView).getRulerProgress()));
        }
    }
}
