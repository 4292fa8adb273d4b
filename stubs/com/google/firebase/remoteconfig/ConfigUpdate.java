// Stand-in for Firebase Remote Config's ConfigUpdate (not served): the keys a realtime update
// changed.
package com.google.firebase.remoteconfig;

import androidx.annotation.NonNull;

import java.util.Set;

public abstract class ConfigUpdate {
    @NonNull
    public abstract Set<String> getUpdatedKeys();
}
