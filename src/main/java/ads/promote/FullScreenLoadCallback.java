/*
 * Receives the result of an app-open ad load and forwards it to a PromoteListener. A failure
 * becomes onClose with the SDK error code and message; a success is wrapped in a PaidAdUnit and
 * passed to onReady.
 */
package ads.promote;

import androidx.annotation.NonNull;
import com.example.common.bean.UnitInfo;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class FullScreenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {


    public final PromoteListener listener;
    public final String name;
    public final UnitInfo unitInfo;

    public FullScreenLoadCallback(PromoteListener listener, String name, UnitInfo unitInfo) {
        this.listener = listener;
        this.name = name;
        this.unitInfo = unitInfo;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        listener.onClose(loadAdError.getCode(), loadAdError.getMessage());
    }

    /**
     * Choosing the AppOpenAd constructor gives the unit adType 0 and registers its paid-event
     * listener before onReady stores it.
     */
    @Override
    public void onAdLoaded(@NonNull AppOpenAd ad) {
        AppOpenAd appOpenAd = ad;
        listener.onReady(new PaidAdUnit(name,unitInfo,appOpenAd));
    }


}
