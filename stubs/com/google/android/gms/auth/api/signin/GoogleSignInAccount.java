// Stand-in for Google Sign-In's GoogleSignInAccount (play-services-auth): the signed-in Google
// account's ID token, which Firebase Auth takes as the credential.
package com.google.android.gms.auth.api.signin;

import androidx.annotation.Nullable;

/**
 * Only the ID token; Google's also gives email and name.
 */
public class GoogleSignInAccount {
    private final String idToken;

    GoogleSignInAccount(String idToken) {
        this.idToken = idToken;
    }

    @Nullable
    public String getIdToken() {
        return idToken;
    }
}
