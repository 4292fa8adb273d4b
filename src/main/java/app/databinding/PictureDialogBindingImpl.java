/*
 * Holds a picture dialog layout that binds no variables: four views are looked up by id, and only
 * the button is kept in the superclass. The dirty state is a single flag. It starts at -1, and h()
 * sets it to 1 in the constructor. g() reports it, and c() clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.k_2;

import com.bestsleeptrack.clockapp.R;

public final class PictureDialogBindingImpl extends SingleButtonBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1;

    static {
        // Maps each view id to its slot in the bindings array; slot 0 is the root
        // ConstraintLayout, so the table starts at 1.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.iv_picture, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.btn_ok, 3);
        sViewsWithIds.put(R.id.close_page, 4);
    }

    public PictureDialogBindingImpl(View root) {
        this(root, k_2.j(root, 5, null, sViewsWithIds));
    }

    private PictureDialogBindingImpl(View root, Object[] bindings) {
        // Each slot is cast to a fixed view type, so a layout whose view at one of these ids has
        // another type throws ClassCastException during construction.
        super(null, root, (Button) bindings[3]);
        TextView closePage = (TextView) bindings[4];
        ImageView ivPicture = (ImageView) bindings[1];
        TextView tvTitle = (TextView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        h();
    }

    @Override // androidx.databinding.k_2
    public final void h() {
        synchronized (this) {
            // Only bit 0 is ever used; this replaces the all-ones starting value.
            this.dirtyFlags = 1L;
        }
        m();
    }

    @Override // androidx.databinding.k_2
    public final boolean g() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.k_2
    public final boolean o(int variableId, Object variable) {
        // Stores nothing and reports every variable id as accepted.
        return true;
    }

    @Override // androidx.databinding.k_2
    public final boolean k(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override // androidx.databinding.k_2
    public final void c() {
        // With no expressions to apply, the pass only clears the flag, so g() returns false until
        // h() runs again.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
