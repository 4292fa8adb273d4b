/*
 * Binding with no variables for a single-view layout. The constructor clears the root
 * LinearLayout's tag, registers itself on the root and calls h(). c() only clears the pending bit
 * and never touches a view.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.k_2;

import com.bestsleeptrack.clockapp.R;

public final class EmptyLayoutBinding extends BaseBinding {

    public long dirtyFlags;

    public EmptyLayoutBinding(View root) {
        this(root, k_2.j(root, 1, null, null));
    }

    private EmptyLayoutBinding(View root, Object[] objs) {
        super(null, root);
        this.dirtyFlags = -1L;

        ((LinearLayout) objs[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        h();
    }

    public final boolean g() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public final void h() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        m();
    }

    public final boolean k(int fieldIndex, int fieldId, Object field) {
        return false;
    }

    /**
     * Returns true for every id and ignores the value.
     */
    public final boolean o(int variableId, Object value) {
        return true;
    }

    public final void c() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }
}
