/*
 * Handles both buttons of InaccurateDialog. Mode 0 opens InaccurateActivity for a result, passing
 * the dialog's folder and times, and then dismisses. Any other mode only dismisses.
 */
package app.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import ui.activity.BaseActivity;
import com.example.mysleep.ui.InaccurateActivity;
import kotlin.jvm.internal.Intrinsics;

public final class InaccurateDialogClickListener implements View.OnClickListener {

    // 0 handles the confirm button, any other value the cancel button
    public final int mode;
    public final InaccurateDialog owner;

    public InaccurateDialogClickListener(InaccurateDialog owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                InaccurateDialog dialog = this.owner;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                Context ctx = dialog.context;
                // Only a BaseActivity context can start the screen for a result. With any other
                // context the launch is skipped, but the dialog is still dismissed below.
                BaseActivity baseActivity = ctx instanceof BaseActivity ? (BaseActivity) ctx : null;
                if (baseActivity != null) {
                    Intent intent = new Intent(baseActivity, InaccurateActivity.class);
                    Bundle extras = new Bundle();
                    extras.putString("folder", dialog.folder);
                    extras.putLong("startTime", dialog.startTime);
                    extras.putLong("endTime", dialog.endTime);
                    // The three values travel inside one nested Bundle under PARAM_BUNDLE, not as
                    // top-level extras, so the receiving screen has to read them from that bundle.
                    intent.putExtra("PARAM_BUNDLE", extras);
                    // The launching activity's result callback gets request code 1004, which tells
                    // this result apart from others.
                    baseActivity.startActivityForResult(intent, 1004);
                }
                dialog.dismiss();
                return;
            }
            default: {
                InaccurateDialog dialog = this.owner;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                return;
            }
        }
    }
}
