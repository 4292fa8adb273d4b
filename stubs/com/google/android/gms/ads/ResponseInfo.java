// Stand-in for AdMob's ResponseInfo (the SDK is not served): the id of one ad response.
package com.google.android.gms.ads;

import androidx.annotation.Nullable;

public final class ResponseInfo {
    private final String responseId;

    ResponseInfo(String responseId) {
        this.responseId = responseId;
    }

    @Nullable
    public String getResponseId() {
        return responseId;
    }
}
