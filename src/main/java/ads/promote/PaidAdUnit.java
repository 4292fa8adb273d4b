/*
 * Wraps one loaded app-open, interstitial or rewarded ad, tags it with adType 0, 1 or 2, and hooks
 * a PaidEventListener onto it carrying the slot name, unit and response id. getResponseId casts
 * the stored ad back by adType to read that id.
 */
package ads.promote;

import androidx.annotation.NonNull;
import com.example.common.bean.UnitInfo;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

public final class PaidAdUnit extends BaseAdUnit {
    /**
     * 0 is app open, 1 interstitial, 2 rewarded. getResponseId relies on this mapping for its
     * casts.
     */
    public final int adType;
    public final Object ad;

    public PaidAdUnit(@NonNull String name, @NonNull UnitInfo unitInfo, @NonNull AppOpenAd response) {
        super(name, unitInfo, response);
        this.adType = 0;
        this.ad = response;
        // getResponseId reads both adType and ad, so it must run after both are assigned. The id
        // is captured once here and reused for every paid event.
        response.setOnPaidEventListener(new PaidEventListener(name, unitInfo, getResponseId()));
    }

    public PaidAdUnit(@NonNull String name, @NonNull UnitInfo unitInfo, @NonNull InterstitialAd response) {
        super(name, unitInfo, response);
        this.adType = 1;
        this.ad = response;
        response.setOnPaidEventListener(new PaidEventListener(name, unitInfo, getResponseId()));
    }

    public PaidAdUnit(@NonNull String name, @NonNull UnitInfo unitInfo, @NonNull RewardedAd response) {
        super(name, unitInfo, response);
        this.adType = 2;
        this.ad = response;
        response.setOnPaidEventListener(new PaidEventListener(name, unitInfo, getResponseId()));
    }

    public final String getResponseId() {
        switch (adType) {
            case 0:
                return ((AppOpenAd) ad).getResponseInfo().getResponseId();
            case 1:
                return ((InterstitialAd) ad).getResponseInfo().getResponseId();
            // Any adType other than 0 or 1 is treated as rewarded. Only the three constructors set
            // adType, so in practice this case is 2.
            default:
                return ((RewardedAd) ad).getResponseInfo().getResponseId();
        }
    }

}
