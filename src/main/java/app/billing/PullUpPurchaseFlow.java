/*
 * Starts a Google Play purchase for one product, run as a suspend lambda for PremiumManager. It
 * finds the product by id in the repository's loaded ProductDetails. A one-time ("inapp") product
 * is launched directly. A subscription ("subs") first needs an offer token chosen from its offers.
 * Anything else, including an id that is not loaded, is logged and handed to the repository's
 * listener as a sync with no purchases. Each launch attaches two stored identifiers and logs the
 * billing result's debug message; the body never suspends and returns Unit.
 */
package app.billing;

import android.app.Activity;
import android.util.Log;

import app.home.AppContext;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;

public final class PullUpPurchaseFlow extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Activity $activity;
    public final String $offerId;
    public final String $productId;
    public final PremiumManager this$0;

    public PullUpPurchaseFlow(PremiumManager premiumManager, Activity activity, String str, String str2, Continuation continuation2) {
        super(2, continuation2);
        this.this$0 = premiumManager;
        this.$activity = activity;
        this.$productId = str;
        this.$offerId = str2;
    }

    /**
     * Copies the captured manager, activity, product id and offer id into a new instance bound to
     * the given continuation.
     */
    public final Continuation create(Object obj, Continuation continuation2) {
        return new PullUpPurchaseFlow(this.this$0, this.$activity, this.$productId, this.$offerId, continuation2);
    }

    /**
     * Casts the first argument to CoroutineScope, builds a fresh instance through create and runs
     * its body immediately.
     */
    public final Object invoke(Object obj, Object obj2) {
        return ((PullUpPurchaseFlow) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The repository is read from the manager on each run, so the product list searched is
        // whatever it holds at that moment.
        BillingRepository billingRepository = this.this$0.billing;
        Activity activity = this.$activity;
        String str = this.$productId;
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(str, "productId");
        // Linear search: it keeps the first ProductDetails whose id equals productId. An empty
        // list, or an id not in the list, leaves obj2 null.
        Iterator it = ((Iterable) billingRepository.getProductDetails()).iterator();
        Object obj2;
        while (true) {
            if (!it.hasNext()) {
                obj2 = null;
                break;
            }
            obj2 = it.next();
            if (Intrinsics.areEqual(((ProductDetails) obj2).getProductId(), str)) {
                break;
            }
        }
        ProductDetails productInfo = (ProductDetails) obj2;
        // This empty string is the fallback passed to AppContext.getString for both stored
        // identifiers below.
        String str2 = "";
        // The null guard inside the comparison keeps a missing product out of both purchase
        // branches, since areEqual(null, "inapp") is false.
        if (Intrinsics.areEqual(productInfo == null ? null : productInfo.getProductType(), "inapp")) {
            BillingFlowParams.ProductDetailsParams.Builder inProductDetails = BillingFlowParams.ProductDetailsParams.newBuilder();
            inProductDetails.setProductDetails(productInfo);
            BillingFlowParams.ProductDetailsParams build = inProductDetails.build();
            BillingFlowParams.Builder flowParamsBuilder = BillingFlowParams.newBuilder();
            // Exactly one product goes into each flow; the single-item list is copied into an
            // ArrayList for setProductDetailsParamsList.
            List listOf = CollectionsKt.listOf(build);
            flowParamsBuilder.setProductDetailsParamsList(new ArrayList<>(listOf));
            // Attaches the stored ADJUST_IDENTIFIER and GOOGLE_ID preference values to the
            // purchase as account and profile ids.
            flowParamsBuilder.setObfuscatedAccountId(AppContext.getString("ADJUST_IDENTIFIER", str2));
            flowParamsBuilder.setObfuscatedProfileId(AppContext.getString("GOOGLE_ID", str2));
            // launchBillingFlow only opens Play's purchase screen on the activity. The purchase
            // outcome arrives through the billing client's purchases listener, so only the launch
            // result is logged here.
            BillingResult launchBillingFlow = billingRepository.getBillingClient().launchBillingFlow(activity, flowParamsBuilder.build());
            Intrinsics.checkNotNullExpressionValue(launchBillingFlow, "launchBillingFlow(...)");
            StringBuilder sb = new StringBuilder("pullUpInApp: productId=");
            sb.append(productInfo.getProductId());
            sb.append(" result=");
            Log.i(billingRepository.getTag(), sb.append(launchBillingFlow.getDebugMessage()).toString());
        } else if (Intrinsics.areEqual(productInfo == null ? null : productInfo.getProductType(), "subs")) {
            String str3 = this.$offerId;
            // First pass: take the token of the offer whose id equals offerId. A null offerId
            // matches an offer whose getOfferId is null. A null offer list, or no match, leaves
            // str4 null.
            Iterable iterable = productInfo.getSubscriptionOfferDetails();
            String str4 = null;
            if (iterable != null) {
                Iterator it2 = iterable.iterator();
                Object next2;
                while (true) {
                    if (!it2.hasNext()) {
                        next2 = null;
                        break;
                    }
                    next2 = it2.next();
                    if (Intrinsics.areEqual(((ProductDetails.SubscriptionOfferDetails) next2).getOfferId(), str3)) {
                        break;
                    }
                }
                ProductDetails.SubscriptionOfferDetails subscriptionOffer = (ProductDetails.SubscriptionOfferDetails) next2;
                if (subscriptionOffer != null) {
                    str4 = subscriptionOffer.getOfferToken();
                }
            }
            // fall back to the first non-blank offer token
            if (str4 == null) {
                Iterable iterable2 = productInfo.getSubscriptionOfferDetails();
                if (iterable2 != null) {
                    // Collects every offer's token in list order, then keeps the first that is not
                    // blank. For tokens "", "abc", "def" the result is "abc"; if all are blank,
                    // str4 stays null.
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
                    Iterator it3 = iterable2.iterator();
                    while (it3.hasNext()) {
                        arrayList.add(((ProductDetails.SubscriptionOfferDetails) it3.next()).getOfferToken());
                    }
                    Iterator it4 = arrayList.iterator();
                    Object next3;
                    while (true) {
                        if (!it4.hasNext()) {
                            next3 = null;
                            break;
                        }
                        next3 = it4.next();
                        String str5 = (String) next3;
                        // A null token throws here rather than being skipped.
                        Intrinsics.checkNotNull(str5);
                        if (!StringsKt.isBlank(str5)) {
                            break;
                        }
                    }
                    str4 = (String) next3;
                }
            }
            // With no usable token, no flow is launched and the listener is asked to sync with a
            // null list and false, as for an unknown product.
            if (str4 == null) {
                PurchaseRefresher purchaseRefresher = billingRepository.getListener();
                if (purchaseRefresher != null) {
                    purchaseRefresher.startSync((ArrayList) null, false);
                }
            } else {
                BillingFlowParams.ProductDetailsParams.Builder inProductDetails2 = BillingFlowParams.ProductDetailsParams.newBuilder();
                inProductDetails2.setProductDetails(productInfo);
                // Sets the chosen offer token, which a subscription purchase requires.
                inProductDetails2.setOfferToken(str4);
                BillingFlowParams.ProductDetailsParams build2 = inProductDetails2.build();
                // Built the same way as the inapp flow, with the same two stored identifiers; only
                // the offer token differs.
                BillingFlowParams.Builder flowParamsBuilder2 = BillingFlowParams.newBuilder();
                ArrayList arrayList2 = new ArrayList<>(CollectionsKt.listOf(build2));
                flowParamsBuilder2.setProductDetailsParamsList(arrayList2);
                flowParamsBuilder2.setObfuscatedAccountId(AppContext.getString("ADJUST_IDENTIFIER", str2));
                flowParamsBuilder2.setObfuscatedProfileId(AppContext.getString("GOOGLE_ID", str2));
                BillingResult launchBillingFlow2 = billingRepository.getBillingClient().launchBillingFlow(activity, flowParamsBuilder2.build());
                Intrinsics.checkNotNullExpressionValue(launchBillingFlow2, "launchBillingFlow(...)");
                // The log shows the requested offerId even when the token came from the fallback,
                // so the two may not belong to the same offer.
                Log.i(billingRepository.getTag(), new StringBuilder("pullUpSubs: productId=").append(productInfo.getProductId()).append(" offerId=").append(str3).append(" offerToken=").append(str4).append(" result=").append(launchBillingFlow2.getDebugMessage()).toString());
            }
        } else {
            // Reached for an id not found in the loaded list and for a product type other than
            // inapp or subs.
            Log.i(billingRepository.getTag(), "pullUpPayment: productId=" + str + " offerId=" + this.$offerId);
            PurchaseRefresher purchaseRefresher2 = billingRepository.getListener();
            if (purchaseRefresher2 != null) {
                purchaseRefresher2.startSync((ArrayList) null, false);
            }
        }
        return Unit.INSTANCE;
    }
}
