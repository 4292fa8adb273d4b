/*
 * Binding for a tips dialog. The constructor casts a five-slot view array, passes four of its
 * views to the base class, registers itself on the root and calls h(). With no variables, c() only
 * clears the pending bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.k_2;

import com.airbnb.lottie.LottieAnimationView;
import com.bestsleeptrack.clockapp.R;

public final class TipsDialogBinding extends BlockingButtonBaseBinding {

    /**
     * Gives slots 1 to 4 by layout id; slot 0, the root ConstraintLayout, has no entry.
     */
    public static final SparseIntArray viewIndexes;
    public long dirtyFlags;


    public TipsDialogBinding(View root) {
        this(root, k_2.j(root, 5, null, viewIndexes));
    }

    private TipsDialogBinding(View root, Object[] objs) {
        // The base class receives slot 3 (btn_cancel) as a TextView, slot 2 (btn_ok) as a Button,
        // the root, and slot 1 (lottie_top) as a LottieAnimationView.
        super(null, root, (TextView) objs[3], (Button) objs[2], (ConstraintLayout) objs[0], (LottieAnimationView) objs[1]);
        this.dirtyFlags = -1L;

        LinearLayout tipsLayout = (LinearLayout) objs[4];

        this.layoutBlocking.setTag(null);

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
        viewIndexes.put(R.id.lottie_top, 1);
        viewIndexes.put(R.id.btn_ok, 2);
        viewIndexes.put(R.id.btn_cancel, 3);
        viewIndexes.put(R.id.layout_tips, 4);
    }
}
