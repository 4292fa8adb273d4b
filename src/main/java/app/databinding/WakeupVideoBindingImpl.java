/*
 * Binds the wake-up video layout together with an included mood-choice layout whose binding lives
 * in includeChoiceMood. The static block registers the include in slot 1 and the id-mapped views
 * in slots 2 to 7 of an eight-slot array. h(), g(), n() and c() each also call into the included
 * binding, so a rebind or lifecycle owner set here reaches it too, and pending work in either
 * binding counts as pending here.
 */
package app.databinding;

import androidx.lifecycle.LifecycleOwner;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import com.bestsleeptrack.clockapp.R;

public final class WakeupVideoBindingImpl extends WakeupVideoBinding {

    public static final IncludedLayouts includedLayouts;

    public static final SparseIntArray viewIdMap;

    static {
        IncludedLayouts includes = new IncludedLayouts(8);
        includedLayouts = includes;
        // Registers one include: the include_choice_mood name, slot 1 and its layout resource;
        // slot 1 is the one the constructor casts to ImageGroupBinding.
        includes.setIncludes(0, new String[]{"include_choice_mood"}, new int[]{1}, new int[]{R.layout.include_choice_mood});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.video_view, 2);
        viewIdMap.put(R.id.tv_time, 3);
        viewIdMap.put(R.id.tv_desc, 4);
        viewIdMap.put(R.id.btn_later, 5);
        viewIdMap.put(R.id.iv_wakeup_bg, 6);
        viewIdMap.put(R.id.iv_wakeup, 7);
    }

    /**
     * Replaced by 2 when the constructor calls h().
     */
    public long dirtyFlags = -1L;

    public WakeupVideoBindingImpl(View view) {
        this(view, androidx.databinding.k_2.j(view, 8, includedLayouts, viewIdMap));
    }

    // Receives the mapped views once so they can be handed to the super constructor.
    private WakeupVideoBindingImpl(View view, Object[] bindings) {
        super(null, view, (Button) bindings[5], (ImageGroupBinding) bindings[1], (ImageView) bindings[6], (TextView) bindings[4], (PlayerView) bindings[2]);
        androidx.databinding.k_2 includedBinding = this.includeChoiceMood;
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        h();
    }

    @Override
    public final void c() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // The included binding's d() is called after this binding's flags are cleared.
        this.includeChoiceMood.d();
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            // Pending bits here return true at once; otherwise the result is the included
            // binding's g().
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return this.includeChoiceMood.g();
    }

    @Override
    public final void h() {
        synchronized (this) {
            // Bit 2 marks a full rebind, and the included binding's h() runs before m() is called.
            this.dirtyFlags = 2L;
        }
        this.includeChoiceMood.h();
        m();
    }

    @Override
    public final boolean k(int i, int i2, Object obj) {
        boolean changed = false;
        // Only field id 0 with change id 0 sets bit 1 and returns true; any other combination
        // returns false and leaves the flags as they are.
        if (i != 0) {
            return false;
        }
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void n(LifecycleOwner lifecycleOwner) {
        // Hands the same LifecycleOwner to the included binding after the super call.
        super.n(lifecycleOwner);
        this.includeChoiceMood.n(lifecycleOwner);
    }

    @Override
    public final boolean o(int i, Object obj) {
        // Accepts any variable id without storing it, since this binding keeps no variables.
        return true;
    }
}
