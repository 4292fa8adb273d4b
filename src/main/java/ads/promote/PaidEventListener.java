package ads.promote;

import androidx.annotation.NonNull;
import com.example.common.bean.UnitInfo;
import na.r_2;

/**
 * Paid-event listener that carries the slot name, unit settings and response id of the ad it is
 * attached to.
 */
public final class PaidEventListener implements r_2 {
    public PaidEventListener(@NonNull String name, @NonNull UnitInfo unitInfo, String responseId) {
        this.name = name;
        this.unitInfo = unitInfo;
        // The response id is read once when the ad unit is built and is not refreshed.
        this.responseId = responseId;
    }
    public final String name;
    public final UnitInfo unitInfo;
    public final String responseId;


}
