/*
 * Binds a layout that has only its root. The constructor asks for a single slot with no id map,
 * tags the root with this binding and marks it dirty. The dirty flag is the only state:
 * invalidateAll raises it and each empty pass clears it.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bestsleeptrack.clockapp.R;

/**
 * Binding of item_report_guide6, a static page of the report guide: no variables and no views
 * beyond the root.
 */
public final class ItemReportGuide6Binding extends BaseBinding {
    public long dirtyFlags = -1L;

    public ItemReportGuide6Binding(View view) {
        // One slot for the root at index 0, and no id map because no other view is looked up.
        this(view, j(view, 1, null, null));
    }

    private ItemReportGuide6Binding(View view, Object[] bindings) {
        super(null, view);
        ((ConstraintLayout) bindings[0]).setTag(null);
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
