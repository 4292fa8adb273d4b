/*
 * Handles clicks on the account screen, chosen by the code fixed at construction. 0 shows the
 * activity's lazily created logout dialog, 1 shows its delete-account dialog, and any other code
 * opens EditNameActivity.
 */
package app.task;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.dialog.DeleteAccountDialog;
import app.dialog.LogoutDialog;

import com.example.mysleep.ui.AccountActivity;
import com.example.mysleep.ui.EditNameActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AccountClickListener implements View.OnClickListener {
    public final int action;
    public final AccountActivity activity;

    public AccountClickListener(AccountActivity accountActivity, int action) {
        this.action = action;
        this.activity = accountActivity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        AccountActivity activity = this.activity;
        switch (action) {
            // Here 0 means logout, while AccountAction uses 0 to build the delete dialog, so the
            // codes of the two classes do not match.
            case 0:
                int resultCode = AccountActivity.DEFAULT_RESULT_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ((LogoutDialog) activity.logoutDialog.getValue()).show();
                break;
            case 1:
                int resultCode2 = AccountActivity.DEFAULT_RESULT_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ((DeleteAccountDialog) activity.deleteAccountDialog.getValue()).show();
                break;
            // Every code other than 0 and 1 lands here; for example, 2 or -1 both open the name
            // editor.
            default:
                int resultCode3 = AccountActivity.DEFAULT_RESULT_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent = new Intent(activity, (Class<?>) EditNameActivity.class);
                // An empty Bundle is still sent under PARAM_BUNDLE, so the started activity
                // receives a non-null extra under that key.
                intent.putExtra("PARAM_BUNDLE", new Bundle());
                activity.startActivity(intent);
                break;
        }
    }
}
