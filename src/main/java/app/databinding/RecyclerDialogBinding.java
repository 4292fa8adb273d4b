/*
 * Binding for a dialog with a list and a confirm button that writes no values: it stores no
 * variable and tracks no observed field, so c() only clears the dirty flags set by h().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bestsleeptrack.clockapp.R;

public final class RecyclerDialogBinding extends RecyclerPageBinding3 {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 of the four-slot array hold the close view, the list and the button; only
        // the list and the button reach the base class.
        sViewsWithIds.put(R.id.close_page, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.btn_ok, 3);
    }

    public RecyclerDialogBinding(@androidx.annotation.NonNull View root) {
        this(root, androidx.databinding.k_2.j(root, 4, null, sViewsWithIds));
    }

    private RecyclerDialogBinding(View root, Object[] bindings) {
        // After this call the root layout in slot 0 is tagged with the string "immersive" instead
        // of having its tag cleared to null.
        super(null, root,
        (Button) bindings[3]
        ,(RecyclerView) bindings[2]
        );
        ((ConstraintLayout) bindings[0]).setTag("immersive");
        root.setTag(R.id.dataBinding, this);
        h();
    }

    @Override
    public final void h() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        m();
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean o(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean k(int localFieldId, int sourceId, Object obj) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    public final void c() {
        // Nothing is bound, so clearing the flags is the whole pass.
        synchronized (this) {
                mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
