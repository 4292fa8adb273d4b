/*
 * Handles a click in one of two modes chosen by actionId. Mode 0 tries to show the "sleepvideo" ad
 * through the AdManager held lazily by the owner. Any other id shows the no-ad toast. When
 * AdManager reports no "sleepvideo" event, it calls loopPromote for that key and shows the owner's
 * NotReadyDialog. A show that returns true is logged as "rewarded_ad_show_succeed", with a second
 * WatchActionHandler attached.
 */
package app.premium2;

import android.view.View;
import android.widget.Toast;

import app.ads.AdManager;
import analytics.Analytics;
import app.dialog.NotReadyDialog;
import com.bestsleeptrack.clockapp.R;

public final class AdClickListener implements View.OnClickListener {
    public final int actionId;
    public final PremiumProductClickListener owner;

    public AdClickListener(PremiumProductClickListener owner, int actionId){
        this.actionId = actionId;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int actionId = this.actionId;
        PremiumProductClickListener safeActivity = this.owner;

        // Only 0 selects the ad path; every other value falls through to the toast branch.
        if (actionId == 0) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(safeActivity, "this$0");

            kotlin.Lazy productsLazy = safeActivity.productsLazy;
            if (!AdManager.hasEvent("sleepvideo")) {
                AdManager.loopPromote("sleepvideo");
                ((NotReadyDialog)safeActivity.offersLazy.getValue()).show();
            } else {
                AdManager adManager = (AdManager)productsLazy.getValue();
                WatchActionHandler showCallback = new WatchActionHandler(safeActivity, 0);
                // WatchActionHandler with id 0 receives the ad result, while id 1 is a separate
                // instance passed along with the analytics event.
                Boolean aBoolean = adManager.show("sleepvideo", showCallback);
                // only a successful show is reported
                if (!aBoolean) {
                    aBoolean = null;
                }

                if (aBoolean != null) {
                    aBoolean.booleanValue();
                    WatchActionHandler rewardCB = new WatchActionHandler(safeActivity, 1);
                    Analytics.logEvent("rewarded_ad_show_succeed", rewardCB);
                }
            }
        } else {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(safeActivity, "this$0");
            // A duration of 0 is Toast.LENGTH_SHORT.
            Toast.makeText(safeActivity.activity, safeActivity.activity.getString(R.string.no_ad_toast),0).show();
        }
    }
}
