/*
 * Binds the login layout without any variables. The static map gives seven view ids the slots 1 to
 * 7, and the constructor passes those views to AbstractMainContentBinding. It then tags the root
 * view with this binding and marks everything dirty, while each later binding pass only resets the
 * dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bestsleeptrack.clockapp.R;

/**
 * Binding of activity_login: no variables, only the views that the login screen reaches.
 */
public final class ActivityLoginBinding extends AbstractMainContentBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, with all bits set, so the binding reports pending work until the first pass
     * clears it. invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;

    static {
        // Slot 0 is the root.
        sViewsWithIds.put(R.id.btn_ok, 1);
        sViewsWithIds.put(R.id.iv_picture, 2);
        sViewsWithIds.put(R.id.iv_picture2, 3);
        sViewsWithIds.put(R.id.iv_picture3, 4);
        sViewsWithIds.put(R.id.layout_delay_button, 5);
        sViewsWithIds.put(R.id.layout_loading, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
    }

    public ActivityLoginBinding(View view) {
        // The 8 passed with the map covers slot 0 for the root plus slots 1 to 7.
        this(view, j(view, 8, null, sViewsWithIds));
    }

    private ActivityLoginBinding(View view, Object[] bindings) {
        // Slot 0 is cast to ConstraintLayout and passed sixth, while slots 6 and 7 go last. Each
        // cast must match the layout's view type, or construction throws ClassCastException.
        super(null, view, (LinearLayout) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3],
                (ImageView) bindings[4], (LinearLayout) bindings[5], (ConstraintLayout) bindings[0],
                (FrameLayout) bindings[6], (TextView) bindings[7]);
        this.rootLayout.setTag(null);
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
