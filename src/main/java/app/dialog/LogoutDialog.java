/*
 * Full-width confirmation dialog. onCreate inflates dialog_logout, stretches the window to the
 * display width and wires the OK and cancel views to LogoutClickListener. show logs an analytics
 * event each time the dialog appears. What OK actually does comes from onConfirm, which the caller
 * sets.
 */
package app.dialog;

import app.base.AppDialog;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.bestsleeptrack.clockapp.R;
import com.example.mysleep.ui.AccountActivity;

import analytics.Analytics;
import app.home.AppContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class LogoutDialog extends AppDialog {
    /**
     * Optional action run by the OK button before the dialog closes; left null, OK just dismisses.
     */
    public Function0 onConfirm;

    public LogoutDialog(AccountActivity accountActivity) {
        super(accountActivity, 0);
        Intrinsics.checkNotNullParameter(accountActivity, "context");
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.dialog_logout);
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
        // Stays null when there is no window, in which case both the width change and
        // setAttributes are skipped.
        WindowManager.LayoutParams layoutParams = null;
        if (window3 != null) {
            layoutParams = window3.getAttributes();
        }
        if (layoutParams != null) {
            layoutParams.width = displayMetrics.widthPixels;
        }
        Window window4 = getWindow();
        if (window4 != null) {
            window4.setAttributes(layoutParams);
        }
        View findViewById = findViewById(R.id.btn_ok);
        if (findViewById != null) {
            // OK uses kind 0 (confirm, then dismiss) and cancel uses kind 1 (dismiss only); a view
            // missing from the layout simply gets no listener.
            AppContext.bindClick(findViewById, new LogoutClickListener(this, 0));
        }
        View findViewById2 = findViewById(R.id.tv_cancel);
        if (findViewById2 != null) {
            AppContext.bindClick(findViewById2, new LogoutClickListener(this, 1));
        }
    }

    @Override
    public final void show() {
        super.show();
        // Logged after super.show, on every call, with no extra parameters.
        Analytics.logEvent("account_exit_pop_show", null);
    }
}
