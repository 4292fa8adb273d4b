// Not an AdMob class: the switches and the load/show behaviour shared by the AdMob stand-ins
// (AppOpenAd, InterstitialAd, RewardedAd), which are not served. By default every load succeeds
// at once and a shown ad reports shown, impression, a zero-valued paid event and dismissed, with
// no reward: a test's own call sets a load or show failure, or the reward. Nothing here grants
// premium.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.rewarded.RewardItem;

import java.util.UUID;

public final class AdStandIn {
    /** Set by a test: every load fails with this error; null lets loads succeed. */
    @Nullable
    public static volatile LoadAdError loadFailure;
    /** Set by a test: every show fails with this error; null lets shows succeed. */
    @Nullable
    public static volatile AdError showFailure;
    /** Set by a test: a shown rewarded ad reports its reward (one "reward") before it is dismissed. */
    public static volatile boolean grantReward;

    private AdStandIn() {
    }

    @NonNull
    public static ResponseInfo newResponseInfo() {
        return new ResponseInfo(UUID.randomUUID().toString());
    }

    /** Answers a load right away, with the ad or with {@link #loadFailure}. */
    public static <T> void deliver(@NonNull AdLoadCallback<T> callback, @NonNull T ad) {
        // The callback therefore runs inside load(), before it returns; AdMob answers a load
        // later, on the main thread.
        LoadAdError failure = loadFailure;
        if (failure != null) {
            callback.onAdFailedToLoad(failure);
        } else {
            callback.onAdLoaded(ad);
        }
    }

    /** Shows an ad (there is nothing to see) and reports its events in the order the SDK does. */
    public static void show(@Nullable FullScreenContentCallback callback, @Nullable OnPaidEventListener paidListener,
                            @Nullable OnUserEarnedRewardListener rewardListener) {
        AdError failure = showFailure;
        if (failure != null) {
            if (callback != null) callback.onAdFailedToShowFullScreenContent(failure);
            return;
        }
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdImpression();
        }
        // AdMob reports what the impression earned; here it is always zero micros, with precision
        // 0, AdMob's PrecisionType.UNKNOWN.
        if (paidListener != null) paidListener.onPaidEvent(new AdValue(0, "USD", 0L));
        if (rewardListener != null && grantReward) {
            rewardListener.onUserEarnedReward(new RewardItem() {
                @Override
                public int getAmount() {
                    return 1;
                }

                @NonNull
                @Override
                public String getType() {
                    return "reward";
                }
            });
        }
        if (callback != null) callback.onAdDismissedFullScreenContent();
    }
}
