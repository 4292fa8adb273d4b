package app.auth;

import android.util.Log;

import authcore.AuthUser;

import authimpl.AuthUserImpl;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;

import kotlinx.coroutines.CoroutineScope;

import functions.Action;

import platform.PlatformApp;

import premium.PremiumCheck;

import kotlin.jvm.internal.Intrinsics;

import ui.TextBindingAdapter;

/**
 * Reacts to auth state changes by refreshing the ID token and publishing the new login flag.
 */
public final class AuthStateListener {
    public final AuthManager owner;
    public final Action checkPremium;

    public AuthStateListener(AuthManager authManager) {
        PremiumCheck premiumCheck = PremiumCheck.INSTANCE;
        this.owner = authManager;
        this.checkPremium = premiumCheck;
    }

    public final void onAuthStateChanged(FirebaseAuth it) {
        AuthManager authManager = this.owner;
        Intrinsics.checkNotNullParameter(authManager, "this$0");
        Action action = this.checkPremium;
        Intrinsics.checkNotNullParameter(action, "$checkPremium");
        Intrinsics.checkNotNullParameter(it, "it");
        try {
            // A token refresh is requested only when a user is signed in; a null task is
            // tolerated.
            AuthUser user = authManager.auth.f;
            if (user != null) {
                FirebaseAuth instance = FirebaseAuth.getInstance(PlatformApp.getInstance(((AuthUserImpl) user).appName));
                Task task = instance.b(user);
                if (task != null) {
                    task.addOnCompleteListener(new SignInCompleteListener(authManager, 1));
                }
            }
            String str = authManager.tag;
            StringBuilder sb = new StringBuilder("onAuthStateChanged: ");
            boolean z = true;
            // Logs true only when the instance passed in has a current user.
            if (it.f == null) {
                z = false;
            }
            Log.i(str, sb.append(z).toString());
            // The flag update runs in the manager's scope, together with the premium check action.
            TextBindingAdapter.launch((CoroutineScope) authManager.scope.getValue(), null, 0, new AuthFlagUpdater(authManager, it, action, null), 3);
        } catch (Exception e) {
            // Any error is printed and dropped so the auth listener keeps running.
            e.printStackTrace();
        }
    }
}
