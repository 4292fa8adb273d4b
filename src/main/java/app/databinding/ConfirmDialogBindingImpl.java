/*
 * Fills ConfirmDialogBinding3 from a three-slot bindings array and registers itself as the root
 * view's dataBinding tag. With no bound variables, its flag methods only record and clear that a
 * rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bestsleeptrack.clockapp.R;

public final class ConfirmDialogBindingImpl extends ConfirmDialogBinding3 {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // These slot numbers must match the indexes cast in the private constructor, which passes
        // slot 2 as tvMessage and slot 1 as btnPositive; slot 0 is the root.
        viewIdMap.put(R.id.btn_ok, 1);
        viewIdMap.put(R.id.btn_cancel, 2);
    }

    public long dirtyFlags = -1L;

    public ConfirmDialogBindingImpl(View view) {
        this(view, androidx.databinding.k_2.j(view, 3, null, viewIdMap));
    }

    // Receives the mapped views once so they can be handed to the super constructor.
    private ConfirmDialogBindingImpl(View view, Object[] bindings) {
        super(null, view, (TextView) bindings[2], (Button) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        h();
    }

    @Override
    public final void c() {
        // Drops the pending bit only; no view text or state is written here.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void h() {
        // Sets the single pending bit before calling m(); the constructor ends with this call, so
        // a new binding reports g() true until c() clears the bit.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        m();
    }

    @Override
    public final boolean k(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final boolean o(int i, Object obj) {
        return true;
    }
}
