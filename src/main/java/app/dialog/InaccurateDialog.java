/*
 * A centered dialog narrower than the screen, carrying a folder name and a start and end time for
 * its confirm listener to forward. Its two buttons get InaccurateDialogClickListener modes 0 and
 * 1.
 */
package app.dialog;

import app.base.AppDialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.util.DensityUtils;
import app.home.AppContext;
import com.bestsleeptrack.clockapp.R;

public final class InaccurateDialog extends AppDialog {

    public final Context context;
    public final String folder;
    /**
     * These times default to 0. Nothing in this class assigns them, so they must be set on the
     * instance before confirm is pressed for the launched screen to receive real values.
     */
    public long startTime;
    public long endTime;

    public InaccurateDialog(Context context, String folder) {
        super(context, 0);
        this.context = context;
        this.folder = folder;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_inaccurate);

        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        Window win2 = getWindow();
        if (win2 != null) {
            win2.setGravity(80);
        }
        Window win3 = getWindow();
        WindowManager.LayoutParams attrs = win3 != null ? win3.getAttributes() : null;
        if (attrs != null) {
            int screenWidth = this.context.getResources().getDisplayMetrics().widthPixels;
            // The width is the screen width minus the pixel count DensityUtils.dpToPx returns for
            // 80. With a 1080-pixel screen and a 240-pixel result, the width is 840.
            int margin = DensityUtils.dpToPx(80.0F);
            int contentWidth = screenWidth - margin;
            attrs.width = contentWidth;
        }
        if (attrs != null) {
            // 17 is Gravity.CENTER. Because setGravity above already wrote the bottom gravity into
            // these same attributes, this overrides it and centers the window.
            attrs.gravity = 17;
        }
        Window win4 = getWindow();
        if (win4 != null) {
            win4.setAttributes(attrs);
        }

        View btnOk = findViewById(R.id.btn_ok);
        if (btnOk != null) {
            AppContext.setClickListener(btnOk, new InaccurateDialogClickListener(this, 0));
        }
        View btnCancel = findViewById(R.id.btn_cancel);
        if (btnCancel != null) {
            AppContext.setClickListener(btnCancel, new InaccurateDialogClickListener(this, 1));
        }
    }
}
