/*
 * Applies one AuthInfo value to AccountActivity as a coroutine body. create copies the incoming
 * value into uiState, and invoke builds a fresh instance and runs invokeSuspend straight away.
 * invokeSuspend either closes the screen when the user is signed out, or fills the name, email and
 * photo views. The body never suspends, so invoke always returns Unit.
 */
package app.task;

import com.bestsleeptrack.clockapp.R;
import com.example.mysleep.ui.AccountActivity;

import app.auth.AuthInfo;
import app.databinding.MenuItemBinding;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class AccountStateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AccountActivity activity;
    public Object uiState;

    public AccountStateContinuation(AccountActivity accountActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = accountActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call builds a new instance with its own uiState, so one emitted value never
        // overwrites another during a run.
        AccountStateContinuation accountStateContinuation = new AccountStateContinuation(this.activity, continuation);
        accountStateContinuation.uiState = obj;
        return accountStateContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be an AuthInfo; any other type fails the cast with ClassCastException before
        // any view is touched.
        AccountStateContinuation accountStateContinuation = (AccountStateContinuation) create((AuthInfo) obj, (Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        accountStateContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows if obj holds a failed Result, so a failed resume leaves the
        // views unchanged.
        kotlin.ResultKt.throwOnFailure(obj);
        AuthInfo authInfo = (AuthInfo) this.uiState;
        int resultCode = AccountActivity.DEFAULT_RESULT_CODE;
        AccountActivity accountActivity = this.activity;
        accountActivity.getClass();
        // When signed out, the activity finishes instead of showing empty name and email fields.
        if (!authInfo.isSignIn) {
            accountActivity.finish();
        } else {
            ((MenuItemBinding) accountActivity.getBinding()).tvName.setText(authInfo.displayName);
            ((MenuItemBinding) accountActivity.getBinding()).tvEmail.setText(authInfo.email);
            // Loads the profile photo into ivIcon with the given transform, showing the set_user
            // image while loading or on failure.
            com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> request = com.bumptech.glide.Glide.with(accountActivity).load(authInfo.photoUrl);
            request.getClass();
            // circleCrop crops the loaded photo to a circle before it is placed into ivIcon.
            request.circleCrop()
                    .placeholder(R.mipmap.set_user).error(R.mipmap.set_user).into(((MenuItemBinding) accountActivity.getBinding()).ivIcon);
        }
        return kotlin.Unit.INSTANCE;
    }
}
