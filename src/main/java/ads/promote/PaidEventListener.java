/*
 * Posts an analytics event each time the SDK reports paid revenue for an ad, carrying the unit id,
 * response id and slot name fixed at construction.
 */
package ads.promote;

import androidx.annotation.NonNull;
import com.example.common.bean.UnitInfo;
import analytics.Analytics;
import app.download.SleepStateEvent;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

public final class PaidEventListener implements OnPaidEventListener {
    public PaidEventListener(@NonNull String name, @NonNull UnitInfo unitInfo, String responseId) {
        this.name = name;
        this.unitInfo = unitInfo;
        this.responseId = responseId;
    }
    public final String name;
    public final UnitInfo unitInfo;
    public final String responseId;

    /** Reports the paid impression as the Adjust event that AdManager.logEvent sends for a unit. */
    @Override
    public void onPaidEvent(@NonNull AdValue value) {
        // The final argument 0 differs from the 1 that PromoteListener.onReady passes to the same
        // event type when an ad loads.
        Analytics.post("lyw3h8", new SleepStateEvent(unitInfo.id, responseId, name, 0));
    }
}
