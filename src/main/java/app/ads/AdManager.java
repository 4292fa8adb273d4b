package app.ads;

import analytics.Analytics;

import android.app.Activity;
import android.util.Log;

import callback.ShowCallback;

import com.example.common.bean.UnitInfo;

import app.config.RemoteConfigManager;

import app.download.SleepStateEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Objects;

import premium.PremiumManager;

import ads.promote.BaseAdUnit;
import ads.promote.PaidAdUnit;
import ads.promote.PromoteManager;
import ads.promote.PromoteSlot;
import ads.promote.PullCallback;
import ads.promote.SlotAdapter;


import vg.b_2;

/**
 * Shows promoted ads in the given activity. Premium users never see ads, and no loading happens
 * for them.
 */
public final class AdManager {
   public BaseAdUnit currentUnit;
   public b_2 callback;
   public final Activity activity;

   public AdManager(Activity activity) {
      this.activity = activity;
   }

   /**
    * Premium users always get true, even when nothing is loaded. False only means a non-premium
    * user has no event for this name.
    */
   public static boolean hasEvent(String name) {
      if(!PremiumManager.isPremium()) {
         PromoteManager manager = PremiumManager.getPromoteManager();
         if(manager.findEvent(name) == null) {
            return false;
         }
      }

      return true;
   }

   /**
    * Does nothing for premium users or an empty argument list. Names without a slot, slots with no
    * unit info, and slots that refuse canLoad are skipped silently.
    */
   public static void loopPromote(String... names) {
      if(!PremiumManager.isPremium()) {
         Log.i(PromoteManager.class.getSimpleName(), "loopPromote: " + kg.m_2.Y0(names));
         if(names.length != 0) {
            ArrayList<String> filteredList = new ArrayList<>();

            for(String name : names) {
               // "sleepstart2" is only promoted when the remote config allows it
               if(RemoteConfigManager.firstAdEnabled || !Objects.equals(name, "sleepstart2")) {
                  filteredList.add(name);
               }
            }

            String[] filtered = filteredList.toArray(new String[0]);
            PromoteManager manager = PremiumManager.getPromoteManager();
            String[] nameList = Arrays.copyOf(filtered, filtered.length);

            for(String name : nameList) {
               PromoteSlot slot = (PromoteSlot) manager.slots.get(name);
               if(slot != null) {
                  UnitInfo info = (UnitInfo) kg.q_2.J0(slot.units);
                  if(info != null && slot.canLoad()) {
                     manager.load(name, info);
                  }
               }
            }
         }
      }
   }

   public static void logEvent(PaidAdUnit event) {
      String id = event.unitInfo.id;
      String label = event.getLabel();
      String name = event.name;
      Analytics.post("lyw3h8", new SleepStateEvent(id, label, name, 0));
   }

   /**
    * Invokes the stored callback before clearing it, so a second call without a new show() reaches
    * no callback.
    */
   public final void onAdFinished(boolean success) {
      b_2 callback = this.callback;
      if(callback != null) {
         callback.invoke(success);
      }

      BaseAdUnit unit = currentUnit;
      String type = null;
      if(unit != null && unit.unitInfo != null) {
         type = unit.unitInfo.type;
      }

      // A finished reward-type unit queues a fresh "sleepvideo" load so the next request can find
      // one.
      if(Objects.equals(type, "reward")) {
         loopPromote("sleepvideo");
      }

      this.callback = null;
      currentUnit = null;
   }

   /**
    * Returns false and invokes callback with FALSE when the user is premium, the slot is unknown,
    * or it has no event. On success the callback is kept until onAdFinished.
    */
   public final boolean show(String name, b_2 callback) {
      BaseAdUnit unit = null;
      if(!PremiumManager.isPremium()) {
         PromoteManager manager = PremiumManager.getPromoteManager();
         if(manager.slots.get(name) != null) {
            PromoteManager promoteManager = PremiumManager.getPromoteManager();
            unit = promoteManager.findEvent(name);
            StringBuilder builder = new StringBuilder("getEvent: ");
            builder.append(name);
            String tag = promoteManager.tag;
            if(unit != null) {
               String unitName = unit.name;
               UnitInfo info = unit.unitInfo;
               Log.i(tag, builder.append(' ').append(unitName).append(' ')
                     .append(info.type).append(' ').append(info.id).append(' ')
                     .append(unit.source.hashCode()).toString());
               LinkedHashMap slots = promoteManager.slots;
               // From here the slot is looked up by the unit's own name, not by the requested
               // name.
               PromoteSlot slot = (PromoteSlot) slots.get(unitName);
               if(slot != null) {
                  slot.pending = null;
               }

               PromoteSlot currentSlot = (PromoteSlot) slots.get(unitName);
               // A slot flagged removeOnUse leaves the map after its first shown unit, so later
               // loopPromote calls skip that name.
               if(currentSlot != null && currentSlot.removeOnUse) {
                  slots.remove(unitName);
               }
            } else {
               Log.i(tag, builder.append(" nothing").toString());
            }
         }
      }

      if(unit == null) {
         callback.invoke(Boolean.FALSE);
         // A miss on "sleepvideo" starts a reload right away so a later request can succeed.
         if(Objects.equals(name, "sleepvideo")) {
            loopPromote("sleepvideo");
         }
         return false;
      }

      // State is stored before the ad is shown so that onAdFinished, reached through the unit's
      // callbacks, finds this unit and callback.
      currentUnit = unit;
      this.callback = callback;
      unit.destroyCallback = this;
      unit.resultCallback = this;
      // Every unit returned by findEvent is assumed to be a PaidAdUnit; any other type throws
      // ClassCastException here.
      PaidAdUnit paidUnit = (PaidAdUnit) unit;
      Activity activity = this.activity;
      int kind = paidUnit.kind;
      Object ad = paidUnit.ad;
      // Kinds 0 and 1 use SlotAdapter. Every other kind value is treated as the rewarded path with
      // PullCallback.
      switch(kind) {
         case 0: {
            ab.a_2 screenAd = (ab.a_2) ad;
            screenAd.setFullScreenContentCallback(new SlotAdapter(paidUnit, 0));
            screenAd.show(activity);
            break;
         }
         case 1: {
            pa.b_2 overlayAd = (pa.b_2) ad;
            overlayAd.setFullScreenContentCallback(new SlotAdapter(paidUnit, 1));
            overlayAd.show(activity);
            break;
         }
         default: {
            PullCallback pullCallback = new PullCallback(paidUnit);
            ib.c_2 rewardedAd = (ib.c_2) ad;
            rewardedAd.setFullScreenContentCallback(pullCallback);
            rewardedAd.show(activity, new ShowCallback(pullCallback, 1));
            break;
         }
      }

      return true;
   }
}
