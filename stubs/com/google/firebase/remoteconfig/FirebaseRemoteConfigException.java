// Stand-in for Firebase Remote Config's FirebaseRemoteConfigException (not served).
package com.google.firebase.remoteconfig;

import androidx.annotation.NonNull;

/**
 * No error code, unlike Firebase's.
 */
public class FirebaseRemoteConfigException extends Exception {
    public FirebaseRemoteConfigException(@NonNull String detailMessage) {
        super(detailMessage);
    }
}
