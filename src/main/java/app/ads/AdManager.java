/*
 * Shows promoted full-screen ads from the shared PromoteManager, and does nothing for premium
 * users. show selects a unit for a slot name, stores it with the caller's callback in currentUnit
 * and callback, and starts the app-open, interstitial or rewarded ad that the unit carries.
 * onAdFinished then passes the result to that callback, refills "sleepvideo" after a reward ad and
 * clears both fields, so one instance tracks one ad at a time. loopPromote pulls new content for
 * slots that have expired.
 */
package app.ads;

import analytics.Analytics;

import android.app.Activity;
import android.util.Log;

import callback.ShowCallback;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

import com.example.common.bean.UnitInfo;

import app.config.RemoteConfigManager;

import app.download.SleepStateEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Objects;

import app.billing.PremiumManager;

import ads.promote.BaseAdUnit;
import ads.promote.PaidAdUnit;
import ads.promote.PromoteManager;
import ads.promote.PromoteSlot;
import ads.promote.PullCallback;
import ads.promote.SlotAdapter;


import kotlin.jvm.functions.Function1;

public final class AdManager {
   public BaseAdUnit currentUnit;
   public Function1 callback;
   public final Activity activity;

   public AdManager(Activity activity) {
      this.activity = activity;
   }

   /**
    * Premium users get true with no lookup; others get true only when the manager can select a
    * unit for the name.
    */
   public static boolean hasEvent(String name) {
      if(!PremiumManager.isPremium()) {
         PromoteManager manager = PromoteManager.lazyInstance.getValue();
         if(manager.selectUnit(name) == null) {
            return false;
         }
      }

      return true;
   }

   public static void loopPromote(String... names) {
      if(!PremiumManager.isPremium()) {
         Log.i(PromoteManager.class.getSimpleName(), "loopPromote: " + kotlin.collections.ArraysKt.toList(names));
         if(names.length != 0) {
            ArrayList<String> filteredList = new ArrayList<>();

            for(String name : names) {
               // "sleepstart2" is only promoted when the remote config allows it
               if(RemoteConfigManager.Companion.getFirstAdEnabled() || !Objects.equals(name, "sleepstart2")) {
                  filteredList.add(name);
               }
            }

            String[] filtered = filteredList.toArray(new String[0]);
            PromoteManager manager = PromoteManager.lazyInstance.getValue();
            String[] nameList = Arrays.copyOf(filtered, filtered.length);

            // A slot is pulled only if it is registered, has a first unitList entry and is
            // expired; with the first-ad setting off, loopPromote("sleepstart2", "sleepvideo")
            // checks only sleepvideo.
            for(String name : nameList) {
               PromoteSlot slot = (PromoteSlot) manager.slots.get(name);
               if(slot != null) {
                  UnitInfo info = (UnitInfo) kotlin.collections.CollectionsKt.firstOrNull(slot.unitList);
                  if(info != null && slot.isExpired()) {
                     manager.pullPromote(name, info);
                  }
               }
            }
         }
      }
   }

   public static void logEvent(PaidAdUnit event) {
      String id = event.unitInfo.id;
      String label = event.getResponseId();
      String name = event.name;
      // The unit id, response id and slot name are sent with a fixed 0.
      Analytics.post("lyw3h8", new SleepStateEvent(id, label, name, 0));
   }

   /**
    * The callback runs first, then both fields are reset whether or not a callback was set.
    */
   public final void onAdFinished(boolean success) {
      Function1 callback = this.callback;
      if(callback != null) {
         callback.invoke(success);
      }

      BaseAdUnit unit = currentUnit;
      String type = null;
      if(unit != null && unit.unitInfo != null) {
         type = unit.unitInfo.kind;
      }

      // A missing unit or unitInfo leaves kind null, so only reward units trigger the sleepvideo
      // refill.
      if(Objects.equals(type, "reward")) {
         loopPromote("sleepvideo");
      }

      this.callback = null;
      currentUnit = null;
   }

   public final boolean show(String name, Function1 callback) {
      BaseAdUnit unit = null;
      if(!PremiumManager.isPremium()) {
         PromoteManager manager = PromoteManager.lazyInstance.getValue();
         // selectUnit is asked only for a registered slot, so an unknown name leaves unit null.
         if(manager.slots.get(name) != null) {
            PromoteManager promoteManager = PromoteManager.lazyInstance.getValue();
            unit = promoteManager.selectUnit(name);
            StringBuilder builder = new StringBuilder("getEvent: ");
            builder.append(name);
            String tag = promoteManager.tag;
            if(unit != null) {
               String unitName = unit.name;
               UnitInfo info = unit.unitInfo;
               Log.i(tag, builder.append(' ').append(unitName).append(' ')
                     .append(info.kind).append(' ').append(info.id).append(' ')
                     .append(unit.extra.hashCode()).toString());
               LinkedHashMap slots = promoteManager.slots;
               PromoteSlot slot = (PromoteSlot) slots.get(unitName);
               // These lookups use the chosen unit's own name, not the requested one: that slot's
               // event is cleared, and a slot flagged close is removed from the map.
               if(slot != null) {
                  slot.event = null;
               }

               PromoteSlot currentSlot = (PromoteSlot) slots.get(unitName);
               if(currentSlot != null && currentSlot.close) {
                  slots.remove(unitName);
               }
            } else {
               Log.i(tag, builder.append(" nothing").toString());
            }
         }
      }

      // With nothing to show, the caller gets false at once and no state is kept; an empty
      // sleepvideo slot also requests a refill.
      if(unit == null) {
         callback.invoke(Boolean.FALSE);
         if(Objects.equals(name, "sleepvideo")) {
            loopPromote("sleepvideo");
         }
         return false;
      }

      currentUnit = unit;
      this.callback = callback;
      unit.destroyCallback = this;
      unit.resultCallback = this;
      // Each selected unit is treated as a PaidAdUnit; adType 0 shows an app-open ad, 1 an
      // interstitial and any other value a rewarded ad, each after its full-screen callback is
      // set.
      PaidAdUnit paidUnit = (PaidAdUnit) unit;
      Activity activity = this.activity;
      int kind = paidUnit.adType;
      Object ad = paidUnit.ad;
      switch(kind) {
         case 0: {
            AppOpenAd screenAd = (AppOpenAd) ad;
            screenAd.setFullScreenContentCallback(new SlotAdapter(paidUnit, 0));
            screenAd.show(activity);
            break;
         }
         case 1: {
            InterstitialAd overlayAd = (InterstitialAd) ad;
            overlayAd.setFullScreenContentCallback(new SlotAdapter(paidUnit, 1));
            overlayAd.show(activity);
            break;
         }
         default: {
            PullCallback pullCallback = new PullCallback(paidUnit);
            RewardedAd rewardedAd = (RewardedAd) ad;
            rewardedAd.setFullScreenContentCallback(pullCallback);
            rewardedAd.show(activity, new ShowCallback(pullCallback, 1));
            break;
         }
      }

      // true only means the ad was started; the result reaches the caller through onAdFinished.
      return true;
   }
}
