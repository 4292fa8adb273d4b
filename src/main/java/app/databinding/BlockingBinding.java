/*
 * Binds a layout whose root, tv_title text and blocking view are looked up by id and handed to
 * ConstrainedTextBinding. It binds no variables, so the flag methods only track whether the
 * initial pass that h requests is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bestsleeptrack.clockapp.R;

public final class BlockingBinding extends ConstrainedTextBinding {
    /**
     * Maps view ids to slots in the array that j returns: slot 0 is the root, 1 is tv_title and 2
     * is blocking, which is why the constructor asks for 3 slots.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.blocking, 2);
    }

    public BlockingBinding(View root) {
        this(root, androidx.databinding.k_2.j(root, 3, null, sViewsWithIds));
    }

    private BlockingBinding(View root, Object[] binds) {
        super(null, root, (View) binds[2], (ConstraintLayout) binds[0], (TextView)binds[1]);
        // layoutRoot is inherited from ConstrainedTextBinding; its tag is cleared here, while the
        // root view gets this binding under R.id.dataBinding on the next line.
        layoutRoot.setTag(null);
        root.setTag(R.id.dataBinding, this);
        h();
    }

    @Override
    public final boolean o(int variableId, Object value) {
        // Returns true for any variable id without storing the value.
        return true;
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
            mDirtyFlags = 1L;
        }
        m();
    }

    @Override
    public final boolean k(int localFieldId, int observableFieldId, Object obj) {
        return false;
    }
}
