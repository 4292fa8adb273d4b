// Stand-in for AdMob's OnPaidEventListener (the SDK is not served).
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public interface OnPaidEventListener {
    void onPaidEvent(@NonNull AdValue value);
}
