/*
 * Holds a progress dialog layout with a close icon, three ProgressTextViews and a description
 * TextView. The superclass gets all five views, and this class binds no variables. The dirty state
 * is one flag: it starts at -1, and h() in the constructor sets it to 1. g() returns true while
 * the flag is nonzero, and c() only sets it back to zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.k_2;

import com.bestsleeptrack.clockapp.R;
import com.example.mysleep.view.ProgressTextView;

public final class ProgressDialogBindingImpl extends StatsBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1;

    static {
        // Slots 1 to 5 follow the order in which the constructor passes the views to the
        // superclass; slot 0 is the root ConstraintLayout, which is not listed.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.progress_view1, 2);
        sViewsWithIds.put(R.id.progress_view2, 3);
        sViewsWithIds.put(R.id.progress_view3, 4);
        sViewsWithIds.put(R.id.tv_desc, 5);
    }

    public ProgressDialogBindingImpl(View root) {
        // Six slots in all: the root at 0 plus the five ids in sViewsWithIds.
        this(root, k_2.j(root, 6, null, sViewsWithIds));
    }

    private ProgressDialogBindingImpl(View root, Object[] bindings) {
        super(null, root, (ImageView) bindings[1], (ProgressTextView) bindings[2], (ProgressTextView) bindings[3], (ProgressTextView) bindings[4], (TextView) bindings[5]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        h();
    }

    @Override // androidx.databinding.k_2
    public final void h() {
        synchronized (this) {
            // Only bit 0 is used here; this replaces the all-ones value from the field
            // initializer.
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
        // Every variable id is reported as accepted, but nothing is stored and no flag changes.
        return true;
    }

    @Override // androidx.databinding.k_2
    public final boolean k(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override // androidx.databinding.k_2
    public final void c() {
        // No view is written here; clearing the flag is all the pass does.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
