// Stand-in for the Adjust SDK's AdjustConfig (not served): the app token and environment, which
// nothing here reads.
package com.adjust.sdk;

import android.content.Context;

public class AdjustConfig {
    public static final String ENVIRONMENT_PRODUCTION = "production";

    public AdjustConfig(Context context, String appToken, String environment) {
    }
}
