/*
 * Reports how showing a PaidAdUnit ends to the unit's resultCallback. Dismissal passes the
 * rewarded flag, a show failure passes false, and a click is logged through AdManager.logEvent
 * when destroyCallback is set; impressions are ignored.
 */
package ads.promote;

import app.ads.AdManager;
import androidx.annotation.NonNull;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class PullCallback extends FullScreenContentCallback {
    public final PaidAdUnit slot;

    public PullCallback(PaidAdUnit slot) {
        this.slot = slot;
    }

    /**
     * Starts false and is never set inside this class; dismissal reports whatever value it holds
     * at that moment.
     */
    public boolean rewarded = false;

    @Override
    public void onAdDismissedFullScreenContent() {

        AdManager cb = slot.resultCallback;
        if (cb != null) cb.onAdFinished(rewarded);

    }

    @Override
    public void onAdImpression() {
    }


    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adEvent) {

        AdManager cb = slot.resultCallback;
        if (cb != null) cb.onAdFinished(false);
    }

    @Override
    public void onAdClicked() {
        // destroyCallback only gates the log call; it is not itself invoked.
        if (slot.destroyCallback != null) {
            AdManager.logEvent(slot);
        }
    }
}
