// Stand-in for AdMob's AdRequest (the SDK is not served): a request carries no targeting here.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public class AdRequest {
    protected AdRequest(@NonNull Builder builder) {
    }

    public static class Builder {
        @NonNull
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
