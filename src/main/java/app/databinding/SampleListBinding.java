/*
 * Binds a page listing samples. Six views are collected and four reach the superclass fields. With
 * no variables, the rebind pass only clears dirtyFlags and o() accepts any variable without
 * storing it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.k_2;
import androidx.recyclerview.widget.RecyclerView;

import com.bestsleeptrack.clockapp.R;

public final class SampleListBinding extends BaseRecyclerPageBinding {

    public long dirtyFlags;

    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.close_page, 1);
        sparseIntArray.put(R.id.tv_title, 2);
        sparseIntArray.put(R.id.tv_sample, 3);
        sparseIntArray.put(R.id.layout_content, 4);
        sparseIntArray.put(R.id.recycler_view, 5);
    }

    public SampleListBinding(View root) {
        this(root, k_2.j(root, 6, null, sViewsWithIds));
    }

    private SampleListBinding(View root, Object[] bindings) {
        // Fields do not follow the layout ids by name: frameRoot gets layout_content (slot 4),
        // recyclerView gets recycler_view (slot 5), and tvTitle gets tv_sample (slot 3), not
        // tv_title.
        super(null, root, (FrameLayout) bindings[4], (ConstraintLayout) bindings[0], (RecyclerView) bindings[5], (TextView) bindings[3]);
        this.dirtyFlags = -1;
        super.layoutRoot.setTag(null);
        root.setTag(R.id.dataBinding, this);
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
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void h() {
        synchronized (this) {
            // Replaces the -1 set in the constructor, so g() stays true until the first c().
            this.dirtyFlags = 1L;
        }
        m();
    }

    @Override
    public final boolean k(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean o(int variableId, Object variable) {
        return true;
    }
}
