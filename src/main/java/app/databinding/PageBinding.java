/*
 * Binding for a page with a toolbar, title and list. The constructor takes a four-slot view array,
 * hands slot 3 to the base class, registers itself on the root and calls h(). With no variables,
 * c() only clears the pending bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.k_2;
import androidx.recyclerview.widget.RecyclerView;

import com.bestsleeptrack.clockapp.R;

public final class PageBinding extends RecyclerBaseBinding {

    /**
     * Maps layout ids to the array slots cast in the constructor. R.id.recycler_view maps to 3,
     * which is cast to RecyclerView for the base class, and slot 0, the root ConstraintLayout, has
     * no entry.
     */
    public static final SparseIntArray viewIndexes;
    public long dirtyFlags;


    public PageBinding(View root) {
        this(root, k_2.j(root, 4, null, viewIndexes));
    }

    private PageBinding(View root, Object[] objs) {
        super(null, root, (RecyclerView) objs[3]);
        this.dirtyFlags = -1L;

        ((ConstraintLayout) objs[0]).setTag(null);

        Toolbar closeButton = (Toolbar) objs[1];
        TextView titleText = (TextView) objs[2];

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
     * Returns true for every id; the value is ignored.
     */
    public final boolean o(int variableId, Object value) {
        return true;
    }

    public final void c() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.close_page, 1);
        viewIndexes.put(R.id.tv_title, 2);
        viewIndexes.put(R.id.recycler_view, 3);
    }
}
