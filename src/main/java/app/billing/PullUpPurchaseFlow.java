package app.billing;

import android.app.Activity;
import android.util.Log;

import app.home.AppContext;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

/**
 * Launches the Play billing flow for productId. In-app products buy directly. Subscriptions need
 * an offer token. An unknown product triggers a purchase resync instead.
 */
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

    public final Continuation create(Object obj, Continuation continuation2) {
        return new PullUpPurchaseFlow(this.this$0, this.$activity, this.$productId, this.$offerId, continuation2);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((PullUpPurchaseFlow) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the input carries a failure result. The body never suspends.
        ResultKt.throwOnFailure(obj);
        BillingRepository billingRepository = this.this$0.billing;
        Activity activity = this.$activity;
        String str = this.$productId;
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(str, "productId");
        // Linear search for the first loaded product whose id matches. Gives null if the list has
        // no match.
        Iterator it = ((Iterable) billingRepository.productDetails).iterator();
        Object obj2;
        while (true) {
            if (!it.hasNext()) {
                obj2 = null;
                break;
            }
            obj2 = it.next();
            if (Intrinsics.areEqual(((u5.p_2) obj2).c, str)) {
                break;
            }
        }
        u5.p_2 productInfo = (u5.p_2) obj2;
        String str2 = "";
        // The product type decides the flow. A missing product compares as null and falls through
        // to the final else.
        if (Intrinsics.areEqual(productInfo == null ? null : productInfo.d, "inapp")) {
            a5.m_2 inProductDetails = new a5.m_2((Object) null);
            inProductDetails.b = productInfo;
            // Copies the product's d value only when it is present. Otherwise the builder keeps
            // its default.
            if (!(productInfo.a() == null || productInfo.a().d == null)) {
                productInfo.a().getClass();
                inProductDetails.c = productInfo.a().d;
            }
            u5.g_2 build = inProductDetails.j();
            u5.f_2 flowParamsBuilder = new u5.f_2(0);
            List listOf = wf.h_2.L(build);
            flowParamsBuilder.d = new ArrayList<>(listOf);
            // The Adjust and Google ids are attached to the flow params, or an empty string if
            // they were never stored.
            flowParamsBuilder.a = AppContext.getString("ADJUST_IDENTIFIER", str2);
            flowParamsBuilder.b = AppContext.getString("GOOGLE_ID", str2);
            // launchBillingFlow needs a foreground activity. The result code is only logged here.
            // The purchase outcome arrives later through the purchases listener.
            u5.j_2 launchBillingFlow = billingRepository.billingClient.b(activity, flowParamsBuilder.c());
            Intrinsics.checkNotNullExpressionValue(launchBillingFlow, "launchBillingFlow(...)");
            StringBuilder sb = new StringBuilder("pullUpInApp: productId=");
            sb.append(productInfo.c);
            sb.append(" result=");
            ca.a_2.s(sb, launchBillingFlow.b, billingRepository.tag);
        } else if (Intrinsics.areEqual(productInfo == null ? null : productInfo.d, "subs")) {
            // Prefer the offer whose id equals offerId. A null offerId matches only an offer with
            // a null id.
            String str3 = this.$offerId;
            Iterable iterable = productInfo.j;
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
                    if (Intrinsics.areEqual(((u5.o_2) next2).b, str3)) {
                        break;
                    }
                }
                u5.o_2 subscriptionOffer = (u5.o_2) next2;
                if (subscriptionOffer != null) {
                    str4 = subscriptionOffer.c;
                }
            }
            // fall back to the first non-blank offer token
            if (str4 == null) {
                Iterable iterable2 = productInfo.j;
                if (iterable2 != null) {
                    ArrayList arrayList = new ArrayList(kg.n_2.p0(iterable2));
                    Iterator it3 = iterable2.iterator();
                    while (it3.hasNext()) {
                        arrayList.add(((u5.o_2) it3.next()).c);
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
                        // Throws if any offer carries a null token.
                        Intrinsics.checkNotNull(str5);
                        if (!jj.n_2.q0(str5)) {
                            break;
                        }
                    }
                    str4 = (String) next3;
                }
            }
            // With no usable token the purchase cannot start, so a sync is requested instead, if a
            // listener is set.
            if (str4 == null) {
                PurchaseRefresher purchaseRefresher = billingRepository.listener;
                if (purchaseRefresher != null) {
                    purchaseRefresher.startSync((ArrayList) null, false);
                }
            } else {
                a5.m_2 inProductDetails2 = new a5.m_2((Object) null);
                inProductDetails2.b = productInfo;
                if (!(productInfo.a() == null || productInfo.a().d == null)) {
                    productInfo.a().getClass();
                    inProductDetails2.c = productInfo.a().d;
                }
                // Overrides any token copied above with the chosen offer token, which a
                // subscription purchase requires.
                inProductDetails2.c = str4;
                u5.g_2 build2 = inProductDetails2.j();
                u5.f_2 flowParamsBuilder2 = new u5.f_2(0);
                ArrayList arrayList2 = new ArrayList<>(wf.h_2.L(build2));
                flowParamsBuilder2.d = arrayList2;
                flowParamsBuilder2.a = AppContext.getString("ADJUST_IDENTIFIER", str2);
                flowParamsBuilder2.b = AppContext.getString("GOOGLE_ID", str2);
                u5.j_2 launchBillingFlow2 = billingRepository.billingClient.b(activity, flowParamsBuilder2.c());
                Intrinsics.checkNotNullExpressionValue(launchBillingFlow2, "launchBillingFlow(...)");
                ca.a_2.s(new StringBuilder("pullUpSubs: productId=").append(productInfo.c).append(" offerId=").append(str3).append(" offerToken=").append(str4).append(" result="), launchBillingFlow2.b, billingRepository.tag);
            }
        } else {
            // Reached when the product is not found or has another type. Logs and resyncs rather
            // than failing.
            Log.i(billingRepository.tag, "pullUpPayment: productId=" + str + " offerId=" + this.$offerId);
            PurchaseRefresher purchaseRefresher2 = billingRepository.listener;
            if (purchaseRefresher2 != null) {
                purchaseRefresher2.startSync((ArrayList) null, false);
            }
        }
        return Unit.INSTANCE;
    }
}
