package ads.promote;

import admanager.AdManager;
import androidx.annotation.NonNull;
import na.a_2;
import na.m_2;

/**
 * Callback for one unit that reports the rewarded flag when the ad is dismissed.
 */
public final class PullCallback extends m_2 {
    public final PaidAdUnit slot;

    public PullCallback(PaidAdUnit slot) {
        this.slot = slot;
    }

    /**
     * Stays false unless set elsewhere, so dismissal reports false by default.
     */
    public boolean rewarded = false;

    @Override
    public void b() {

        AdManager cb = slot.resultCallback;
        if (cb != null) cb.onResult(rewarded);

    }

    @Override
    public void d() {
    }


    @Override
    public void c(@NonNull a_2 adEvent) {

        // Any c event reports false regardless of the rewarded flag.
        AdManager cb = slot.resultCallback;
        if (cb != null) cb.onResult(false);
    }

    @Override
    public void a() {
        // The release only happens once a destroy callback has been set.
        if (slot.destroyCallback != null) {
            AdManager.release(slot);
        }
    }
}
