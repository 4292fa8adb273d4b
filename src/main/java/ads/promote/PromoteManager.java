/*
 * Keeps one PromoteSlot per promote name and drives ad loading and selection for them.
 * updatePromotes syncs the slots from config. pullPromote starts loading a unit through DreamItem
 * with a PromoteListener that later writes the result back into slots. selectUnit picks the best
 * loaded ad for a toggle. appContext must be set before pullPromote does anything, and a single
 * shared instance comes from lazyInstance.
 */
package ads.promote;

import analytics.Analytics;
import android.content.Context;
import android.util.Log;
import com.example.common.bean.PromoteInfo;
import com.example.common.bean.UnitInfo;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class PromoteManager {

    /**
     * Static and null until set elsewhere; pullPromote returns without doing anything while it is
     * null.
     */
    public static Context appContext;
    /**
     * Built on the first getValue call and shared from then on.
     */
    public static final kotlin.Lazy<PromoteManager> lazyInstance = kotlin.LazyKt.lazy(PromoteManager::new);

    public final String tag = PromoteManager.class.getSimpleName();
    /**
     * Insertion-ordered, so selectUnit scans slots in the order their names were first added.
     * PromoteListener reads and writes entries here directly.
     */
    public final LinkedHashMap<String, PromoteSlot> slots = new LinkedHashMap<>();

    public void updatePromotes(List<PromoteInfo> promotes) {
        // A null list leaves all slots untouched. Slots not named in the list are also left as
        // they are.
        if (promotes == null) return;
        for (PromoteInfo promote : promotes) {
            LinkedHashMap<String, PromoteSlot> map1 = promote.open ? slots : slots;
            String key = promote.name;
            // An open promote creates its slot if needed and replaces the unit list, but keeps the
            // slot's pulling, close and loaded ad as they were.
            if (promote.open) {
                if (map1.get(key) == null) {
                    map1.put(key, new PromoteSlot());
                }
                PromoteSlot slot = map1.get(key);
                if (slot == null) continue;
                Iterable<UnitInfo> value = promote.unitList;
                // Replaces the unit list wholesale; the list is sorted by weight, highest first.
                slot.unitList = kotlin.collections.CollectionsKt.sortedWith(value, (a, b) -> Integer.compare(b.weight, a.weight));
                continue;
            }
            String map11 = key;
            PromoteSlot slot = map1.get(map11);
            if (slot == null) continue;
            // A closed promote's slot is dropped only when it is neither loading nor holding an
            // unexpired ad. Otherwise it stays, marked close, so an in-flight PromoteListener
            // still finds it.
            if (slot.isExpired()) {
                map1.remove(map11);
            } else {

                slot.close = true;
            }
        }
    }

    public final BaseAdUnit selectUnit(String key) {
        // Only the START, START2 and VIDEO slot names map to a toggle; any other key yields null.
        DreamToggle toggle = DreamToggle.START;
        if (!Intrinsics.areEqual(key, toggle.slotName)) {
            toggle = DreamToggle.START2;
            if (!Intrinsics.areEqual(key, toggle.slotName)) {
                toggle = DreamToggle.VIDEO;
                if (!Intrinsics.areEqual(key, toggle.slotName)) {
                    toggle = null;
                }
            }
        }
        if (toggle == null) {
            return null;
        }
        List<BaseAdUnit> loaded = new ArrayList<>();
        // Candidates come from every slot, not just key, so an ad loaded for another slot can be
        // returned if its kind fits the toggle.
        for (PromoteSlot slot : slots.values()) {
            BaseAdUnit event = slot.event;
            if (event != null) {
                loaded.add(event);
            }
        }
        List<BaseAdUnit> matching = new ArrayList<>();
        for (BaseAdUnit unit : loaded) {
            String kind = unit.unitInfo.kind;
            boolean found = false;
            for (DreamItem item : toggle.items) {
                // A unit qualifies when its kind equals the kind of any item in the toggle.
                if (Intrinsics.areEqual(item.kind, kind)) {
                    found = true;
                    break;
                }
            }
            if (found) {
                matching.add(unit);
            }
        }
        // No match gives null; a single match is returned without scoring.
        Iterator<BaseAdUnit> iterator = matching.iterator();
        if (!iterator.hasNext()) {
            return null;
        } else {
            BaseAdUnit best = iterator.next();
            if (!iterator.hasNext()) {
                return best;
            } else {
                // Higher weight wins; the unit that belongs to the requested slot gets a small bonus.
                int bestScore = Intrinsics.areEqual(key, best.name) ? (best.unitInfo.weight * 10) + 1 : (best.unitInfo.weight * 10);

                do {
                    BaseAdUnit candidate = iterator.next();
                    int score = Intrinsics.areEqual(key, candidate.name) ? (candidate.unitInfo.weight * 10) + 1 : (candidate.unitInfo.weight * 10);
                    // The strict comparison keeps the earlier unit on a tie. Example: weight 3 in
                    // slot key scores 31 and weight 4 elsewhere scores 40, so the weight-4 unit
                    // wins. With equal weights of 3, the scores are 31 versus 30, so the bonus
                    // decides.
                    if (bestScore < score) {
                        best = candidate;
                        bestScore = score;
                    }
                } while (iterator.hasNext());

                return best;
            }
        }
    }

    public final void pullPromote(String slot, UnitInfo info) {
        if (appContext == null) return;
        String kind = info.kind;
        DreamItem item = DreamItem.OPEN;
        // The kinds map as open to OPEN, int to INT and reward to REWARD. An unknown kind returns
        // silently and leaves pulling unchanged.
        if (!Intrinsics.areEqual(kind, "open")) {
            item = DreamItem.INT;
            if (!Intrinsics.areEqual(kind, "int")) {
                item = DreamItem.REWARD;
                if (!Intrinsics.areEqual(kind, "reward")) {
                    item = null;
                }
            }
        }
        if (item == null) {
            return;
        }
        Log.i(tag, "pullPromote: " + slot + " " + info.kind + " " + info.id);

        // Pulling is set before loading starts, and the PromoteListener clears it on either
        // outcome. If no slot exists under this name, the load still goes ahead.
        PromoteSlot sl = slots.get(slot);
        if (sl != null) {
            sl.pulling = true;
        }
        // the Bundle of app.download.SubscriptionEvent's kind 0 (its other kinds need schema.*, which no file holds)
        Analytics.post("eyyc8h", bundle -> {
            bundle.putString("Sleepdone", info.id);
            bundle.putString("Sleeplocal", slot);
            return null;
        });
        PromoteListener promoteListener = new PromoteListener(this, slot, info);
        // item.show receives the listener, which carries this slot name and unit so the load
        // result updates the matching slot.
        item.show(appContext, slot, info, promoteListener);
    }


}
