package ads.promote;

import analytics.Analytics;
import android.content.Context;
import android.util.Log;
import com.example.common.bean.PromoteInfo;
import com.example.common.bean.UnitInfo;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Keeps one PromoteSlot per promote name, in insertion order, and starts loads through DreamItem.
 */
public final class PromoteManager {

    public static Context appContext;
    public static final jg.l_2 lazyInstance = new jg.l_2(n8.h_2.G);

    public final String tag = PromoteManager.class.getSimpleName();
    public final LinkedHashMap<String, PromoteSlot> slots = new LinkedHashMap<>();

    /**
     * Open promotes create or refresh their slot. Closed ones are removed if their slot is idle
     * with no live unit, otherwise only marked close.
     */
    public void updatePromotes(List<PromoteInfo> promotes) {
        if (promotes == null) return;
        for (PromoteInfo promote : promotes) {
            LinkedHashMap<String, PromoteSlot> map1 = promote.open ? slots : slots;
            String key = promote.name;
            if (promote.open) {
                if (map1.get(key) == null) {
                    map1.put(key, new PromoteSlot());
                }
                PromoteSlot slot = map1.get(key);
                if (slot == null) continue;
                Iterable<UnitInfo> value = promote.unitList;
                // Replaces the unit list wholesale; the list is built by d1 with a0.h_2(8).
                slot.unitList = kg.q_2.d1(value, new a0.h_2(8));
                continue;
            }
            String map11 = key;
            PromoteSlot slot = map1.get(map11);
            if (slot == null) continue;
            // A slot that is still pulling or holds an unexpired unit is kept, so an in-flight or
            // usable ad is not dropped.
            if (slot.isExpired()) {
                map1.remove(map11);
            } else {

                slot.close = true;
            }
        }
    }

    /**
     * Returns the best loaded unit whose kind suits the requested toggle, or null if the key names
     * no toggle or nothing matches.
     */
    public final BaseAdUnit selectUnit(String key) {
        DreamToggle toggle = DreamToggle.START;
        if (!if_.a_2.e(key, toggle.slotName)) {
            toggle = DreamToggle.START2;
            if (!if_.a_2.e(key, toggle.slotName)) {
                toggle = DreamToggle.VIDEO;
                if (!if_.a_2.e(key, toggle.slotName)) {
                    toggle = null;
                }
            }
        }
        if (toggle == null) {
            return null;
        }
        List<BaseAdUnit> loaded = new ArrayList<>();
        // Candidates come from every slot, not only the requested one, so any slot's ad can serve
        // any toggle.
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
                if (if_.a_2.e(item.kind, kind)) {
                    found = true;
                    break;
                }
            }
            if (found) {
                matching.add(unit);
            }
        }
        Iterator<BaseAdUnit> iterator = matching.iterator();
        if (!iterator.hasNext()) {
            return null;
        } else {
            BaseAdUnit best = iterator.next();
            if (!iterator.hasNext()) {
                return best;
            } else {
                // Higher weight wins; the unit that belongs to the requested slot gets a small bonus.
                int bestScore = if_.a_2.e(key, best.name) ? (best.unitInfo.weight * 10) + 1 : (best.unitInfo.weight * 10);

                do {
                    BaseAdUnit candidate = iterator.next();
                    int score = if_.a_2.e(key, candidate.name) ? (candidate.unitInfo.weight * 10) + 1 : (candidate.unitInfo.weight * 10);
                    // Strict comparison, so on equal scores the earliest slot in map order wins.
                    if (bestScore < score) {
                        best = candidate;
                        bestScore = score;
                    }
                } while (iterator.hasNext());

                return best;
            }
        }
    }

    /**
     * Starts loading one unit for a slot. It does nothing before appContext is set or when the
     * kind is not open, int or reward.
     */
    public final void pullPromote(String slot, UnitInfo info) {
        if (appContext == null) return;
        String kind = info.kind;
        DreamItem item = DreamItem.OPEN;
        if (!if_.a_2.e(kind, "open")) {
            item = DreamItem.INT;
            if (!if_.a_2.e(kind, "int")) {
                item = DreamItem.REWARD;
                if (!if_.a_2.e(kind, "reward")) {
                    item = null;
                }
            }
        }
        if (item == null) {
            return;
        }
        Log.i(tag, "pullPromote: " + slot + " " + info.kind + " " + info.id);

        PromoteSlot sl = slots.get(slot);
        if (sl != null) {
            // Set before show so isExpired keeps the slot during the load; the listener clears it.
            sl.pulling = true;
        }
        Analytics.logEvent("eyyc8h", new v7.c_2(info.id, slot, 0));
        PromoteListener promoteListener = new PromoteListener(this, slot, info);
        item.show(appContext, slot, info, promoteListener);
    }


}
