/*
 * Binds the alarm settings layout, which has no bound variables. The constructor passes the root
 * view, a count of 18 and the id-to-index table to j(), and gives twelve entries of the returned
 * array to the base class. It then calls h() to mark a first pass as pending. With no variable to
 * apply, c() only clears the pending flags, o() accepts any value without storing it, and k()
 * reports no change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.bestsleeptrack.clockapp.R;
import com.example.mysleep.view.wheel.WheelView;

public final class AlarmSettingsBinding extends AlarmSettingsBaseBinding {
    /**
     * Bit set of pending work: -1 during construction, 1 once h() has run, and 0 after c(); g()
     * reads it under the same lock.
     */
    public long dirtyFlags;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These indices line up with the casts in the private constructor: layout_melodies gets
        // 10, and views[10] becomes layoutMelodies. Changing a number here means changing that
        // cast too.
        AlarmSettingsBinding.sViewsWithIds.put(R.id.close_page, 1);
        AlarmSettingsBinding.sViewsWithIds.put(R.id.tv_title, 2);
        AlarmSettingsBinding.sViewsWithIds.put(R.id.layout_status, 3);
        AlarmSettingsBinding.sViewsWithIds.put(R.id.tv_status, 4);
        AlarmSettingsBinding.sViewsWithIds.put(R.id.tv_content, 5);
        AlarmSettingsBinding.sViewsWithIds.put(R.id.sw_status, 6);
        AlarmSettingsBinding.sViewsWithIds.put(R.id.scroll_view, 7);
        AlarmSettingsBinding.sViewsWithIds.put(R.id.wheel_hour, 8);
        AlarmSettingsBinding.sViewsWithIds.put(R.id.wheel_minute, 9);
        AlarmSettingsBinding.sViewsWithIds.put(R.id.layout_melodies, 10);
        AlarmSettingsBinding.sViewsWithIds.put(R.id.tv_melodies, 11);
        AlarmSettingsBinding.sViewsWithIds.put(R.id.layout_smart, 12);
        AlarmSettingsBinding.sViewsWithIds.put(R.id.tv_smart, 13);
        AlarmSettingsBinding.sViewsWithIds.put(R.id.layout_snooze, 14);
        AlarmSettingsBinding.sViewsWithIds.put(R.id.tv_snooze, 15);
        AlarmSettingsBinding.sViewsWithIds.put(R.id.layout_fade_in, 16);
        AlarmSettingsBinding.sViewsWithIds.put(R.id.sw_fade_in, 17);
    }

    public AlarmSettingsBinding(final View view) {
        this(view, androidx.databinding.k_2.j(view, 18, null, AlarmSettingsBinding.sViewsWithIds));
    }

    private AlarmSettingsBinding(final View view, final Object[] views) {
        super(null, view, (LinearLayout)views[10], (LinearLayout)views[12], (LinearLayout)views[14], (ScrollView)views[7], (SwitchCompat)views[17], (SwitchCompat)views[6], (TextView)views[5], (TextView)views[11], (TextView)views[13], (TextView)views[15], (WheelView)views[8], (WheelView)views[9]);
        this.dirtyFlags = -1L;
        ((LinearLayout)views[0]).setTag(null);
        // Index 0, the one entry read that is not in the table above, has just had its tag
        // cleared; the passed view then carries this binding under R.id.dataBinding.
        view.setTag(R.id.dataBinding, this);
        this.h();
    }

    @Override
    public final void c() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void h() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.m();
    }

    @Override
    public final boolean k(final int n, final int m, final Object o) {
        return false;
    }

    @Override
    public final boolean o(final int n, final Object o) {
        return true;
    }
}
