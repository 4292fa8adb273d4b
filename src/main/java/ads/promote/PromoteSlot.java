/*
 * Holds the state of one promote slot: its weight-ordered unit list, whether a load is in
 * progress, whether config has closed it, and the last loaded ad. isExpired decides whether
 * PromoteManager may drop the slot, and equals, hashCode and toString cover all four fields.
 */
package ads.promote;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.example.common.bean.UnitInfo;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PromoteSlot {
    /**
     * Starts empty until updatePromotes assigns a sorted list. PromoteListener walks this list by
     * index to find the fallback unit.
     */
    public List<UnitInfo> unitList = kotlin.collections.CollectionsKt.emptyList();
    public boolean pulling = false;
    public boolean close = false;
    /**
     * Replaced by each successful load; selectUnit reads it without clearing it.
     */
    public BaseAdUnit event = null;

    public PromoteSlot() {
    }

    /**
     * A loading slot is never expired; otherwise it is expired unless it holds an ad whose
     * expiresAt is still in the future. Example: not pulling with an ad expiring at now + 5 min
     * gives false, while no ad, or expiresAt equal to now, gives true.
     */
    public final boolean isExpired() {
        if (this.pulling) {
            return false;
        } else {
            BaseAdUnit event = this.event;
            boolean valid;
            if (event != null) {
                long expiresAt = event.expiresAt;
                long now = System.currentTimeMillis();
                boolean notExpired = false;
                if (expiresAt > now) {
                    notExpired = true;
                }

                if (notExpired) {
                    valid = true;
                    return !valid;
                }
            }

            valid = false;
            return !valid;
        }
    }

    @NonNull
    public String toString() {
        return "PromoteSlot(unitList=" + this.unitList + ", pulling=" + this.pulling + ", close=" + this.close + ", event=" + this.event + ")";
    }

    public int hashCode() {
        int result = this.unitList.hashCode();
        // Each field folds in as result * 31 + its hash, with booleans counting as 1 or 0 and a
        // null event adding 0.
        result = ((result * 31 + (this.pulling ? 1 : 0)) * 31 + (this.close ? 1 : 0)) * 31;
        BaseAdUnit event = this.event;
        return result + (event == null ? 0 : event.hashCode());
    }

    /**
     * Two slots are equal when all four fields are equal. The event field compares through
     * BaseAdUnit.equals, which neither it nor PaidAdUnit overrides, so ads match only by identity.
     */
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof PromoteSlot)) {
            return false;
        } else {
            PromoteSlot other = (PromoteSlot) o;
            if (!Intrinsics.areEqual((Object) this.unitList, (Object) other.unitList)) {
                return false;
            } else if (this.pulling != other.pulling) {
                return false;
            } else if (this.close != other.close) {
                return false;
            } else {
                return Intrinsics.areEqual((Object) this.event, (Object) other.event);
            }
        }
    }
}
