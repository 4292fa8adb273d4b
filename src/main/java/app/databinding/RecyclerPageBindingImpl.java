/*
 * Holds a recycler page layout with a close Toolbar, a title, a description and a RecyclerView;
 * only the RecyclerView, from slot 4, goes to ListPageBinding2. No variables are bound. The single
 * dirty flag starts at -1, and h() in the constructor sets it to 1. c() clears it, and g() then
 * returns false until the next h().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.k_2;
import androidx.recyclerview.widget.RecyclerView;

import com.bestsleeptrack.clockapp.R;

public final class RecyclerPageBindingImpl extends ListPageBinding2 {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1;

    static {
        // Slot 0 is the root ConstraintLayout; these four ids take slots 1 to 4, and the
        // constructor reads the slots by number.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.close_page, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_desc, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }

    public RecyclerPageBindingImpl(View root) {
        this(root, k_2.j(root, 5, null, sViewsWithIds));
    }

    private RecyclerPageBindingImpl(View root, Object[] bindings) {
        // The other three slots are cast but not stored, so only recyclerView can be reached
        // through the fields of this binding.
        super(null, root, (RecyclerView) bindings[4]);
        Toolbar closePage = (Toolbar) bindings[1];
        TextView tvDesc = (TextView) bindings[3];
        TextView tvTitle = (TextView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        h();
    }

    @Override // androidx.databinding.k_2
    public final void h() {
        synchronized (this) {
            // Bit 0 is the only flag in use, replacing the -1 set by the field initializer.
            this.dirtyFlags = 1L;
        }
        m();
    }

    @Override // androidx.databinding.k_2
    public final boolean g() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.k_2
    public final boolean o(int variableId, Object variable) {
        // Accepts any variable id as set without keeping the value.
        return true;
    }

    @Override // androidx.databinding.k_2
    public final boolean k(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override // androidx.databinding.k_2
    public final void c() {
        // The pass updates no views and only resets the flag to zero.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
