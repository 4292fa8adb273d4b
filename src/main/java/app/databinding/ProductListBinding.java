/*
 * Holds the 27 views of a product list layout in the superclass and binds no data. The constructor
 * reads a 28-slot array from j, with VIEW_INDEXES pairing each layout id with a slot, then calls
 * h(). o() accepts any variable without storing it, and c() only clears dirtyFlags, so no view is
 * changed by this binding after construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.bestsleeptrack.clockapp.R;

public final class ProductListBinding extends PremiumIncludeBinding {

    /**
     * Pairs 27 view ids with slots 1 to 27; slot 0 is cast to the root ConstraintLayout.
     */
    public static final SparseIntArray VIEW_INDEXES;

    /**
     * Starts with every bit set; the constructor's h() call sets it to 0x1.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_INDEXES = new SparseIntArray();
        VIEW_INDEXES.put(R.id.layout_product1, 1);
        VIEW_INDEXES.put(R.id.iv_icon1, 2);
        VIEW_INDEXES.put(R.id.tv_title1, 3);
        VIEW_INDEXES.put(R.id.tv_desc1, 4);
        VIEW_INDEXES.put(R.id.layout_product2, 5);
        VIEW_INDEXES.put(R.id.iv_icon2, 6);
        VIEW_INDEXES.put(R.id.tv_title2, 7);
        VIEW_INDEXES.put(R.id.layout_product3, 8);
        VIEW_INDEXES.put(R.id.iv_icon3, 9);
        VIEW_INDEXES.put(R.id.tv_title3, 10);
        VIEW_INDEXES.put(R.id.tv_desc3, 11);
        VIEW_INDEXES.put(R.id.tv_percent3, 12);
        VIEW_INDEXES.put(R.id.layout_product4, 13);
        VIEW_INDEXES.put(R.id.iv_icon4, 14);
        VIEW_INDEXES.put(R.id.tv_title4, 15);
        VIEW_INDEXES.put(R.id.layout_product5, 16);
        VIEW_INDEXES.put(R.id.iv_icon5, 17);
        VIEW_INDEXES.put(R.id.tv_title5, 18);
        VIEW_INDEXES.put(R.id.tv_desc5, 19);
        VIEW_INDEXES.put(R.id.tv_percent5, 20);
        VIEW_INDEXES.put(R.id.layout_watch, 21);
        VIEW_INDEXES.put(R.id.tv_title_watch, 22);
        VIEW_INDEXES.put(R.id.iv_point, 23);
        VIEW_INDEXES.put(R.id.iv_badge, 24);
        VIEW_INDEXES.put(R.id.layout_join, 25);
        VIEW_INDEXES.put(R.id.tv_join, 26);
        VIEW_INDEXES.put(R.id.tv_join_text, 27);
    }


    @Override
    public final boolean k(final int localFieldId, final int fieldId,
            final Object object) {
        return false ;
    }

    public ProductListBinding(View contentView) {
        // 28 is one more than the highest index in VIEW_INDEXES, which is 27, leaving slot 0 for
        // the root.
        this(contentView, androidx.databinding.k_2.j(contentView, 28, null, VIEW_INDEXES));
    }

    private ProductListBinding(View contentView, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the first is slot 24
        // (iv_badge) and the last is slot 22 (tv_title_watch).
        super(null, contentView, (android.widget.ImageView) bindings[24]
, (android.widget.ImageView) bindings[2]
, (android.widget.ImageView) bindings[6]
, (android.widget.ImageView) bindings[9]
, (android.widget.ImageView) bindings[14]
, (android.widget.ImageView) bindings[17]
, (View) bindings[23]
, (android.widget.LinearLayout) bindings[25]
, (android.widget.LinearLayout) bindings[1]
, (android.widget.LinearLayout) bindings[5]
, (android.widget.LinearLayout) bindings[8]
, (android.widget.LinearLayout) bindings[13]
, (android.widget.LinearLayout) bindings[16]
, (android.widget.LinearLayout) bindings[21]
, (android.widget.TextView) bindings[4]
, (android.widget.TextView) bindings[11]
, (android.widget.TextView) bindings[19]
, (android.widget.TextView) bindings[26]
, (android.widget.TextView) bindings[27]
, (android.widget.TextView) bindings[12]
, (android.widget.TextView) bindings[20]
, (android.widget.TextView) bindings[3]
, (android.widget.TextView) bindings[7]
, (android.widget.TextView) bindings[10]
, (android.widget.TextView) bindings[15]
, (android.widget.TextView) bindings[18]
, (android.widget.TextView) bindings[22]
);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Lets the binding be fetched from its root view by the R.id.dataBinding key.
        contentView.setTag(R.id.dataBinding, this);
        h();
    }
/**
 * Invalidates the binding.
 */
    @Override
    public final void h() {
        synchronized(this) {
            // Only bit 0x1 is used here, and c() clears it without touching any view.
            dirtyFlags = 0x1L;
        }
        m();
    }

    @Override
    public final boolean o(final int variableId, Object variable) {
        // Reports true for every id while storing nothing and leaving the flags unchanged.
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
        // Clears pending bits under the lock so g() returns false afterwards; no view is written.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
