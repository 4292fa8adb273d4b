/*
 * Reports how showing an ad unit ends to its resultCallback, passing false for both dismissal and
 * show failure. It logs clicks through AdManager.logEvent when destroyCallback is set, and ignores
 * impressions.
 */
package ads.promote;

import app.ads.AdManager;
import androidx.annotation.NonNull;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class SlotAdapter extends FullScreenContentCallback {
    // Both variants behave the same way.
    public final int variant;
    /**
     * Typed as BaseAdUnit but set only from the PaidAdUnit constructor argument, which keeps the
     * cast in onAdClicked valid.
     */
    public final BaseAdUnit unit;

    public SlotAdapter(PaidAdUnit unit, int variant) {
        this.variant = variant;
        this.unit = unit;
    }

    /**
     * Unlike PullCallback, dismissal here never reports a reward.
     */
    @Override
    public void onAdDismissedFullScreenContent() {
        AdManager cb =  unit.resultCallback;
        if (cb != null) cb.onAdFinished(false);
    }


    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adEvent) {

        AdManager cb =  unit.resultCallback;
        if (cb != null) cb.onAdFinished(false);
    }


    @Override
    public void onAdClicked() {
        if (unit.destroyCallback != null){
            AdManager.logEvent((PaidAdUnit) unit);
        }
    }
}
