package ads.promote;

import android.content.Context;

import com.example.common.bean.UnitInfo;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

/**
 * The ad kinds of a promotion unit ("open", "int", "reward"); show starts loading one unit of its
 * kind, whose load callback reports to the listener.
 */
public enum DreamItem {
    OPEN("open"),
    INT("int"),
    REWARD("reward");

    public final String kind;

    DreamItem(String kind) {
        this.kind = kind;
    }

    public final void show(Context context, String slot, UnitInfo info, PromoteListener listener) {
        AdRequest request = new AdRequest.Builder().build();
        switch (this) {
            case OPEN -> AppOpenAd.load(context, info.id, request, new FullScreenLoadCallback(listener, slot, info));
            case INT -> InterstitialAd.load(context, info.id, request, new RewardedLoadCallback(listener, slot, info));
            default -> RewardedAd.load(context, info.id, request, new NativeLoadCallback(listener, slot, info));
        }
    }
}
