/*
 * Handles the two login-screen clicks, chosen by the code given at construction. 0 opens the terms
 * web page, and any other code shows the loading layout and starts sign-in. The sign-in path reads
 * the helper's client and picks an intent variant from the int returned by c(). It then starts
 * that intent for a result on the helper's activity, so the outcome comes back with request code
 * 1007.
 */
package app.task;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.auth.GoogleSignInHelper;
import app.databinding.AbstractMainContentBinding;

import com.bestsleeptrack.clockapp.R;
import com.example.mysleep.ui.LoginActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import kotlin.jvm.internal.Intrinsics;

public final class LoginClickListener implements View.OnClickListener {
    public final int action;
    public final LoginActivity activity;

    public LoginClickListener(LoginActivity loginActivity, int action) {
        this.action = action;
        this.activity = loginActivity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        LoginActivity activity = this.activity;
        switch (action) {
            case 0:
                u5.d0_2 companion = LoginActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                String string = activity.getString(R.string.terms_web);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // Failures such as no app able to open the URL are printed and swallowed, so the
                // login screen stays as it is.
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(string));
                    activity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                u5.d0_2 companion2 = LoginActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                View loadingView = ((AbstractMainContentBinding) activity.getBinding()).layoutLoading;
                Intrinsics.checkNotNullExpressionValue(loadingView, "layoutLoading");
                // 0 is View.VISIBLE; nothing in this method hides the layout again.
                loadingView.setVisibility(0);
                GoogleSignInHelper helper = (GoogleSignInHelper) activity.signInHelper.getValue();
                tb.a_2 client = helper.signInClient;
                Context applicationContext = client.getApplicationContext();
                int mode = client.c();
                // modeIndex is mode minus 1. Mode 3 gives index 2 and the fallback intent, mode 4
                // gives index 3 and the plain intent, and any other nonzero mode gets the NO_IMPL
                // action.
                int modeIndex = mode - 1;
                // A mode of 0 ends the click here with a NullPointerException, before any intent
                // is built.
                if (mode == 0) {
                    throw null;
                }
                GoogleSignInOptions apiOptions = (GoogleSignInOptions) client.getApiOptions();
                Intent intent;
                // Build the sign-in intent that matches the client's implementation mode.
                if (modeIndex != 2) {
                    if (modeIndex != 3) {
                        Object[] args = new Object[0];
                        ub.j_2.a.a("getNoImplementationSignInIntent()", args);
                        intent = ub.j_2.a(applicationContext, apiOptions);
                        // The action is set after the intent is built, so this branch differs from
                        // the plain mode-4 intent only by its action.
                        intent.setAction("com.google.android.gms.auth.NO_IMPL");
                    } else {
                        intent = ub.j_2.a(applicationContext, apiOptions);
                    }
                } else {
                    Object[] args = new Object[0];
                    ub.j_2.a.a("getFallbackSignInIntent()", args);
                    intent = ub.j_2.a(applicationContext, apiOptions);
                    intent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
                }
                // 1007 is the request code the result comes back with, so any handler must match
                // that same value.
                helper.activity.startActivityForResult(intent, 1007);
                break;
        }
    }
}
