/*
 * Binds the sound record layout, casting slots of a seven-slot bindings array to the coughed,
 * farted, snored and talked frames and the scroll view that ScrollFrameBinding's constructor
 * takes, with slot 0 as the root ConstraintLayout. No variables are bound, so the flag methods
 * only set, report and clear one pending bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bestsleeptrack.clockapp.R;

public final class SoundRecordBindingImpl extends ScrollFrameBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slot values must line up with the private constructor's casts, which pass slots 6, 4, 3,
        // 5 and 2 in that order to match ScrollFrameBinding's parameter order.
        viewIdMap.put(R.id.layout_top, 1);
        viewIdMap.put(R.id.scroll_view, 2);
        viewIdMap.put(R.id.layout_snored, 3);
        viewIdMap.put(R.id.layout_farted, 4);
        viewIdMap.put(R.id.layout_talked, 5);
        viewIdMap.put(R.id.layout_coughed, 6);
    }

    public long dirtyFlags = -1L;

    public SoundRecordBindingImpl(View view) {
        this(view, androidx.databinding.k_2.j(view, 7, null, viewIdMap));
    }

    // Receives the mapped views once so they can be handed to the super constructor.
    private SoundRecordBindingImpl(View view, Object[] bindings) {
        super(null, view, (FrameLayout) bindings[6], (FrameLayout) bindings[4], (FrameLayout) bindings[3], (FrameLayout) bindings[5], (ScrollView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        h();
    }

    @Override
    public final void c() {
        // Clears the flags and binds nothing, since the layout has no variables.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void h() {
        synchronized (this) {
            // The constructor ends with this call, so a new binding reports g() true until c()
            // clears the bit.
            this.dirtyFlags = 1L;
        }
        m();
    }

    @Override
    public final boolean k(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final boolean o(int i, Object obj) {
        return true;
    }
}
