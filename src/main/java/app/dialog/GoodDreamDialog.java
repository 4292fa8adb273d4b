/*
 * A bottom-anchored dialog that spans the screen width and the height left after taking away the
 * navigation bar and status bar heights. Its confirm and cancel buttons are wired to
 * SleepGuideClickListener with modes 0 and 1. Showing it goes through one static AppTask throttle
 * shared by all instances. When the throttle allows the dialog to show, the show time is stored
 * under GOOD_DREAM_DIALOG_TIME.
 */
package app.dialog;

import app.base.AppDialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import ui.activity.BaseActivity;
import app.home.AppContext;
import app.sleep.util.AppTask;
import com.bestsleeptrack.clockapp.R;
import com.example.mysleep.ui.MainActivity;
import kotlin.jvm.internal.Intrinsics;

public final class GoodDreamDialog extends AppDialog {

    public final BaseActivity activity;
    public static long lastShownTime = 0;

    /**
     * Being static, this throttle keeps its state across dialog instances, so creating a new
     * dialog does not reset the decision made in show().
     */
    public static final AppTask showThrottle =
        new AppTask(21, 0);

    public GoodDreamDialog(MainActivity activity) {
        super(activity, 0);
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }

    /**
     * Looks the dimension up by name in the platform's android package. getIdentifier returns 0
     * when no such resource exists, and the method then returns 0 instead of throwing.
     */
    public final int getDimenPixelSize(String dimenName) {
        Context context = getContext();
        int resourceId = context.getResources().getIdentifier(dimenName, "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_good_dream);

        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }

        Window window2 = getWindow();
        if (window2 != null) {
            // 80 is Gravity.BOTTOM, which anchors the window to the lower edge of the screen.
            window2.setGravity(80);
        }

        Window window3 = getWindow();
        WindowManager.LayoutParams attributes = window3 != null ? window3.getAttributes() : null;
        if (attributes != null) {
            Context context = getContext();
            attributes.width = context.getResources().getDisplayMetrics().widthPixels;
        }
        if (attributes != null) {
            Context context2 = getContext();
            int heightPixels = context2.getResources().getDisplayMetrics().heightPixels;
            int navBarHeight = getDimenPixelSize("navigation_bar_height");
            int statusBarHeight = getDimenPixelSize("status_bar_height");
            // Example: a 2400-pixel-tall display with a 126-pixel navigation bar and a 63-pixel
            // status bar gives 2400 - 126 - 63 = 2211 pixels. A dimension that cannot be found
            // counts as 0.
            attributes.height = (heightPixels - navBarHeight) - statusBarHeight;
        }

        Window window4 = getWindow();
        if (window4 != null) {
            // The width and height changes only take effect once the modified attributes are
            // written back to the window.
            window4.setAttributes(attributes);
        }

        View btnOk = findViewById(R.id.btn_ok);
        if (btnOk != null) {
            AppContext.setClickListener(btnOk, new SleepGuideClickListener(this, 0));
        }

        View btnCancel = findViewById(R.id.btn_cancel);
        if (btnCancel != null) {
            AppContext.setClickListener(btnCancel, new SleepGuideClickListener(this, 1));
        }
    }

    @Override
    public final void show() {
        // When the throttle says no, the dialog stays hidden and no time is recorded.
        if (showThrottle.shouldShowReminder()) {
            super.show();
            // The timestamp is written only after super.show() has run, so it records an actual
            // display.
            AppContext.putLong("GOOD_DREAM_DIALOG_TIME", System.currentTimeMillis());
        }
    }
}
