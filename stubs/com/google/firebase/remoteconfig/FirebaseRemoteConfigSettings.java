// Stand-in for Firebase Remote Config's FirebaseRemoteConfigSettings (not served); the code sets
// no setting.
package com.google.firebase.remoteconfig;

import androidx.annotation.NonNull;

public class FirebaseRemoteConfigSettings {
    private FirebaseRemoteConfigSettings() {
    }

    /**
     * No fetch interval or timeout setters here.
     */
    public static class Builder {
        @NonNull
        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
