// Stand-in for Firebase Auth's AuthCredential (not served): a provider's proof of identity.
package com.google.firebase.auth;

/**
 * Carries no provider or token, unlike Firebase's.
 */
public class AuthCredential {
    AuthCredential() {
    }
}
