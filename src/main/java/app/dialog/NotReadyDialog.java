/*
 * Dialog narrower than the screen, with a close icon and an OK button that both just dismiss it
 * through DismissClickListener. All layout work happens in onCreate; the dialog returns no result
 * and exposes no callback.
 */
package app.dialog;

import app.base.AppDialog;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.bestsleeptrack.clockapp.R;

import ui.activity.BaseActivity;
import app.home.AppContext;
import app.util.DensityUtils;
import kotlin.jvm.internal.Intrinsics;

public final class NotReadyDialog extends AppDialog {
    public NotReadyDialog(BaseActivity baseActivity) {
        super(baseActivity, 0);
        Intrinsics.checkNotNullParameter(baseActivity, "context");
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.dialog_no_ready);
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
            // Leaves 80 dp of width in total: if dpToPx(80) yields 220 px, a 1080 px wide display
            // gives an 860 px wide dialog.
            layoutParams.width = displayMetrics.widthPixels - DensityUtils.dpToPx(80.0F);
        }
        if (layoutParams != null) {
            // Written into the same attributes object that setGravity changed above, so once
            // setAttributes runs, this value 17 replaces the 80.
            layoutParams.gravity = 17;
        }
        Window window4 = getWindow();
        if (window4 != null) {
            window4.setAttributes(layoutParams);
        }
        View findViewById = findViewById(R.id.iv_close);
        if (findViewById != null) {
            // Kinds 0 and 1 behave identically; the two instances only keep the two views'
            // listeners separate.
            AppContext.bindClick(findViewById, new DismissClickListener(this, 0));
        }
        View findViewById2 = findViewById(R.id.btn_ok);
        if (findViewById2 != null) {
            AppContext.bindClick(findViewById2, new DismissClickListener(this, 1));
        }
    }
}
