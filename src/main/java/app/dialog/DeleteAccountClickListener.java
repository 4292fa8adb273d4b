/*
 * Click handler for DeleteAccountDialog: action 0 runs the dialog's onConfirm callback, if one is
 * set, and then dismisses; any other action only dismisses.
 */
package app.dialog;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * 删除账号对话框 点击
 */
public final class DeleteAccountClickListener implements View.OnClickListener {
    public final int action;
    public final DeleteAccountDialog dialog;

    public DeleteAccountClickListener(DeleteAccountDialog deleteAccountDialog, int action) {
        this.action = action;
        this.dialog = deleteAccountDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = action;
        DeleteAccountDialog deleteAccountDialog = dialog;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(deleteAccountDialog, "this$0");
                Function0 onConfirm = deleteAccountDialog.onConfirm;
                if (onConfirm != null) {
                    onConfirm.invoke();
                }

                // Dismissal comes after the callback, so the callback runs while the dialog is
                // still showing, and the dialog closes even when onConfirm is null.
                deleteAccountDialog.dismiss();
                return;
            default:
                Intrinsics.checkNotNullParameter(deleteAccountDialog, "this$0");
                deleteAccountDialog.dismiss();

        }
    }
}
