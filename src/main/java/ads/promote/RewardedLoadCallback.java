/*
 * Receives the result of an interstitial ad load and forwards it to a PromoteListener. A failure
 * goes to onClose with the SDK code and message, possibly starting the slot's next unit; a success
 * goes to onReady.
 */
package ads.promote;

import androidx.annotation.NonNull;
import com.example.common.bean.UnitInfo;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class RewardedLoadCallback extends InterstitialAdLoadCallback {


    public final PromoteListener listener;
    public final String name;
    public final UnitInfo unitInfo;

    public RewardedLoadCallback(PromoteListener listener, String name, UnitInfo unitInfo) {
        this.listener = listener;
        this.name = name;
        this.unitInfo = unitInfo;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        listener.onClose(loadAdError.getCode(), loadAdError.getMessage());
    }

    /**
     * Wrapping an InterstitialAd selects the PaidAdUnit constructor that sets adType 1 and
     * registers the paid-event listener.
     */
    @Override
    public void onAdLoaded(@NonNull InterstitialAd loaded) {
        InterstitialAd ad = loaded;
        listener.onReady(new PaidAdUnit(name, unitInfo,ad));
    }


}
