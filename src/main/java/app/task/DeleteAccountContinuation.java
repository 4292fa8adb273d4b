/*
 * Reports the result of an account deletion on AccountActivity. The success flag is fixed at
 * construction, and create ignores its scope argument and copies that flag. invokeSuspend hides
 * the loading layout, then either shows a success toast and finishes, or shows a failure toast and
 * leaves the screen open. invoke runs the body at once and returns Unit.
 */
package app.task;

import android.view.View;
import android.widget.Toast;

import app.databinding.MenuItemBinding;

import com.bestsleeptrack.clockapp.R;
import com.example.mysleep.ui.AccountActivity;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class DeleteAccountContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AccountActivity activity;
    public final boolean success;

    public DeleteAccountContinuation(AccountActivity accountActivity, boolean success, Continuation continuation) {
        super(2, continuation);
        this.activity = accountActivity;
        this.success = success;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeleteAccountContinuation(this.activity, this.success, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DeleteAccountContinuation deleteAccountContinuation = (DeleteAccountContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        deleteAccountContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result in obj is rethrown here, so the loading layout stays visible in that
        // case.
        kotlin.ResultKt.throwOnFailure(obj);
        AccountActivity accountActivity = this.activity;
        View view = ((MenuItemBinding) accountActivity.getBinding()).layoutLoading;
        Intrinsics.checkNotNullExpressionValue(view, "layoutLoading");
        // 8 is View.GONE, so the layout also stops taking space; it is hidden on both outcomes,
        // before the success check.
        view.setVisibility(8);
        if (this.success) {
            // 0 is Toast.LENGTH_SHORT; only success finishes the activity, so a failed delete
            // keeps the account screen open.
            Toast.makeText(accountActivity, accountActivity.getString(R.string.delete_success), 0).show();
            accountActivity.finish();
        } else {
            Toast.makeText(accountActivity, accountActivity.getString(R.string.delete_failed), 0).show();
        }
        return kotlin.Unit.INSTANCE;
    }
}
