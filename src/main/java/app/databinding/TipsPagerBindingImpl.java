/*
 * Binds a tips screen whose layout includes include_player as a nested AnimationBinding, and
 * forwards each step to that binding. h() marks both bindings dirty, and c() clears its own flags
 * and calls d() on the nested binding. g() reports pending work in either binding, and n() passes
 * the LifecycleOwner to both. Only field 0 of local field 0 sets a bit, and o() accepts every
 * variable id without storing it.
 */
package app.databinding;

import androidx.lifecycle.LifecycleOwner;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.bestsleeptrack.clockapp.R;

public final class TipsPagerBindingImpl extends TipsPagerBinding {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray VIEW_ID_MAP;
    public long pendingFlags = -1;

    static {
        String[] layoutNames = {"include_player"};
        // Registers include_player as an included layout inside the view at slot 0, placed at slot
        // 1; the constructor casts that slot to AnimationBinding.
        sIncludes.setIncludes(0, layoutNames, new int[] {1}, new int[] {R.layout.include_player});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.view_pager, 2);
        VIEW_ID_MAP.put(R.id.layout_tips, 3);
        VIEW_ID_MAP.put(R.id.tv_tips, 4);
        VIEW_ID_MAP.put(R.id.close_page, 5);
    }

    public TipsPagerBindingImpl(View view) {
        this(view, j(view, 6, sIncludes, VIEW_ID_MAP));
    }

    private TipsPagerBindingImpl(View view, Object[] objArr) {
        super(null, view, (FrameLayout) objArr[5], (AnimationBinding) objArr[1], (ConstraintLayout) objArr[3], (TextView) objArr[4], (ViewPager2) objArr[2]);
        androidx.databinding.k_2 includeBinding = this.playerInclude;
        // The nested binding is registered as contained in this one only when slot 1 held a
        // binding.
        if (includeBinding != null) {
            setContainedBinding(includeBinding);
        }
        ((ConstraintLayout) objArr[0]).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        h();
    }

    @Override
    public final void c() {
        synchronized (this) {
            this.pendingFlags = 0;
        }
        // The nested binding is driven on every pass, even when this binding's own flags were
        // already 0.
        this.playerInclude.d();
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            if (this.pendingFlags != 0) {
                return true;
            }
        }
        // Own flags are checked inside the lock and the nested binding outside it, so a pending
        // nested change counts even when this binding has none.
        if (this.playerInclude.g()) {
            return true;
        }
        return false;
    }

    @Override
    public final void h() {
        synchronized (this) {
            this.pendingFlags = 2;
        }
        // Resetting the nested binding before m() leaves both bindings marked dirty together.
        this.playerInclude.h();
        m();
    }

    @Override
    public final boolean k(int localFieldId, int fieldId, Object obj) {
        boolean changed = false;
        // Only a change to field 0 of local field 0 sets bit 1; any other combination returns
        // false.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                this.pendingFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void n(LifecycleOwner owner) {
        super.n(owner);
        this.playerInclude.n(owner);
    }

    @Override
    public final boolean o(int variableId, Object obj) {
        return true;
    }
}
