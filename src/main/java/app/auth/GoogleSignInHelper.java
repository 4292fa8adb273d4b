package app.auth;

import android.accounts.Account;

import androidx.fragment.app.FragmentActivity;

import app.signin.SignInClient;
import app.sleep.queue.ViewUtils;

import com.bestsleeptrack.clockapp.R;
import com.example.mysleep.ui.LoginActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds a sign-in client from the default Google sign-in options, adding the web client id so a
 * server auth code can be requested.
 */
public final class GoogleSignInHelper {
    public final FragmentActivity hostActivity;
    public final SignInClient signInClient;

    public GoogleSignInHelper(LoginActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.hostActivity = activity;
        GoogleSignInOptions googleSignInOptions = GoogleSignInOptions.F;
        new HashSet();
        new HashMap();
        ViewUtils.checkNotNull(googleSignInOptions);
        HashSet hashSet = new HashSet(googleSignInOptions.b);
        boolean authCodeRequested = googleSignInOptions.e;
        boolean forceRefresh = googleSignInOptions.f;
        Account account = googleSignInOptions.c;
        String hostedDomain = googleSignInOptions.C;
        HashMap extensions = GoogleSignInOptions.p(googleSignInOptions.D);
        String sessionId = googleSignInOptions.E;
        String string = activity.getString(R.string.google_web_client_id);
        ViewUtils.checkNotEmpty(string);
        String previousClientId = googleSignInOptions.B;
        // Only one server client id can be set, so a different id already present in the defaults
        // is rejected here.
        ViewUtils.checkArgument("two different server client ids provided", previousClientId == null || previousClientId.equals(string));
        hashSet.add(GoogleSignInOptions.H);
        hashSet.add(GoogleSignInOptions.G);
        // When both scopes are present, scope J is dropped because scope K is requested as well.
        if (hashSet.contains(GoogleSignInOptions.K)) {
            Scope scope = GoogleSignInOptions.J;
            if (hashSet.contains(scope)) {
                hashSet.remove(scope);
            }
        }
        if (account == null || !hashSet.isEmpty()) {
            hashSet.add(GoogleSignInOptions.I);
        }
        // The true argument marks a server auth code as requested for the web client id read
        // above.
        this.signInClient = new SignInClient(activity, new GoogleSignInOptions(3, new ArrayList(hashSet), account, true, authCodeRequested, forceRefresh, string, hostedDomain, extensions, sessionId));
    }
}
