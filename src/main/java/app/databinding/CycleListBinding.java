/*
 * Binds a cycle list layout that has no bound variables. The constructor gives the image, recycler
 * view and title text from the returned array to ListBinding, tags the passed view with this
 * binding, and calls h(). c() only clears the pending flags, o() returns true for any id without
 * storing the value, and k() always returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bestsleeptrack.clockapp.R;

public final class CycleListBinding extends ListBinding {
    /**
     * -1 during construction, 1 after h(), and 0 once c() has run; g() reports pending work while
     * it is nonzero.
     */
    public long dirtyFlags;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each index here must match a cast in the private constructor: 3 is read as the
        // ImageView, 4 as the RecyclerView and 2 as the title TextView.
        CycleListBinding.sViewsWithIds.put(R.id.close_page, 1);
        CycleListBinding.sViewsWithIds.put(R.id.tv_title, 2);
        CycleListBinding.sViewsWithIds.put(R.id.iv_cycle, 3);
        CycleListBinding.sViewsWithIds.put(R.id.recycler_view, 4);
    }

    public CycleListBinding(final View view) {
        this(view, androidx.databinding.k_2.j(view, 5, null, CycleListBinding.sViewsWithIds));
    }

    private CycleListBinding(final View view, final Object[] views) {
        super(null, view, (ImageView)views[3], (RecyclerView)views[4], (TextView)views[2]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout)views[0]).setTag(null);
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
