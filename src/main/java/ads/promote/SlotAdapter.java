package ads.promote;

import admanager.AdManager;
import androidx.annotation.NonNull;
import na.a_2;
import na.m_2;

/**
 * Callback bound to one unit; every outcome it handles reports false to the unit's result
 * callback.
 */
public final class SlotAdapter extends m_2 {
    // Both variants behave the same way.
    public final int variant;
    public final BaseAdUnit unit;

    public SlotAdapter(PaidAdUnit unit, int variant) {
        this.variant = variant;
        this.unit = unit;
    }

    @Override
    public void b() {
        // Dismissal reports false, so this adapter never signals a reward.
        AdManager cb =  unit.resultCallback;
        if (cb != null) cb.onResult(false);
    }


    @Override
    public void d() {
    }

    @Override
    public void c(@NonNull a_2 adEvent) {

        AdManager cb =  unit.resultCallback;
        if (cb != null) cb.onResult(false);
    }


    @Override
    public void a() {
        // The release only happens once a destroy callback has been set on the unit.
        if (unit.destroyCallback != null){
            // The cast holds because the constructor only accepts a PaidAdUnit.
            AdManager.release((PaidAdUnit) unit);
        }
    }
}
