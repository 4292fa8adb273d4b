/*
 * Binding for a layout whose only mapped view is its root ConstraintLayout and that binds no
 * variables, so its methods only set, test and clear one dirty bit.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public final class ConstraintBinding extends BaseBinding {
    public long dirtyFlags = -1L;
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldIndex, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int index, Object object) {
        // Accepts every variable id and stores nothing, so setting any variable has no effect.
        return true;
    }

    public ConstraintBinding(View view) {
        super(null, view);
        ((ConstraintLayout) ViewDataBinding.mapBindings(null, view, 1, null, null)[0]).setTag(null);
        view.setTag(com.bestsleeptrack.clockapp.R.id.dataBinding, this);
        invalidateAll();
    }
}
