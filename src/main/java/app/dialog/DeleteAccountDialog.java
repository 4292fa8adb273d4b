/*
 * Bottom-anchored, full-width confirmation dialog for deleting an account. The OK button runs the
 * caller-supplied onConfirm through DeleteAccountClickListener and the cancel text only closes the
 * dialog. Every show logs an analytics event.
 */
package app.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.bestsleeptrack.clockapp.R;
import com.example.mysleep.ui.AccountActivity;

import analytics.Analytics;
import app.home.AppContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.base.AppDialog;

public final class DeleteAccountDialog extends AppDialog {
    /**
     * Set by the owner before the user taps OK; if left null, OK only closes the dialog.
     */
    public Function0 onConfirm;

    public DeleteAccountDialog(AccountActivity context) {
        super(context, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.dialog_delete_account);
        
        Window p = getWindow();
        if (p != null) {
            p.setBackgroundDrawableResource(android.R.color.transparent);
        }
        p = getWindow();
        if (p != null) {
            p.setGravity(80);
        }
        WindowManager.LayoutParams lp = null;
        p = getWindow();
        if (p != null) {
            lp = p.getAttributes();
        }
        if (lp != null) {

            // The width is changed on the attributes object and only takes effect once it is
            // written back with setAttributes below.
            lp.width = getContext().getResources().getDisplayMetrics().widthPixels;
        }
        p = getWindow();
        if (p != null) {
            p.setAttributes(lp);
        }
        View view = this.findViewById(R.id.btn_ok);
        if (view != null) {
            AppContext.setClick(view, new DeleteAccountClickListener(this, 0));
        }
        view = this.findViewById(R.id.tv_cancel);
        if (view != null) {
            AppContext.setClick(view, new DeleteAccountClickListener(this, 1));
        }
    }

    @Override
    public final void show() {
        super.show();
        // Logged after super.show on every display, not only the first one.
        Analytics.logEvent("account_signout_pop_show", null);
    }
}
