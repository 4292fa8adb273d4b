// Stand-in for the Adjust SDK's OnDeviceIdsRead (not served).
package com.adjust.sdk;

public interface OnDeviceIdsRead {
    void onGoogleAdIdRead(String googleAdId);
}
