/*
 * Binds the home screen: 23 view slots, three of which are included layouts with their own
 * bindings for a player, a gift bar and demo report tips. This binding binds no variables, so
 * executeBindings only clears its flags and runs each include's pending bindings.
 * hasPendingBindings and invalidateAll likewise reach into every include. Changes reported by the
 * includes arrive through onFieldChange and set dirty bits 1, 2 and 4, while invalidateAll sets
 * bit 8.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.bestsleeptrack.clockapp.R;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class HomeBinding extends MainBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray viewIndexMap;

    static {
        String[] strArr = {"include_player", "include_gift_bar", "include_demo_report_tips"};
        // The includes sit inside root slot 0 and take slots 1, 2 and 3, in the same order as the
        // names and layout ids. The id map below fills slots 4 to 22, which gives 23 slots in
        // total.
        IncludedLayouts includedLayouts = new IncludedLayouts(23);
        INCLUDES = includedLayouts;
        includedLayouts.setIncludes(0, strArr, new int[]{1, 2, 3}, new int[]{R.layout.include_player, R.layout.include_gift_bar, R.layout.include_demo_report_tips});
        SparseIntArray sparseArray = new SparseIntArray();
        viewIndexMap = sparseArray;
        sparseArray.put(R.id.view_pager, 4);
        viewIndexMap.put(R.id.layout_tips, 5);
        viewIndexMap.put(R.id.tv_tips, 6);
        viewIndexMap.put(R.id.radio_group, 7);
        viewIndexMap.put(R.id.rb_1, 8);
        viewIndexMap.put(R.id.rb_2, 9);
        viewIndexMap.put(R.id.rb_3, 10);
        viewIndexMap.put(R.id.rb_4, 11);
        viewIndexMap.put(R.id.rb_5, 12);
        viewIndexMap.put(R.id.iv_tab1, 13);
        viewIndexMap.put(R.id.iv_tab2, 14);
        viewIndexMap.put(R.id.iv_tab3, 15);
        viewIndexMap.put(R.id.iv_tab4, 16);
        viewIndexMap.put(R.id.iv_tab5, 17);
        viewIndexMap.put(R.id.tv_tab1, 18);
        viewIndexMap.put(R.id.tv_tab2, 19);
        viewIndexMap.put(R.id.tv_tab3, 20);
        viewIndexMap.put(R.id.tv_tab4, 21);
        viewIndexMap.put(R.id.tv_tab5, 22);
    }
    public long dirtyFlags = -1L;
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.includePlayer);
        executeBindingsOn(this.includeGiftBar);
        executeBindingsOn(this.demoReport);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first under the lock; after that, any include with pending work
        // also makes this return true.
        if (this.includePlayer.hasPendingBindings()) {
            return true;
        }
        if (this.includeGiftBar.hasPendingBindings()) {
            return true;
        }
        if (this.demoReport.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flags are replaced rather than ORed, so bits 1, 2 and 4 left by earlier include
            // changes are dropped here.
            this.dirtyFlags = 8L;
        }
        this.includePlayer.invalidateAll();
        this.includeGiftBar.invalidateAll();
        this.demoReport.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the player include, 1 the gift bar and 2 the demo report tips; any
        // other id is ignored and returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                return onChangeDemoReportTipsBinding((ConstrainedTextBinding) object, fieldId);
            }
            return onChangeGiftBarBinding((FrameBinding) object, fieldId);
        }
        return onChangePlayerBinding((AnimationBinding) object, fieldId);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Passes the owner to super.n and then to each include's setLifecycleOwner, so all three
     * includes follow the same lifecycle.
     */
    @Override
    public final void n(LifecycleOwner lifecycleOwner) {
        super.n(lifecycleOwner);
        this.includePlayer.setLifecycleOwner(lifecycleOwner);
        this.includeGiftBar.setLifecycleOwner(lifecycleOwner);
        this.demoReport.setLifecycleOwner(lifecycleOwner);
    }

    private boolean onChangePlayerBinding(AnimationBinding AnimationBinding, int fieldId) {
        // Only field id 0 marks the player dirty with bit 1; other ids return false and leave the
        // flags alone. The two handlers below follow the same rule with bits 2 and 4.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeGiftBarBinding(FrameBinding FrameBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDemoReportTipsBinding(ConstrainedTextBinding ConstrainedTextBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    public HomeBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 23, INCLUDES, viewIndexMap));
    }

    private HomeBinding(View view, Object[] mapBindings) {
        // Includes come from slots 3, 2 and 1 in that order. The tab icons come from slots 13 to
        // 17, with slot 15 as a LottieAnimationView, and the tab labels from 18 to 22. Slot 10 is
        // passed as a plain View.
        super(null, view, (ConstrainedTextBinding) mapBindings[3], (FrameBinding) mapBindings[2], (AnimationBinding) mapBindings[1], (ImageView) mapBindings[13], (ImageView) mapBindings[14], (LottieAnimationView) mapBindings[15], (ImageView) mapBindings[16], (ImageView) mapBindings[17], (ConstraintLayout) mapBindings[5], (RadioGroup) mapBindings[7], (View) mapBindings[10], (TextView) mapBindings[18], (TextView) mapBindings[19], (TextView) mapBindings[20], (TextView) mapBindings[21], (TextView) mapBindings[22], (TextView) mapBindings[6], (ViewPager2) mapBindings[4]);
        // Makes this binding the container of each include, so their rebind requests are routed
        // through this one.
        setContainedBinding(this.demoReport);
        setContainedBinding(this.includeGiftBar);
        setContainedBinding(this.includePlayer);
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
