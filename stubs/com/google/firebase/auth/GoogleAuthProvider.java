// Stand-in for Firebase Auth's GoogleAuthProvider (not served): wraps a Google ID token as a
// credential; the token is not checked, as there is no auth server here.
package com.google.firebase.auth;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GoogleAuthProvider {
    private GoogleAuthProvider() {
    }

    @NonNull
    public static AuthCredential getCredential(@Nullable String idToken, @Nullable String accessToken) {
        // Ignores both tokens; Firebase rejects both being null.
        return new AuthCredential();
    }
}
