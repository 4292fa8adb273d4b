/*
 * Builds the home header binding from an inflated view. The views found for ten ids are cast to
 * their types and handed to the superclass, and the binding stores itself on the root. Nothing is
 * bound, so the dirty flag is the only state: invalidateAll raises it and executeBindings lowers
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bestsleeptrack.clockapp.R;
import com.youth.banner.Banner;

/**
 * Binding of item_home_header, the home page's header: the banner and the shortcut icons. No
 * variables.
 */
public final class ItemHomeHeaderBinding extends AbstractBannerBinding {
    /**
     * Maps each view id to its slot in the array the private constructor reads, so slots 1 to 10
     * must stay in step with that constructor's indexes and casts.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, with all bits set, so the binding reports pending work until its first pass.
     */
    public long dirtyFlags = -1L;

    static {
        // Slot 0 is the root.
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.iv_aid, 2);
        sViewsWithIds.put(R.id.iv_gift, 3);
        sViewsWithIds.put(R.id.iv_meditation, 4);
        sViewsWithIds.put(R.id.iv_noise, 5);
        sViewsWithIds.put(R.id.iv_point, 6);
        sViewsWithIds.put(R.id.iv_scape, 7);
        sViewsWithIds.put(R.id.iv_story, 8);
        sViewsWithIds.put(R.id.iv_vip, 9);
        sViewsWithIds.put(R.id.layout_gift, 10);
    }

    public ItemHomeHeaderBinding(View view) {
        // 11 is the slot count: the root at 0 plus the ten mapped ids.
        this(view, j(view, 11, null, sViewsWithIds));
    }

    private ItemHomeHeaderBinding(View view, Object[] bindings) {
        // Slot 6, iv_point, is passed as a plain View and the rest of 2 to 9 as ImageView; a view
        // of another type fails here with a ClassCastException.
        super(null, view, (Banner) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3],
                (ImageView) bindings[4], (ImageView) bindings[5], (View) bindings[6], (ImageView) bindings[7],
                (ImageView) bindings[8], (ImageView) bindings[9], (LinearLayout) bindings[10]);
        ((LinearLayout) bindings[0]).setTag(null);
        // After this, view.getTag(R.id.dataBinding) returns this binding.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass only clears the pending flag.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean k(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
