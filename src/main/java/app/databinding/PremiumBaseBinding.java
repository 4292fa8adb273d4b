/*
 * Holds the views of a premium purchase screen: premiumInclude, the nested binding of the product
 * section, a ViewPager2 with its PremiumIndicator, and the purchase and link labels. All are
 * public final fields assigned once in the constructor from arguments in parameter order. The
 * class adds no behavior.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;
import com.airbnb.lottie.LottieAnimationView;
import com.example.mysleep.view.PremiumIndicator;

/**
 * Base of the activity_premium binding: the included product list, the pager and the purchase
 * views, in the order its constructor takes them.
 */
public abstract class PremiumBaseBinding extends androidx.databinding.k_2 {
    public final LottieAnimationView btnOk;
    public final ImageView closePage;
    /**
     * This nested binding owns its own views, so premiumInclude.ivPoint and
     * premiumInclude.layoutJoin are separate from this class's ivPoint.
     */
    public final PremiumIncludeBinding premiumInclude;
    /**
     * ivPoint is typed as a plain View, so only View methods are available on it without a cast.
     */
    public final View ivPoint;
    public final ImageView ivVolume;
    public final LinearLayout layoutLoading;
    public final LinearLayout layoutLoading2;
    public final LinearLayout layoutContent;
    public final FrameLayout layoutTitle;
    public final PremiumIndicator tabIndicator;
    public final TextView tvBtn;
    public final TextView tvLinkFirst;
    public final TextView tvRenewTips;
    public final TextView tvSubBtn;
    public final TextView tvLinkSecond;
    public final TextView tvLinkThird;
    public final ViewPager2 viewPager;

    /**
     * tvBtn through tvLinkThird are six TextViews in a row, so their order in the call decides
     * which view each field gets.
     */
    public PremiumBaseBinding(Object bindingComponent, View root, LottieAnimationView btnOk,
            ImageView closePage, PremiumIncludeBinding premiumInclude, View ivPoint,
            ImageView ivVolume, LinearLayout layoutLoading, LinearLayout layoutLoading2,
            LinearLayout layoutContent, FrameLayout layoutTitle, PremiumIndicator tabIndicator,
            TextView tvBtn, TextView tvLinkFirst, TextView tvRenewTips, TextView tvSubBtn,
            TextView tvLinkSecond, TextView tvLinkThird, ViewPager2 viewPager) {
        // Passes 1, for the single nested binding premiumInclude.
        super(bindingComponent, 1, root);
        this.btnOk = btnOk;
        this.closePage = closePage;
        this.premiumInclude = premiumInclude;
        this.ivPoint = ivPoint;
        this.ivVolume = ivVolume;
        this.layoutLoading = layoutLoading;
        this.layoutLoading2 = layoutLoading2;
        this.layoutContent = layoutContent;
        this.layoutTitle = layoutTitle;
        this.tabIndicator = tabIndicator;
        this.tvBtn = tvBtn;
        this.tvLinkFirst = tvLinkFirst;
        this.tvRenewTips = tvRenewTips;
        this.tvSubBtn = tvSubBtn;
        this.tvLinkSecond = tvLinkSecond;
        this.tvLinkThird = tvLinkThird;
        this.viewPager = viewPager;
    }
}
