/*
 * Holds a layout with a PageRefreshLayout and a RecyclerView and binds no data. h() marks the
 * binding dirty with 1, and c() only clears the flags. o() reports every variable id as accepted
 * without storing anything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bestsleeptrack.clockapp.R;
import com.drake.brv.PageRefreshLayout;

public final class RefreshListBindingImpl extends RefreshListBaseBinding {
    public static final SparseIntArray VIEW_ID_MAP;
    public long pendingFlags = -1;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        // Slots 1 and 2 of the 3 passed to j hold the refresh layout and the recycler view; slot 0
        // holds the root ConstraintLayout.
        VIEW_ID_MAP.put(R.id.refresh_layout, 1);
        VIEW_ID_MAP.put(R.id.recycler_view, 2);
    }

    public RefreshListBindingImpl(View view) {
        this(view, j(view, 3, null, VIEW_ID_MAP));
    }

    private RefreshListBindingImpl(View view, Object[] objArr) {
        super(null, view, (RecyclerView) objArr[2], (PageRefreshLayout) objArr[1]);
        ((ConstraintLayout) objArr[0]).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        h();
    }

    @Override
    public final void c() {
        // Nothing reads the flags, so a pass only resets pendingFlags to 0, after which g()
        // returns false until h() runs again.
        synchronized (this) {
            this.pendingFlags = 0;
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            if (this.pendingFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void h() {
        synchronized (this) {
            this.pendingFlags = 1;
        }
        m();
    }

    @Override
    public final boolean k(int localFieldId, int fieldId, Object obj) {
        return false;
    }

    @Override
    public final boolean o(int variableId, Object obj) {
        // Returns true for any id, so setting a variable on this binding is never rejected, but
        // the value is discarded.
        return true;
    }
}
