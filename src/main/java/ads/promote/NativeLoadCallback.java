/*
 * Receives the result of a rewarded ad load and forwards it to a PromoteListener. A failure goes
 * to onClose with the SDK code and message, which may start loading the slot's next unit; a
 * success goes to onReady as a PaidAdUnit.
 */
package ads.promote;

import androidx.annotation.NonNull;
import com.example.common.bean.UnitInfo;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class NativeLoadCallback extends RewardedAdLoadCallback {


    public final PromoteListener listener;
    public final String name;
    public final UnitInfo unitInfo;

    public NativeLoadCallback(PromoteListener listener, String name, UnitInfo unitInfo) {
        this.listener = listener;
        this.name = name;
        this.unitInfo = unitInfo;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        listener.onClose(loadAdError.getCode(), loadAdError.getMessage());
    }

    /**
     * Wrapping a RewardedAd selects the PaidAdUnit constructor that sets adType 2.
     */
    @Override
    public void onAdLoaded(@NonNull RewardedAd loaded) {
        RewardedAd ad = loaded;
        listener.onReady(new PaidAdUnit(name,unitInfo,ad));
    }


}
