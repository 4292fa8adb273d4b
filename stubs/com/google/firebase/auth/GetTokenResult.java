// Stand-in for Firebase Auth's GetTokenResult (not served): the user's ID token.
package com.google.firebase.auth;

import androidx.annotation.Nullable;

/**
 * Only the token; Firebase's also gives claims and expiry.
 */
public class GetTokenResult {
    private final String token;

    GetTokenResult(String token) {
        this.token = token;
    }

    @Nullable
    public String getToken() {
        return token;
    }
}
