/*
 * Binds a list page with a top layout, a bold title and a RecyclerView, found by id and passed to
 * BoldListBinding. The root view is tagged with this binding, and one initial pass is requested.
 * No variables are bound, so the flag methods only track that pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bestsleeptrack.clockapp.R;
import com.example.mysleep.view.BoldTextView;

public final class RecyclerPageBinding extends BoldListBinding {

    /**
     * Slot 0 is the root, 1 is layout_top, 2 is tv_title and 3 is recycler_view, which matches the
     * array size of 4 below.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.layout_top, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    public RecyclerPageBinding(View root) {
        this(root, androidx.databinding.k_2.j(root, 4, null, sViewsWithIds));
    }

    private RecyclerPageBinding(View root, Object[] binds) {
        // tv_title must be a BoldTextView in the layout, or the cast throws.
        super(null, root, (RecyclerView) binds[3], (BoldTextView)binds[2]);
        ((ConstraintLayout) binds[0]).setTag(null);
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
