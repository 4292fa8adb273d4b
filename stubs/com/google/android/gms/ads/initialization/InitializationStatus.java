// Stand-in for AdMob's InitializationStatus (the SDK is not served); no caller reads it.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
