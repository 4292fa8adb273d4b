/*
 * Shows a full-screen, bottom-anchored dialog from the dialog_pay_success layout over PayActivity,
 * with a transparent window background. onCreate sizes the window to the display and attaches
 * DismissClickListener2 to the OK button (code 0) and the close icon (code 1); both only dismiss
 * the dialog.
 */
package app.dialog;

import app.base.AppDialog;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.home.AppContext;
import com.bestsleeptrack.clockapp.R;
import com.example.mysleep.ui.premium.PayActivity;

public final class PaySuccessDialog extends AppDialog {

    public PaySuccessDialog(PayActivity payActivity) {
        super(payActivity, 0);

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(payActivity, "context");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pay_success);

        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        Window window2 = getWindow();
        if (window2 != null) {
            window2.setGravity(80);
        }
        Window window3 = getWindow();
        WindowManager.LayoutParams attributes = window3 != null ? window3.getAttributes() : null;
        if (attributes != null) {
            // The display's pixel width and height are copied into the window params, and they
            // only apply once setAttributes runs below. Unlike HomeScreen, this dialog sets bottom
            // gravity only on the window, not in the params.
            attributes.width = getContext().getResources().getDisplayMetrics().widthPixels;
        }
        if (attributes != null) {
            attributes.height = getContext().getResources().getDisplayMetrics().heightPixels;
        }
        Window window4 = getWindow();
        if (window4 != null) {
            window4.setAttributes(attributes);
        }

        // findViewById returns null when the layout has no view with that id, so each listener is
        // attached only if its view exists.
        View btn_ok = findViewById(R.id.btn_ok);
        if (btn_ok != null) {
            DismissClickListener2 listener = new DismissClickListener2(this, 0);
            AppContext.setTrackedClickListener(btn_ok, listener);
        }
        View close = findViewById(R.id.iv_close);
        if (close != null) {
            DismissClickListener2 listener2 = new DismissClickListener2(this, 1);
            AppContext.setTrackedClickListener(close, listener2);
        }
    }
}
