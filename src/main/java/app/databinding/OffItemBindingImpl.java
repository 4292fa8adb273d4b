/*
 * Binds the off item layout, which has no bound variables, so it only keeps one pending-rebind
 * bit. The constructor clears the root's tag, stores this binding on the view under dataBinding
 * and calls h() to mark the first bind as pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bestsleeptrack.clockapp.R;

public final class OffItemBindingImpl extends BaseBinding {

    /**
     * iv_off, tv_title and tv_desc take slots 1 to 3, and the root takes slot 0, which is why the
     * array has 4 slots.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.iv_off, 1);
        viewIdMap.put(R.id.tv_title, 2);
        viewIdMap.put(R.id.tv_desc, 3);
    }

    public long dirtyFlags = -1L;

    public OffItemBindingImpl(View view) {
        this(view, androidx.databinding.k_2.j(view, 4, null, viewIdMap));
    }

    // Receives the mapped views once so they are only looked up a single time.
    private OffItemBindingImpl(View view, Object[] bindings) {
        super(null, view);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        h();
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
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void h() {
        // Overwrites any flags with 1, so repeated calls leave the same single bit.
        synchronized (this) {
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
