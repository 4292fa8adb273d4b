/*
 * Binds a feedback form layout. The constructor collects ten views, hands most to the superclass,
 * keeps tvStatus itself and schedules a first pass. The rebind pass only runs
 * ViewUtils.formatAppName on tvStatus when bit 1 of dirtyFlags is set. It has no bindable
 * variables and ignores field-change callbacks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.k_2;

import app.sleep.queue.ViewUtils;
import com.bestsleeptrack.clockapp.R;

public final class FeedbackBinding extends EditFormBinding {

    public final TextView tvStatus;

    public long dirtyFlags;

    /**
     * Maps each layout id to its slot in the collected view array; slots 0 and 1 have no id entry
     * here.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.close_page, 2);
        sparseIntArray.put(R.id.tv_title, 3);
        sparseIntArray.put(R.id.edit_email, 4);
        sparseIntArray.put(R.id.tv_error, 5);
        sparseIntArray.put(R.id.edit_message, 6);
        sparseIntArray.put(R.id.tv_remind, 7);
        sparseIntArray.put(R.id.btn_ok, 8);
        sparseIntArray.put(R.id.layout_loading, 9);
    }

    public FeedbackBinding(View root) {
        this(root, k_2.j(root, 10, null, sViewsWithIds));
    }

    private FeedbackBinding(View root, Object[] bindings) {
        // The argument order decides which field each view fills. btn_ok (slot 8) is the first
        // LinearLayout and layout_loading (slot 9) the second, while edit_email is slot 4 and
        // edit_message slot 6.
        super(null, root, (LinearLayout) bindings[8], (EditText) bindings[4], (EditText) bindings[6], (LinearLayout) bindings[9], (ConstraintLayout) bindings[0], (TextView) bindings[5], (TextView) bindings[7]);
        // The -1 here is replaced by 1 when h() runs at the end of the constructor.
        this.dirtyFlags = -1;
        super.rootLayout.setTag(null);
        TextView tvStatus = (TextView) bindings[1];
        this.tvStatus = tvStatus;
        tvStatus.setTag(null);
        root.setTag(R.id.dataBinding, this);
        h();
    }

    @Override
    public final void c() {
        long flags;
        // Flags are read and cleared under the lock, so a bit that h() sets while views are being
        // updated is kept for the next pass and not lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((flags & 1) != 0) {
            ViewUtils.formatAppName(this.tvStatus);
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
