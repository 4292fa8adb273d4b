/*
 * Binds a progress item made of a background image and a progress image under a root
 * ConstraintLayout. The rebind pass sets no view values and only clears dirtyFlags, and every
 * variable is accepted without being stored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.k_2;

import com.bestsleeptrack.clockapp.R;

public final class ProgressItemBinding extends BaseImagePairBinding {

    public long dirtyFlags;

    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.iv_progress_bg, 1);
        sparseIntArray.put(R.id.iv_progress, 2);
        sparseIntArray.put(R.id.tv_desc, 3);
    }

    public ProgressItemBinding(View root) {
        this(root, k_2.j(root, 4, null, sViewsWithIds));
    }

    private ProgressItemBinding(View root, Object[] bindings) {
        // Slot 2 (iv_progress) fills ivProgress and slot 1 (iv_progress_bg) fills ivProgressBg, so
        // the arguments run opposite to the slot numbers.
        super(null, root, (ImageView) bindings[2], (ImageView) bindings[1]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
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
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void h() {
        // Overwrites the -1 from the constructor with 1, so g() reports a pending pass until c()
        // clears it.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        m();
    }

    @Override
    public final boolean k(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean o(int variableId, Object variable) {
        return true;
    }
}
