package ads.promote;

import ab.a_2;
import ab.b_2;
import androidx.annotation.NonNull;
import com.example.common.bean.UnitInfo;
import na.n_2;

/**
 * Load callback for a_2 ads; a failure goes to onClose, a success is wrapped and passed to
 * onReady.
 */
public final class FullScreenLoadCallback extends b_2 {


    public final PromoteListener listener;
    public final String name;
    public final UnitInfo unitInfo;

    public FullScreenLoadCallback(PromoteListener listener, String name, UnitInfo unitInfo) {
        this.listener = listener;
        this.name = name;
        this.unitInfo = unitInfo;
    }

    @Override
    public void onAdFailedToLoad(@NonNull n_2 loadAdError) {
        listener.onClose(loadAdError.a, loadAdError.b);
    }

    @Override
    public void onAdLoaded(@NonNull Object ad) {
        // Unchecked cast; any loaded object that is not an a_2 throws here.
        a_2 appOpenAd = (a_2) ad;
        listener.onReady(new PaidAdUnit(name,unitInfo,appOpenAd));
    }


}
