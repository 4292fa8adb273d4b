/*
 * Full-width dialog over MainActivity that offers a white-noise mix. The close icon dismisses it,
 * and the OK button starts the camping mix through DialogClickListener, which reads activity for
 * playback. Each show logs an analytics event.
 */
package app.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.bestsleeptrack.clockapp.R;
import com.example.mysleep.ui.MainActivity;

import analytics.Analytics;
import ui.activity.BaseActivity;
import app.home.AppContext;
import app.base.AppDialog;
import kotlin.jvm.internal.Intrinsics;

public final class WhiteNoiseDialog extends AppDialog {
    /**
     * Kept so the OK handler can start the player from the hosting activity.
     */
    public final BaseActivity activity;

    public WhiteNoiseDialog(MainActivity mainActivity) {
        super(mainActivity, 0);
        Intrinsics.checkNotNullParameter(mainActivity, "activity");
        this.activity = mainActivity;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.dialog_white_noise);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        Window window2 = getWindow();
        if (window2 != null) {
            // 80 is Gravity.BOTTOM, which anchors the dialog to the screen's bottom edge.
            window2.setGravity(80);
        }
        Window window3 = getWindow();
        WindowManager.LayoutParams layoutParams = window3 != null ? window3.getAttributes() : null;
        if (layoutParams != null) {
            // Full screen width in pixels, so the dialog spans edge to edge.
            layoutParams.width = getContext().getResources().getDisplayMetrics().widthPixels;
        }
        Window window4 = getWindow();
        if (window4 != null) {
            window4.setAttributes(layoutParams);
        }
        View findViewById = findViewById(R.id.iv_close);
        if (findViewById != null) {
            // Mode 0 only dismisses; mode 1 below plays the mix and then dismisses.
            AppContext.setOnClick(findViewById, new DialogClickListener(this, 0));
        }
        View findViewById2 = findViewById(R.id.btn_ok);
        if (findViewById2 != null) {
            AppContext.setOnClick(findViewById2, new DialogClickListener(this, 1));
        }
    }

    @Override
    public final void show() {
        super.show();
        // Logged after super.show(), once per call, so repeated shows are each counted.
        Analytics.logEvent("home_whitenoise_pop_show", null);
    }
}
