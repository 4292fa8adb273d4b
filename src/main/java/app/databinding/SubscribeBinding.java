/*
 * Holds 19 views of a subscription layout in the superclass and binds no data. The constructor
 * reads 20 slots, using VIEW_INDEXES to place each id, clears the root's tag and calls h(). o()
 * accepts any variable without storing it, g() reports the pending bit, and c() clears it without
 * touching a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.bestsleeptrack.clockapp.R;

public final class SubscribeBinding extends PlanLayoutBinding {

    /**
     * Pairs 19 ids with slots 1 to 19; slot 0 is the root LinearLayout.
     */
    public static final SparseIntArray VIEW_INDEXES;

    public long dirtyFlags = -1L;

    static {
        VIEW_INDEXES = new SparseIntArray();
        VIEW_INDEXES.put(R.id.progress_bar, 1);
        VIEW_INDEXES.put(R.id.tv_restore, 2);
        VIEW_INDEXES.put(R.id.iv_close, 3);
        VIEW_INDEXES.put(R.id.recycler_view, 4);
        VIEW_INDEXES.put(R.id.layout_product1, 5);
        VIEW_INDEXES.put(R.id.iv_icon1, 6);
        VIEW_INDEXES.put(R.id.tv_title1, 7);
        VIEW_INDEXES.put(R.id.tv_desc1, 8);
        VIEW_INDEXES.put(R.id.layout_join, 9);
        VIEW_INDEXES.put(R.id.tv_join, 10);
        VIEW_INDEXES.put(R.id.tv_join_text, 11);
        VIEW_INDEXES.put(R.id.layout_product2, 12);
        VIEW_INDEXES.put(R.id.iv_icon2, 13);
        VIEW_INDEXES.put(R.id.tv_title2, 14);
        VIEW_INDEXES.put(R.id.btn_ok, 15);
        VIEW_INDEXES.put(R.id.tv_btn, 16);
        VIEW_INDEXES.put(R.id.tv_privacy, 17);
        VIEW_INDEXES.put(R.id.tv_term, 18);
        VIEW_INDEXES.put(R.id.tv_subscription, 19);
    }


    @Override
    public final boolean k(final int localFieldId, final int fieldId,
            final Object object) {
        return false ;
    }

    public SubscribeBinding(View contentView) {
        // 20 slots cover the root plus the 19 mapped ids.
        this(contentView, androidx.databinding.k_2.j(contentView, 20, null, VIEW_INDEXES));
    }

    private SubscribeBinding(View contentView, Object[] bindings) {
        // Views are passed in the superclass parameter order: slot 15 (btn_ok) goes first as a
        // LottieAnimationView, and slot 1 (progress_bar) comes eighth as a ProgressBar.
        super(null, contentView, (com.airbnb.lottie.LottieAnimationView) bindings[15]
, (android.widget.ImageView) bindings[3]
, (android.widget.ImageView) bindings[6]
, (android.widget.ImageView) bindings[13]
, (android.widget.LinearLayout) bindings[9]
, (android.widget.LinearLayout) bindings[5]
, (android.widget.LinearLayout) bindings[12]
, (android.widget.ProgressBar) bindings[1]
, (androidx.recyclerview.widget.RecyclerView) bindings[4]
, (android.widget.TextView) bindings[16]
, (android.widget.TextView) bindings[8]
, (android.widget.TextView) bindings[10]
, (android.widget.TextView) bindings[11]
, (android.widget.TextView) bindings[17]
, (android.widget.TextView) bindings[2]
, (android.widget.TextView) bindings[19]
, (android.widget.TextView) bindings[18]
, (android.widget.TextView) bindings[7]
, (android.widget.TextView) bindings[14]
);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view under R.id.dataBinding.
        contentView.setTag(R.id.dataBinding, this);
        h();
    }
/**
 * Invalidates the binding.
 */
    @Override
    public final void h() {
        synchronized(this) {
            // Resets to the single bit 0x1, which c() later clears.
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
        synchronized(this) {
            // Clears the flags under the lock, so g() turns false; nothing is rebound.
            dirtyFlags = 0;
        }
    }
}
