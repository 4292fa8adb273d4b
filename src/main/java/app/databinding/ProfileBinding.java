/*
 * Holds the views of a profile layout in the superclass and binds no data. The constructor maps
 * ten slots through VIEW_INDEXES, tags the root "immersive" and calls h(). o() accepts anything
 * without storing it, g() reports the single pending bit, and c() only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.bestsleeptrack.clockapp.R;

public final class ProfileBinding extends MenuItemBinding {

    public long dirtyFlags = -1L;

    public static final SparseIntArray VIEW_INDEXES;

    static {
        VIEW_INDEXES = new SparseIntArray();
        VIEW_INDEXES.put(R.id.close_page, 1);
        VIEW_INDEXES.put(R.id.tv_title, 2);
        VIEW_INDEXES.put(R.id.iv_icon, 3);
        VIEW_INDEXES.put(R.id.layout_name, 4);
        VIEW_INDEXES.put(R.id.tv_name, 5);
        VIEW_INDEXES.put(R.id.tv_email, 6);
        VIEW_INDEXES.put(R.id.layout_delete, 7);
        VIEW_INDEXES.put(R.id.layout_logout, 8);
        VIEW_INDEXES.put(R.id.layout_loading, 9);
    }


    @Override
    public final boolean k(final int localFieldId, final int fieldId,
            final Object object) {
        return false ;
    }

    public ProfileBinding(View contentView) {
        // Ten slots: 0 is the root ConstraintLayout and 1 to 9 come from VIEW_INDEXES; the
        // superclass receives slots 3 to 9.
        this(contentView, androidx.databinding.k_2.j(contentView, 10, null, VIEW_INDEXES));
    }

    private ProfileBinding(View contentView, Object[] bindings) {
        // The root keeps the plain tag "immersive" instead of having it cleared; the
        // R.id.dataBinding tag set next is a keyed tag, so both are stored side by side.
        super(null, contentView, (android.widget.ImageView) bindings[3]
, (android.widget.LinearLayout) bindings[7]
, (android.widget.LinearLayout) bindings[9]
, (android.widget.LinearLayout) bindings[8]
, (android.widget.LinearLayout) bindings[4]
, (android.widget.TextView) bindings[6]
, (android.widget.TextView) bindings[5]
);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag("immersive");
        contentView.setTag(R.id.dataBinding, this);
        h();
    }
/**
 * Invalidates the binding.
 */
    @Override
    public final void h() {
        synchronized(this) {
            // Single pending bit, which g() reports until c() clears it.
            dirtyFlags = 0x1L;
        }
        m();
    }

    @Override
    public final boolean o(final int variableId, Object variable) {
        // Returns true for any id; the value is ignored and no flag changes.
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
        // Only resets the flags under the lock; no view is updated.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
