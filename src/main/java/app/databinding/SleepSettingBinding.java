/*
 * Binds the sleep setting screen by looking up nine ids into a ten-slot array and passing five
 * views to SleepSettingBaseBinding. The root view is tagged with this binding, and one initial
 * pass is requested. With no variables, c only clears that pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bestsleeptrack.clockapp.R;
import com.example.mysleep.view.wheel.WheelView;

public final class SleepSettingBinding extends SleepSettingBaseBinding {
    /**
     * Filled by the static block below: the put order gives slots 1 to 9, and slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.close_page, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.layout_status, 3);
        sViewsWithIds.put(R.id.tv_status, 4);
        sViewsWithIds.put(R.id.sw_status, 5);
        sViewsWithIds.put(R.id.scroll_view, 6);
        sViewsWithIds.put(R.id.layout_wheel, 7);
        sViewsWithIds.put(R.id.wheel_hour, 8);
        sViewsWithIds.put(R.id.wheel_minute, 9);
    }

    public SleepSettingBinding(View root) {
        this(root, androidx.databinding.k_2.j(root, 10, null, sViewsWithIds));
    }

    private SleepSettingBinding(View root, Object[] binds) {
        // wheel_hour is slot 8 and wheel_minute is slot 9, which matches the base class order.
        // close_page, tv_title, layout_status and scroll_view are looked up but kept in no field.
        super(null, root, (ConstraintLayout) binds[7], (SwitchCompat)binds[5], (TextView)binds[4], (WheelView) binds[8], (WheelView) binds[9]);
        ((LinearLayout) binds[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        h();
    }

    @Override
    public final boolean o(int variableId, Object value) {
        return true;
    }

    @Override
    public final void c() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void h() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        m();
    }

    @Override
    public final boolean k(int localFieldId, int observableFieldId, Object obj) {
        return false;
    }

}
