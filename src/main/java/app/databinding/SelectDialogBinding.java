/*
 * Binds a selection dialog layout with no bound variables, passing its OK button and recycler view
 * to ButtonListBinding; c() just clears the flags, and o() accepts any id without storing the
 * value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bestsleeptrack.clockapp.R;

public final class SelectDialogBinding extends ButtonListBinding {
    /**
     * Set to 1 by h() in the constructor and back to 0 by c(); g() reads it under the same lock.
     */
    public long dirtyFlags;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        SelectDialogBinding.sViewsWithIds.put(R.id.tv_title, 1);
        SelectDialogBinding.sViewsWithIds.put(R.id.recycler_view, 2);
        SelectDialogBinding.sViewsWithIds.put(R.id.btn_ok, 3);
    }

    public SelectDialogBinding(final View view) {
        this(view, androidx.databinding.k_2.j(view, 4, null, SelectDialogBinding.sViewsWithIds));
    }

    private SelectDialogBinding(final View view, final Object[] views) {
        super(null, view, (Button)views[3], (RecyclerView)views[2]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout)views[0]).setTag("immersive");
        // Unlike the other bindings here, which clear their root's tag to null, this one has just
        // tagged views[0] with the string "immersive". The passed view then gets this binding
        // under R.id.dataBinding.
        view.setTag(R.id.dataBinding, this);
        this.h();
    }

    @Override
    public final void c() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void h() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.m();
    }

    @Override
    public final boolean k(final int n, final int m, final Object o) {
        return false;
    }

    @Override
    public final boolean o(final int n, final Object o) {
        return true;
    }
}
