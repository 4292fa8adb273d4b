/*
 * Handles the outcome of loading one unit for one named slot in a PromoteManager. On failure it
 * clears the slot's pulling flag and falls through to the next unit in the slot's weight-ordered
 * list. On success it stores the loaded ad on the slot and clears pulling.
 */
package ads.promote;

import analytics.Analytics;
import android.util.Log;
import app.download.SleepStateEvent;
import com.example.common.bean.UnitInfo;

public final class PromoteListener {
    public final PromoteManager manager;
    public final String name;
    public final UnitInfo unitInfo;

    public PromoteListener(PromoteManager promoteManager, String name, UnitInfo unitInfo) {
        this.manager = promoteManager;
        this.name = name;
        this.unitInfo = unitInfo;
    }


    public void onClose(int code, String message) {
        Log.e(manager.tag, new StringBuilder("onClose: ").append(name).append(' ').append(unitInfo.kind).append(' ').append(unitInfo.id).append(' ').append(code).append(' ').append(message).toString());
        // Clearing pulling here lets isExpired treat the slot as removable if no further unit is
        // tried.
        PromoteSlot slot = manager.slots.get(name);
        if (slot != null) {
            slot.pulling = false;
        }
        slot = manager.slots.get(name);
        if (slot != null) {
            // Fallback waterfall: with a list [A, B, C], a failure of A pulls B. A failure of C,
            // or of a unit no longer in the list after updatePromotes replaced it, yields null and
            // stops.
            int index = slot.unitList.indexOf(unitInfo);
            UnitInfo unitInfo = index == -1 ? null : (UnitInfo) kotlin.collections.CollectionsKt.getOrNull(slot.unitList, index + 1);
            if (unitInfo != null) {
                this.manager.pullPromote(name, unitInfo);
            }
        }

    }

    public void onReady(PaidAdUnit event) {
        Log.i(manager.tag, "onReady: " + name + " " + unitInfo.kind + " " + unitInfo.id + " " + event.extra.hashCode());
        Analytics.post("2e08gr", new SleepStateEvent(event.unitInfo.id, event.getResponseId(), event.name, 1));
        // Looked up by the unit's own name; any ad that slot already held is replaced.
        PromoteSlot slot = manager.slots.get(event.name);
        if (slot != null) {
            slot.event = event;
        }
        // Cleared only after the ad is stored, so a slot that shows as not pulling already holds
        // its new ad.
        slot = manager.slots.get(name);
        if (slot != null) {
            slot.pulling = false;
        }
    }
}
