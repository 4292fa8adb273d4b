/*
 * Builds a centered permission prompt from a title, an optional description and a result callback.
 * onCreate styles the window, fills both text views and wires the cancel and OK buttons through
 * ConfirmClickListener, which receives this dialog and an index. The callback is only held here;
 * the listeners given this dialog are what act on it. Every view lookup is null-checked, so a
 * layout without one of these ids still shows without crashing.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.bestsleeptrack.clockapp.R;

import app.base.AppDialog;
import app.home.AppContext;
import kotlin.text.StringsKt;
import app.util.DensityUtils;
import kotlin.jvm.functions.Function1;

public final class PermissionDialog extends AppDialog {
    /**
     * Passed to the superclass as the theme id, so the dialog uses the default theme.
     */
    public static final int DEFAULT_THEME = 0;
    public final String title;
    public final String description;
    public final Function1 callback;
    public PermissionDialog(Context context, String str, String str2, Function1 permissionResultCallback) {
        super(context, DEFAULT_THEME);
        this.title = str;
        this.description = str2;
        this.callback = permissionResultCallback;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        WindowManager.LayoutParams layoutParams;
        super.onCreate(bundle);
        setContentView(R.layout.dialog_permission);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        Window window2 = getWindow();
        if (window2 != null) {
            // 17 is Gravity.CENTER, set on the window and again on its params below.
            window2.setGravity(17);
        }
        Window window3 = getWindow();
        if (window3 != null) {
            layoutParams = window3.getAttributes();
        } else {
            layoutParams = null;
        }
        if (layoutParams != null) {
            // The width is the screen width minus 80dp in pixels, leaving a margin that centering
            // splits across both sides; with a 1080px screen and dpToPx(80) returning 220, the
            // width is 860px.
            layoutParams.width = getContext().getResources().getDisplayMetrics().widthPixels - DensityUtils.dpToPx(80.0f);
        }
        if (layoutParams != null) {
            layoutParams.gravity = 17;
        }
        Window window4 = getWindow();
        if (window4 != null) {
            // The edited params are only applied once written back to the window.
            window4.setAttributes(layoutParams);
        }
        TextView textView = (TextView) findViewById(R.id.tv_title);
        if (textView != null) {
            textView.setText(this.title);
        }
        TextView textView2 = (TextView) findViewById(R.id.tv_desc);
        if (textView2 != null) {
            String str = this.description;
            textView2.setText(str);
            // A description that is empty or only whitespace hides the view with GONE, so it takes
            // no space and the title sits directly above the buttons.
            textView2.setVisibility(StringsKt.isBlank(str) ^ true ? View.VISIBLE : View.GONE);
        }
        View viewById = findViewById(R.id.btn_cancel);
        if (viewById != null) {
            // Index 0 is cancel and index 1 is OK. Each is handled by ConfirmClickListener.
            ConfirmClickListener buttonListener = new ConfirmClickListener(this, 0);
            AppContext.setOnLimitClickListener(viewById, buttonListener);
        }
        View viewById2 = findViewById(R.id.btn_ok);
        if (viewById2 != null) {
            ConfirmClickListener buttonListener = new ConfirmClickListener(this, 1);
            AppContext.setOnLimitClickListener(viewById2, buttonListener);
        }
        // Back or outside cancellation is routed through CancelListener, so it is
        // reported rather than dropped silently.
        setOnCancelListener(new CancelListener(this));
    }
}
