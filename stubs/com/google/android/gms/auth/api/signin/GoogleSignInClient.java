// Stand-in for Google Sign-In's GoogleSignInClient (play-services-auth): the intent that asks the
// Google account service to sign in (no such service runs here: see GoogleSignIn), and sign-out.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {
    static final String EXTRA_SERVER_CLIENT_ID = "serverClientId";
    private final GoogleSignInOptions options;

    GoogleSignInClient(GoogleSignInOptions options) {
        this.options = options;
    }

    @NonNull
    public Intent getSignInIntent() {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN")
                .putExtra(EXTRA_SERVER_CLIENT_ID, options.serverClientId);
    }

    @NonNull
    public Task<Void> signOut() {
        // Signs nothing out, unlike Google Sign-In, which clears the cached signed-in account.
        return Tasks.forResult(null);
    }
}
