/*
 * Binds an input page whose views are found through the id table and passed to DialogInputBinding
 * as button, edit text, clear icon and loading layout. The root layout is tagged "immersive", and
 * the root view is tagged with this binding under R.id.dataBinding. No variables or observed
 * fields exist, so c only clears the pending flag that h sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bestsleeptrack.clockapp.R;

public final class EditPageBinding extends DialogInputBinding {

    /**
     * Slots 1 to 7 follow the put order below; the array size 8 adds slot 0 for the root.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.close_page, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_desc, 3);
        sViewsWithIds.put(R.id.edit_text, 4);
        sViewsWithIds.put(R.id.iv_clear, 5);
        sViewsWithIds.put(R.id.btn_ok, 6);
        sViewsWithIds.put(R.id.layout_loading, 7);
    }

    public EditPageBinding(View root) {
        this(root, androidx.databinding.k_2.j(root, 8, null, sViewsWithIds));
    }

    private EditPageBinding(View root, Object[] bindings) {
        // Only slots 0 and 4 to 7 are read; close_page, tv_title and tv_desc (slots 1 to 3) are
        // looked up but stored in no field.
        super(null, root, (Button) bindings[6], (EditText) bindings[4], (ImageView) bindings[5], (LinearLayout) bindings[7]);
        ((ConstraintLayout) bindings[0]).setTag("immersive");
        root.setTag(R.id.dataBinding, this);
        h();
    }

    @Override
    public final boolean o(int variableId, Object value) {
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
