/*
 * Binds a dialog layout whose btn_ok Button and btn_cancel TextView are handed to the superclass;
 * the layout has no data variables. sViewsWithIds maps btn_ok to slot 1 and btn_cancel to slot 2,
 * the same slots the constructor casts. c() only clears the flag that h() sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bestsleeptrack.clockapp.R;

public final class ConfirmDialogBinding2 extends ButtonTextBinding {
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    public ConfirmDialogBinding2(View rootView) {
        this(rootView, androidx.databinding.k_2.j(rootView, 3, null, sViewsWithIds));
    }

    private ConfirmDialogBinding2(View rootView, Object[] bindings) {
        super(null, rootView, (TextView) bindings[2], (Button) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);

        rootView.setTag(R.id.dataBinding, this);
        h();
    }

    @Override
    public final void c() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void h() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        m();
    }

    /**
     * Nothing is stored and no flag changes, so every variable id is reported as accepted.
     */
    @Override
    public final boolean o(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean k(int localFieldId, int fieldId, Object data) {
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_ok, 1);
        sViewsWithIds.put(R.id.btn_cancel, 2);
    }
}
