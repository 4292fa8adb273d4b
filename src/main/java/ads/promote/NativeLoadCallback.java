package ads.promote;

import androidx.annotation.NonNull;
import com.example.common.bean.UnitInfo;
import ib.c_2;
import ib.d_2;
import na.n_2;

/**
 * Load callback for c_2 ads; a failure goes to onClose, a success is wrapped and passed to
 * onReady.
 */
public final class NativeLoadCallback extends d_2 {


    public final PromoteListener listener;
    public final String name;
    public final UnitInfo unitInfo;

    public NativeLoadCallback(PromoteListener listener, String name, UnitInfo unitInfo) {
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
        // Unchecked cast; any loaded object that is not a c_2 throws here.
        c_2 ad = (c_2) loaded;
        listener.onReady(new PaidAdUnit(name,unitInfo,ad));
    }


}
