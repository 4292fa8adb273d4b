package ads.promote;

import androidx.annotation.NonNull;
import com.example.common.bean.UnitInfo;
import na.n_2;
import pa.a_2;
import pa.b_2;

/**
 * Load callback for b_2 ads; a failure goes to onClose, a success is wrapped and passed to
 * onReady.
 */
public final class RewardedLoadCallback extends a_2 {


    public final PromoteListener listener;
    public final String name;
    public final UnitInfo unitInfo;

    public RewardedLoadCallback(PromoteListener listener, String name, UnitInfo unitInfo) {
        this.listener = listener;
        this.name = name;
        this.unitInfo = unitInfo;
    }

    @Override
    public void onAdFailedToLoad(@NonNull n_2 loadAdError) {
        listener.onClose(loadAdError.a, loadAdError.b);
    }

    @Override
    public void onAdLoaded(@NonNull Object loaded) {
        // Unchecked cast; any loaded object that is not a b_2 throws here.
        b_2 ad = (b_2) loaded;
        listener.onReady(new PaidAdUnit(name, unitInfo,ad));
    }


}
