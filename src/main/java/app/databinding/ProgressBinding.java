/*
 * Keeps one view of its layout, the tv_desc TextView at slot 5, in the superclass and binds no
 * data. Six slots are mapped through VIEW_INDEXES. o() accepts any variable without storing it,
 * and c() only clears the flag that h() sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.bestsleeptrack.clockapp.R;

public final class ProgressBinding extends ExtraViewBinding {

    public static final SparseIntArray VIEW_INDEXES;

    public long dirtyFlags = -1L;

    static {
        VIEW_INDEXES = new SparseIntArray();
        VIEW_INDEXES.put(R.id.iv_close, 1);
        VIEW_INDEXES.put(R.id.progress_view1, 2);
        VIEW_INDEXES.put(R.id.progress_view2, 3);
        VIEW_INDEXES.put(R.id.progress_view3, 4);
        VIEW_INDEXES.put(R.id.tv_desc, 5);
    }


    @Override
    public final boolean k(final int localFieldId, final int fieldId,
            final Object object) {
        return false ;
    }

    public ProgressBinding(View contentView) {
        // Six slots: the root at 0 and the five mapped ids at 1 to 5.
        this(contentView, androidx.databinding.k_2.j(contentView, 6, null, VIEW_INDEXES));
    }

    private ProgressBinding(View contentView, Object[] bindings) {
        // Only slot 5 reaches the superclass; the root ConstraintLayout at slot 0 just has its tag
        // cleared.
        super(null, contentView, (android.widget.TextView) bindings[5]
);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        contentView.setTag(R.id.dataBinding, this);
        h();
    }
/**
 * Invalidates the binding.
 */
    @Override
    public final void h() {
        synchronized(this) {
            // Single pending bit; g() stays true until c() runs.
            dirtyFlags = 0x1L;
        }
        m();
    }

    @Override
    public final boolean o(final int variableId, Object variable) {
        // Returns true for every id without storing the value or setting a flag.
        boolean variableSet = true;
       
        return variableSet;
    }
    @Override
    public final boolean g() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void c() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
