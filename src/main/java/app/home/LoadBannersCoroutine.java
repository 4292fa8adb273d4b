/*
 * Builds the home screen header for a given subscription state. It hides the upgrade container and
 * badge for premium subscribers, assembles the list of banner cards and hands it to the banner
 * view. Premium users, judged here by PremiumManager, get two cards; others get an optional styled
 * offer card plus three more. Showing the offer card records the show time in user storage and may
 * set a user flag. Finally the clock decides whether the banner auto-loops and where it starts,
 * all in one pass with no suspension.
 */
package app.home;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.format.DateUtils;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.View;

import com.bestsleeptrack.clockapp.R;
import com.example.common.bean.PremiumProduct;

import app.vip.BannerCard;
import app.billing.BillingRepository;
import app.billing.SubscribeInfo;
import app.databinding.RecordListBinding;
import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.Unit;
import app.premium.PremiumHelper;
import app.premium.PremiumManager;
import kotlin.ranges.LongRange;
import com.example.common.bean.PremiumInfo;

import java.util.Calendar;
import java.util.List;

public final class LoadBannersCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeFragment fragment;
    /**
     * Subscription state captured at launch; only its premium field is read.
     */
    public final SubscribeInfo userState;

    public LoadBannersCoroutine(HomeFragment homeFragment, SubscribeInfo subscribeInfo, Continuation continuation) {
        super(2, continuation);
        this.fragment = homeFragment;
        this.userState = subscribeInfo;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        BannerCard bannerCard;
        List asList;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Banner start position used outside the night window.
        int i = 1;
        ResultKt.throwOnFailure(obj);
        HomeFragment homeFragment = this.fragment;
        View view = ((RecordListBinding) homeFragment.getBinding()).includeHeader.container;
        Intrinsics.checkNotNullExpressionValue(view, "container");
        SubscribeInfo subscribeInfo = this.userState;
        boolean premium = subscribeInfo.premium;
        // 8 is View.GONE and 0 is View.VISIBLE, so premium subscribers see neither the container
        // nor the badge.
        view.setVisibility(premium ? 8 : 0);
        View imageView = ((RecordListBinding) homeFragment.getBinding()).includeHeader.badgeImage;
        Intrinsics.checkNotNullExpressionValue(imageView, "ivVip");
        imageView.setVisibility(subscribeInfo.premium ? 8 : 0);
        // The card list is chosen from PremiumManager's current answer, while the header above
        // followed userState.
        boolean isPremium = PremiumManager.isPremium();
        if (isPremium) {
            String dreamTitle = homeFragment.getString(R.string.dream_analysis);
            Intrinsics.checkNotNullExpressionValue(dreamTitle, "getString(...)");
            String dreamDesc = homeFragment.getString(R.string.dream_analysis_desc);
            Intrinsics.checkNotNullExpressionValue(dreamDesc, "getString(...)");
            String dreamAction = homeFragment.getString(R.string.view_all);
            Intrinsics.checkNotNullExpressionValue(dreamAction, "getString(...)");
            // The premium list is exactly two cards, dream analysis then start sleep, each with an
            // empty third text.
            BannerCard bannerCard2 = new BannerCard(dreamTitle, dreamDesc, "", dreamAction, R.mipmap.banner_bg3, R.mipmap.banner_image3);
            String sleepTitle = homeFragment.getString(R.string.start_sleep);
            Intrinsics.checkNotNullExpressionValue(sleepTitle, "getString(...)");
            String sleepDesc = homeFragment.getString(R.string.start_sleep_desc);
            Intrinsics.checkNotNullExpressionValue(sleepDesc, "getString(...)");
            String sleepAction = homeFragment.getString(R.string.track_sleep);
            Intrinsics.checkNotNullExpressionValue(sleepAction, "getString(...)");
            asList = ArraysKt.asList(new BannerCard[]{bannerCard2, new BannerCard(sleepTitle, sleepDesc, "", sleepAction, R.mipmap.banner_bg4, R.mipmap.banner_image4)});
        } else {
            boolean showDay7 = false;
            PremiumInfo premiumInfo = PremiumManager.getPremiumInfo();
            PremiumProduct offerProduct = premiumInfo != null ? premiumInfo.getOldBanner() : null;
            // The offer card exists only when the premium info has an old-banner product and the
            // offer is active. Otherwise it stays null and is dropped from the list later.
            if (offerProduct == null || !PremiumHelper.isOfferActive()) {
                bannerCard = null;
            } else {
                // The offer, title and description each go through styleText with the product. The
                // first two get one highlight colour span; the description gets a second colour
                // span plus a strikethrough.
                bannerCard = new BannerCard(PremiumHelper.styleText(offerProduct.getOffer(), offerProduct, new CharacterStyle[]{new ForegroundColorSpan(Color.parseColor("#FFC646"))}), PremiumHelper.styleText(offerProduct.getProductTitle(), offerProduct, new CharacterStyle[]{new ForegroundColorSpan(Color.parseColor("#FFC646"))}), PremiumHelper.styleText(offerProduct.getProductDescription(), offerProduct, new CharacterStyle[]{new ForegroundColorSpan(Color.parseColor("#827FA6")), new StrikethroughSpan()}), offerProduct.getBottomBtnTitle(), R.mipmap.banner_bg1, R.mipmap.banner_image1);
            }
            SpannableStringBuilder append = new SpannableStringBuilder(homeFragment.getString(R.string.best_special)).append(" ");
            String offerText = homeFragment.getString(R.string.offer);
            // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so the colour covers exactly the offer word and
            // does not spread to text appended after it.
            SpannableStringBuilder append2 = append.append(offerText, new ForegroundColorSpan(Color.parseColor("#FFC646")), 33);
            Intrinsics.checkNotNull(append2);
            String offerDesc = homeFragment.getString(R.string.best_special_offer_desc);
            Intrinsics.checkNotNullExpressionValue(offerDesc, "getString(...)");
            BannerCard bannerCard3 = new BannerCard(append2, offerDesc, "", homeFragment.getString(R.string.get_free), R.mipmap.banner_bg2, R.mipmap.banner_image2);
            if (bannerCard != null) {
                // The previous show time is read before the current time is written. In the other
                // order isToday would always be true and the flag would never be set. With nothing
                // stored, the default 0 is not today, so the first show sets the flag while the
                // offer is active.
                long userLong = AppContext.getUserLong("OLD_USER_OFFER_SHOW_TIME", 0L);
                AppContext.putUserLong("OLD_USER_OFFER_SHOW_TIME", System.currentTimeMillis());
                if (!DateUtils.isToday(userLong) && PremiumHelper.isOfferActive()) {
                    showDay7 = true;
                }
                // The flag is only ever set to true here and never cleared.
                if (showDay7) {
                    AppContext.putUserBoolean("OLD_USER_OFFER_SHOW_DAY7", true);
                }
            }
            String dreamTitle = homeFragment.getString(R.string.dream_analysis);
            Intrinsics.checkNotNullExpressionValue(dreamTitle, "getString(...)");
            String dreamDesc = homeFragment.getString(R.string.dream_analysis_desc);
            Intrinsics.checkNotNullExpressionValue(dreamDesc, "getString(...)");
            String dreamAction = homeFragment.getString(R.string.view_all);
            Intrinsics.checkNotNullExpressionValue(dreamAction, "getString(...)");
            BannerCard bannerCard4 = new BannerCard(dreamTitle, dreamDesc, "", dreamAction, R.mipmap.banner_bg3, R.mipmap.banner_image3);
            String sleepTitle = homeFragment.getString(R.string.start_sleep);
            Intrinsics.checkNotNullExpressionValue(sleepTitle, "getString(...)");
            String sleepDesc = homeFragment.getString(R.string.start_sleep_desc);
            Intrinsics.checkNotNullExpressionValue(sleepDesc, "getString(...)");
            String sleepAction = homeFragment.getString(R.string.track_sleep);
            Intrinsics.checkNotNullExpressionValue(sleepAction, "getString(...)");
            // bannerCard is null for non-premium users with no active offer; it is left out.
            asList = CollectionsKt.listOfNotNull(new BannerCard[]{bannerCard, bannerCard3, bannerCard4, new BannerCard(sleepTitle, sleepDesc, "", sleepAction, R.mipmap.banner_bg4, R.mipmap.banner_image4)});
        }
        // Example: at 02:30 the hour is below 5, so the calendar moves back a day and is set to
        // 23:00. Now is then 3.5 hours later, inside the six-hour range, so looping stops. At
        // 14:00 the anchor is 23:00 today, still ahead, so looping stays on and the start position
        // is 1.
        long currentTimeMillis = System.currentTimeMillis();
        Calendar instance = Calendar.getInstance();
        // Fields 11, 6, 12, 13 and 14 are HOUR_OF_DAY, DAY_OF_YEAR, MINUTE, SECOND and
        // MILLISECOND. Before 05:00 the night counts as having begun on the previous day.
        if (instance.get(11) < 5) {
            instance.add(6, -1);
        }
        instance.set(11, 23);
        instance.set(12, 0);
        instance.set(13, 0);
        instance.set(14, 0);
        // The range runs from this anchor to 5 h + 1 h = 6 h later, that is 05:00 the next
        // morning. LongRange includes both ends.
        long timeInMillis = instance.getTimeInMillis();
        // Between 23:00 and 05:00 the banner stops auto-looping and starts at the end of the list.
        boolean contains = new LongRange(timeInMillis, 5 * 3600000 + 3600000 + timeInMillis).contains(currentTimeMillis);
        ((RecordListBinding) homeFragment.getBinding()).includeHeader.banner.isAutoLoop(!contains).setStartPosition(contains ? asList.size() : i).setDatas(asList);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Returns a fresh instance with the same fragment and state; the scope argument is not
        // kept.
        return new LoadBannersCoroutine(this.fragment, this.userState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body at once on a new instance and always yields Unit.
        LoadBannersCoroutine loadBannersCoroutine = (LoadBannersCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loadBannersCoroutine.invokeSuspend(unit);
        return unit;
    }
}
