/*
 * Connects a layout with a TabLayout and a ViewPager2 to TabPagerBinding and binds no data. Five
 * slots come from j through VIEW_INDEXES, and slots 0, 3 and 4 reach the superclass. o() accepts
 * any variable without storing it, and c() only clears the bit that h() sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.bestsleeptrack.clockapp.R;

public final class TabsBinding extends TabPagerBinding {

    /**
     * Places iv_placeholder, tv_title, tab_layout and view_pager at slots 1 to 4; slot 0 is the
     * root.
     */
    public static final SparseIntArray VIEW_INDEXES;

    public long dirtyFlags = -1L;

    static {
        VIEW_INDEXES = new SparseIntArray();
        VIEW_INDEXES.put(R.id.iv_placeholder, 1);
        VIEW_INDEXES.put(R.id.tv_title, 2);
        VIEW_INDEXES.put(R.id.tab_layout, 3);
        VIEW_INDEXES.put(R.id.view_pager, 4);
    }


    @Override
    public final boolean k(final int localFieldId, final int fieldId,
            final Object object) {
        return false ;
    }

    public TabsBinding(View contentView) {
        this(contentView, androidx.databinding.k_2.j(contentView, 5, null, VIEW_INDEXES));
    }

    private TabsBinding(View contentView, Object[] bindings) {
        // Slot 0 is passed as root, so the tag cleared next belongs to the outer ConstraintLayout.
        super(null, contentView, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
, (com.google.android.material.tabs.TabLayout) bindings[3]
, (androidx.viewpager2.widget.ViewPager2) bindings[4]
);
        this.root.setTag(null);
        contentView.setTag(R.id.dataBinding, this);
        h();
    }
/**
 * Invalidates the binding.
 */
    @Override
    public final void h() {
        synchronized(this) {
            // Single pending bit, cleared by c() without updating any view.
            dirtyFlags = 0x1L;
        }
        m();
    }

    @Override
    public final boolean o(final int variableId, Object variable) {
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
