/*
 * Runs one of four account actions, chosen by the code given at construction. invoke returns a new
 * DeleteAccountDialog for 0 or a LogoutDialog for 1, and for 2 or any other code it runs perform
 * and returns Unit. In perform, code 2 signs out, resets the stored subscription values and
 * finishes the activity. Every other code shows the loading layout and starts a background
 * coroutine.
 */
package app.task;

import android.view.View;

import app.auth.AuthManager;
import app.databinding.MenuItemBinding;
import app.dialog.DeleteAccountDialog;
import app.dialog.LogoutDialog;
import app.dialog.SyncDialog;
import app.home.AppContext;
import app.sleep.util.NavigationHelper;

import androidx.lifecycle.LifecycleOwnerKt;

import com.example.mysleep.ui.AccountActivity;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class AccountAction extends Lambda implements Function0 {
    public final int action;
    public final AccountActivity activity;

    public AccountAction(AccountActivity accountActivity, int action) {
        super(0);
        this.action = action;
        this.activity = accountActivity;
    }

    public final void perform() {
        int action = this.action;
        AccountActivity accountActivity = this.activity;
        // invoke never calls perform for codes 0 and 1, so those codes reach the default branch
        // only when perform is called directly.
        switch (action) {
            case 2:
                // Sign out and reset the stored subscription state.
                SyncDialog.syncShown = true;
                kotlin.Lazy lazyValue = AuthManager.LOGGER;
                NavigationHelper.getAccountManager().signOut2(accountActivity);
                // The values -1 for SERVER_SUBSCRIBE_STATUS and 0 for both super-user values
                // overwrite what the signed-out user had, so later reads get these reset values.
                AppContext.putInt(-1, "SERVER_SUBSCRIBE_STATUS");
                AppContext.putLong("SUPER_USER_START_TIME", 0L);
                AppContext.putInt(0, "SUPER_USER_DURATION");
                accountActivity.finish();
                break;
            default:
                // Show the loading layout and delete the account in the background.
                View view = ((MenuItemBinding) accountActivity.getBinding()).layoutLoading;
                Intrinsics.checkNotNullExpressionValue(view, "layoutLoading");
                // 0 is View.VISIBLE, which shows the loading layout while the coroutine runs.
                view.setVisibility(0);
                // The job is launched in the activity's lifecycle scope, so it is cancelled if the
                // activity is destroyed before accountStatusCoroutine completes.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(accountActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> AccountStatusCoroutineKt.accountStatusCoroutine(accountActivity, cont));
                break;
        }
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int action = this.action;
        AccountActivity accountActivity = this.activity;
        switch (action) {
            case 0:
                return new DeleteAccountDialog(accountActivity);
            case 1:
                return new LogoutDialog(accountActivity);
            case 2:
                perform();
                return unit;
            default:
                perform();
                return unit;
        }
    }
}
