/*
 * Binds a content page whose only bound child is one included layout. The constructor casts the
 * slot array into the base class's views, links the included binding as a child, stores itself on
 * the root view and marks everything dirty. No variables are bound here, so executeBindings only
 * clears its own flags and forwards to the included binding. invalidateAll, hasPendingBindings and
 * the lifecycle override also pass through to that child. A change reported through k for local
 * field 0 and field 0 sets bit 0x1, while invalidateAll sets 0x2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;
import com.bestsleeptrack.clockapp.R;

/**
 * Binding for a content page whose slot 1 is an included include_turntable layout bound as
 * IncludedLayoutBinding.
 */
public final class ContentPageBinding extends BaseLottieBinding {

    /**
     * Include table with 17 slots: the view in slot 0 holds one include_turntable layout whose
     * binding is placed in slot 1, and the constructor's cast of slot 1 to IncludedLayoutBinding
     * depends on this.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view IDs to slots 2 through 16; with slot 0 for the root and slot 1 for the include,
     * this fills all 17 slots.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        String[] includeLayoutNames = {"include_turntable"};
        int[] includeResourceIds = {R.layout.include_turntable};
        sIncludes.setIncludes(0
                , includeLayoutNames, new int[] {1}
                , includeResourceIds);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 2);
        sViewsWithIds.put(R.id.tv_restore, 3);
        sViewsWithIds.put(R.id.close_page, 4);
        sViewsWithIds.put(R.id.iv_text1, 5);
        sViewsWithIds.put(R.id.iv_text2, 6);
        sViewsWithIds.put(R.id.iv_text3, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.tv_desc, 9);
        sViewsWithIds.put(R.id.btn_ok, 10);
        sViewsWithIds.put(R.id.tv_btn, 11);
        sViewsWithIds.put(R.id.tv_sub_btn, 12);
        sViewsWithIds.put(R.id.tv_privacy, 13);
        sViewsWithIds.put(R.id.tv_term, 14);
        sViewsWithIds.put(R.id.tv_subscription, 15);
        sViewsWithIds.put(R.id.layout_loading, 16);
    }

    public ContentPageBinding(View view) {
        // The count 17 must match the size given to IncludedLayouts, since the private constructor
        // reads indexes up to 16.
        this(view, j(view, 17, sIncludes, sViewsWithIds));
    }

    // boundViews holds the layout's views, indexed as mapped above
    private ContentPageBinding(View view, Object[] boundViews) {
        // Each cast picks a slot by the numbers in sViewsWithIds, e.g. slot 10 is the btn_ok view
        // passed as the LottieAnimationView and slot 1 is the included binding; moving a view to
        // another type in the layout makes these casts throw ClassCastException.
        super(null, view
                , (LottieAnimationView) boundViews[10]
                , (IncludedLayoutBinding) boundViews[1]
                , (ImageView) boundViews[5]
                , (ImageView) boundViews[6]
                , (ImageView) boundViews[7]
                , (LinearLayout) boundViews[16]
                , (TextView) boundViews[11]
                , (TextView) boundViews[9]
                , (TextView) boundViews[13]
                , (TextView) boundViews[3]
                , (TextView) boundViews[12]
                , (TextView) boundViews[15]
                , (TextView) boundViews[14]
                , (TextView) boundViews[8]);
        ImageView closeView = (ImageView) boundViews[4];
        LinearLayout titleLayout = (LinearLayout) boundViews[2];
        // Registering the included binding as a contained binding ties it to this one; the null
        // check guards only this step, while invalidateAll and the other overrides use
        // includedLayout without a check, so slot 1 has to be filled.
        ViewDataBinding included = includedLayout;
        if (included != null) {
            setContainedBinding(included);
        }
        ((ConstraintLayout) boundViews[0]).setTag(null);
        // Storing the binding under R.id.dataBinding lets code holding only the root view look
        // this binding up; invalidateAll then marks it dirty and asks for the first rebind.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There are no bound expressions, so executing just clears the flags and lets the
            // included binding run its own pending bindings.
            mDirtyFlags = 0L;
        }
        executeBindingsOn(includedLayout);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included layout is invalidated too, so a full refresh reaches both levels;
        // hasPendingBindings likewise reports true if either level has dirty flags.
        includedLayout.invalidateAll();
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void n(LifecycleOwner lifecycleOwner)
    {
        // The parent's lifecycle owner is handed on to the included binding so both follow the
        // same lifecycle.
        super.n(lifecycleOwner);
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean k(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        // Only local field 0, whose object is cast to the included binding, is handled; any other
        // id reports no change.
        if (localFieldId != 0) {
            return false;
        }
        IncludedLayoutBinding includedBinding = (IncludedLayoutBinding) object;
        // Within it, only field id 0 sets bit 0x1 and returns true; other field ids leave the
        // flags alone and return false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
