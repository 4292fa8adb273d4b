/*
 * Firebase auth-state callback bound to one AuthManager. On each change it forces a fresh ID token
 * for the current user and logs whether a user is signed in. It then launches AuthFlagUpdater in
 * the manager's scope with the Firebase instance and the premium check. Any exception is printed
 * instead of escaping into Firebase.
 */
package app.auth;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.functions.Function0;

import premium.PremiumCheck;

import kotlin.jvm.internal.Intrinsics;

public final class AuthStateListener implements FirebaseAuth.AuthStateListener {
    public final AuthManager owner;
    /**
     * Holds PremiumCheck.INSTANCE, which is passed on unchanged to AuthFlagUpdater.
     */
    public final Function0<Boolean> checkPremium;

    public AuthStateListener(AuthManager authManager) {
        PremiumCheck premiumCheck = PremiumCheck.INSTANCE;
        this.owner = authManager;
        this.checkPremium = premiumCheck;
    }

    public final void onAuthStateChanged(FirebaseAuth it) {
        AuthManager authManager = this.owner;
        Intrinsics.checkNotNullParameter(authManager, "this$0");
        Function0<Boolean> action = this.checkPremium;
        Intrinsics.checkNotNullParameter(action, "$checkPremium");
        Intrinsics.checkNotNullParameter(it, "it");
        try {
            FirebaseUser user = authManager.auth.getCurrentUser();
            if (user != null) {
                // getIdToken(true) forces a refresh; SignInCompleteListener kind 1 only logs the
                // outcome, so nothing waits on it.
                Task task = user.getIdToken(true);
                if (task != null) {
                    task.addOnCompleteListener(new SignInCompleteListener(authManager, 1));
                }
            }
            String str = authManager.tag;
            StringBuilder sb = new StringBuilder("onAuthStateChanged: ");
            boolean z = true;
            // Reads the user from the callback's FirebaseAuth argument, not from the manager's
            // auth field.
            if (it.getCurrentUser() == null) {
                z = false;
            }
            Log.i(str, sb.append(z).toString());
            // Launched without waiting, so the callback returns before AuthFlagUpdater runs.
            BuildersKt.launch((CoroutineScope) authManager.scope.getValue(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new AuthFlagUpdater(authManager, it, action).execute(cont));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
