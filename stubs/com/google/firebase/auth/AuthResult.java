// Stand-in for Firebase Auth's AuthResult (not served): the user a sign-in signed in.
package com.google.firebase.auth;

import androidx.annotation.Nullable;

/**
 * Only getUser; Firebase's also gives the credential.
 */
public interface AuthResult {
    @Nullable
    FirebaseUser getUser();
}
