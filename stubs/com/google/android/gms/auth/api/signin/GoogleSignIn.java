// Stand-in for Google Sign-In's GoogleSignIn (play-services-auth is served, but no Google account
// service runs here to answer its sign-in intent). The answer that the sign-in screen gets back is
// read as a Google account with an ID token; no answer (null) or standInFailure makes it fail. Which
// account that token signs in is the Firebase Auth stand-in's offer (FirebaseAuth.standInAccount).
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Any non-null intent yields an account, its ID token built from the intent's server client id,
 * unlike Google Sign-In, which reads the account from the result.
 */
public final class GoogleSignIn {
    private static volatile String failureMessage;

    private GoogleSignIn() {
    }

    @NonNull
    public static GoogleSignInClient getClient(@NonNull Context context, @NonNull GoogleSignInOptions options) {
        return new GoogleSignInClient(options);
    }

    @NonNull
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(@Nullable Intent data) {
        String failure = failureMessage;
        if (failure != null || data == null) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.ERROR, failure != null ? failure : "no sign-in answer")));
        }
        return Tasks.forResult(new GoogleSignInAccount("google-id-token-for-" + data.getStringExtra(GoogleSignInClient.EXTRA_SERVER_CLIENT_ID)));
    }

    // ---- stand-in switch, not in the real SDK: called by tests or the start command ----

    /** Makes the next answers fail with this message; null lets them succeed again. */
    public static void standInFailure(@Nullable String message) {
        failureMessage = message;
    }
}
