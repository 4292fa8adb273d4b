/*
 * Holds one loaded ad with its slot name and unit config, and stamps an expiry one hour after
 * creation. Callers attach AdManager callbacks afterwards, and the show callbacks read them when
 * the ad finishes or is clicked.
 */
package ads.promote;

import app.ads.AdManager;
import androidx.annotation.NonNull;
import com.example.common.bean.UnitInfo;

public abstract class BaseAdUnit {
    // === Fields ===
    @NonNull
    public final String name;

    @NonNull
    public final UnitInfo unitInfo;

    @NonNull
    public final Object extra;

    public final long expiresAt;

    /**
     * Both start null and are set by callers after construction. The show callbacks call
     * resultCallback when an ad finishes, and use a non-null destroyCallback only as the condition
     * for logging a click.
     */
    public AdManager destroyCallback;
    public AdManager resultCallback;

    public BaseAdUnit(@NonNull String name,
                      @NonNull UnitInfo unitInfo,
                      @NonNull Object any) {
        this.name = name;
        this.unitInfo = unitInfo;
        this.extra = any;
        // Adds 3,600,000 ms, so an ad built at time T expires at T + 3,600,000.
        // PromoteSlot.isExpired compares this value with the current time.
        this.expiresAt = 1000L * 60 * 60 + System.currentTimeMillis();
    }
}
