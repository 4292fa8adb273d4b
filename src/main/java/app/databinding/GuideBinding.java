/*
 * Binds a guide layout with no bound variables, passing its page indicator, close icon, container,
 * recycler view and skip text to IndicatorBinding. The constructor clears the container's tag,
 * stores this binding as the passed view's dataBinding tag and calls h(). After that, c() just
 * resets the flags, and o() accepts any id without keeping the value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bestsleeptrack.clockapp.R;
import com.example.mysleep.view.RecyclerIndicator;

public final class GuideBinding extends IndicatorBinding {
    public long dirtyFlags;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These are the indices the private constructor casts: 1 is the RecyclerView, 2 the
        // RecyclerIndicator, 3 the skip TextView and 4 the close ImageView.
        GuideBinding.sViewsWithIds.put(R.id.recycler_view, 1);
        GuideBinding.sViewsWithIds.put(R.id.indicator, 2);
        GuideBinding.sViewsWithIds.put(R.id.tv_skip, 3);
        GuideBinding.sViewsWithIds.put(R.id.iv_close, 4);
    }

    public GuideBinding(final View view) {
        this(view, androidx.databinding.k_2.j(view, 5, null, GuideBinding.sViewsWithIds));
    }

    private GuideBinding(final View view, final Object[] views) {
        super(null, view, (RecyclerIndicator)views[2], (ImageView)views[4], (ConstraintLayout)views[0], (RecyclerView)views[1], (TextView)views[3]);
        this.dirtyFlags = -1L;
        this.container.setTag(null);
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
