/*
 * Binds a card item layout that has no bound variables, so its flag methods only set, report and
 * clear one pending bit. The constructor tags the root view with this binding under dataBinding
 * and then marks a first bind through h().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bestsleeptrack.clockapp.R;

public final class CardItemBindingImpl extends BaseBinding {

    /**
     * Gives tv_title, tv_desc and iv_picture slots 1 to 3 of the bindings array; slot 0 is the
     * root ConstraintLayout, so the array is sized 4.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.tv_title, 1);
        viewIdMap.put(R.id.tv_desc, 2);
        viewIdMap.put(R.id.iv_picture, 3);
    }

    /**
     * Starts with every bit set, but the constructor's closing h() call replaces it with 1.
     */
    public long dirtyFlags = -1L;

    public CardItemBindingImpl(View view) {
        this(view, androidx.databinding.k_2.j(view, 4, null, viewIdMap));
    }

    // Receives the mapped views once so they are only looked up a single time.
    private CardItemBindingImpl(View view, Object[] bindings) {
        super(null, view);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        h();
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
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void h() {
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
