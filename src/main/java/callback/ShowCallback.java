/*
 * Implements the Google Mobile Ads reward listener by setting a flag on the PullCallback it was
 * given.
 */
package callback;

import androidx.annotation.NonNull;

import ads.promote.PullCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * The reward listener of a shown rewarded ad: marks its PullCallback rewarded, which that callback
 * reports when the ad is dismissed.
 */
public final class ShowCallback implements OnUserEarnedRewardListener {
    public final PullCallback pullCallback;

    /** kind: the index of the lambda the shrinker merged this one into; this is its only kind. */
    public ShowCallback(PullCallback pullCallback, int kind) {
        this.pullCallback = pullCallback;
    }

    @Override
    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
        // The reward's type and amount are ignored. Earning any reward only sets the flag, and
        // setting it twice changes nothing.
        pullCallback.rewarded = true;
    }
}
