/*
 * Binds a layout that embeds two included layouts, a risk description and a score description,
 * plus a shadow view, and keeps the included bindings in step with itself. h() and g() reach into
 * both included bindings, and n() passes the lifecycle owner down to them. c() clears its own
 * flags before calling d() on each. Change reports from the includes set bit 0x1 (StatsBinding) or
 * 0x2 (ImageViewBinding), while h() sets 0x4.
 */
package app.databinding;

import androidx.lifecycle.LifecycleOwner;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.bestsleeptrack.clockapp.R;

public final class RiskScoreBinding extends IncludeBaseBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // Root slot 0 includes include_risk_desc into slot 1 and include_score_desc into slot 2;
        // shadow_area is found by id in slot 3.
        sIncludes.setIncludes(0, new String[] {"include_risk_desc", "include_score_desc"}, new int[] {1, 2}, new int[] {R.layout.include_risk_desc, R.layout.include_score_desc});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shadow_area, 3);
    }

    public RiskScoreBinding(@androidx.annotation.NonNull View root) {
        this(root, androidx.databinding.k_2.j(root, 4, sIncludes, sViewsWithIds));
    }

    private RiskScoreBinding(View root, Object[] bindings) {
        // The ImageViewBinding from slot 1, the StatsBinding from slot 2 and the shadow view from
        // slot 3 go to the base class.
        super(null, root, (ImageViewBinding) bindings[1], (StatsBinding) bindings[2], (View) bindings[3]);
        // the included bindings are contained in this one
        androidx.databinding.k_2 footer = this.footerInclude;
        // Each include is registered only when the base class holds a non-null binding for it.
        if (footer != null) {
            setContainedBinding(footer);
        }
        androidx.databinding.k_2 header = this.headerInclude;
        if (header != null) {
            setContainedBinding(header);
        }
            ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        h();
    }

    @Override
    public final void h() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
            // Invalidating this binding also calls h() on both included bindings.
            footerInclude.h();
            headerInclude.h();
        m();
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
            // Reports pending work if this binding or either included binding has any.
            if (footerInclude.g()) {
                return true;
            }
            if (headerInclude.g()) {
                return true;
            }
        return false;
    }

    @Override
    public final boolean o(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean k(int localFieldId, int sourceId, Object obj) {
        switch (localFieldId) {
            case 0: {
                // Local field 0 is watched as a StatsBinding and local field 1 as an
                // ImageViewBinding; a change from either with source id 0 sets its own bit and
                // returns true.
                return headerInclude(sourceId, (StatsBinding) obj, localFieldId);
            }
            case 1: {
                return footerInclude(sourceId, (ImageViewBinding) obj, localFieldId);
            }
        }
        return false;
    }


    private boolean headerInclude(int sourceId, StatsBinding obj, int localFieldId) {
        switch (sourceId) {
            case 0 : {
                {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
            }
        }
        return false;
    }
    private boolean footerInclude(int sourceId, ImageViewBinding obj, int localFieldId) {
        switch (sourceId) {
            case 0 : {
                {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void n(LifecycleOwner lifecycleOwner) {
        // Calls the base first, then hands the same owner to the footer and header includes.
        super.n(lifecycleOwner);
            footerInclude.n(lifecycleOwner);
            headerInclude.n(lifecycleOwner);
    }

    @Override
    public final void c() {
        synchronized (this) {
                mDirtyFlags = 0;
        }
        footerInclude.d();
        headerInclude.d();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
