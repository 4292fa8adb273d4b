/*
 * Dialog shown over PayActivity that inflates dialog_vip_unable on a transparent background, sized
 * to the screen width minus 80 dp. The OK button and the dismiss event get handlers built from
 * this dialog, and show records that the dialog is shown.
 */
package app.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.bestsleeptrack.clockapp.R;
import com.example.mysleep.ui.premium.PayActivity;

import app.animation.ClickAction;
import app.home.AppContext;
import app.base.AppDialog;
import app.util.DensityUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class VipUnableDialog extends AppDialog {
    public Function1 onDismissCallback;
    /**
     * Starts true and is set true again on each show; nothing shown here sets it false.
     */
    public boolean isShown = true;
    public static final int FLAG_NONE = 0;

    /**
     * Creates the dialog on top of the payment screen.
     */
    public VipUnableDialog(PayActivity payActivity) {
        super(payActivity, FLAG_NONE);
        Intrinsics.checkNotNullParameter(payActivity, "context");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_vip_unable);

        // Remove the default window background
        Window dialogWindow = getWindow();
        if (dialogWindow != null) dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);

        // Pin to bottom of screen
        Window windowHandle = getWindow();
        if (windowHandle != null) windowHandle.setGravity(Gravity.BOTTOM);

        // Screen width minus 80 dp, centered
        Window dialogWindow2 = getWindow();
        WindowManager.LayoutParams attrs = dialogWindow2 != null ? dialogWindow2.getAttributes() : null;
        // On a 1080 px wide screen at 3x density, this gives 1080 - 240 = 840 px.
        if (attrs != null) attrs.width = getContext().getResources().getDisplayMetrics().widthPixels - DensityUtils.dpToPx(80f);
        // This gravity goes into setAttributes below with attrs and replaces the bottom gravity
        // set above, so the window ends up centred.
        if (attrs != null) attrs.gravity = Gravity.CENTER;
        if (dialogWindow2 != null) dialogWindow2.setAttributes(attrs);

        // Handle the OK button
        View dialogView = findViewById(R.id.btn_ok);
        if (dialogView != null) AppContext.setOnClick(dialogView, new ClickAction(this, 3));

        // Handle dismiss
        setOnDismissListener(new DismissListener(this, 6));
    }

    @Override
    public void show() {
        // The flag is set only after super.show() returns.
        super.show();
        isShown = true;
    }
}
