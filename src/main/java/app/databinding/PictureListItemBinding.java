/*
 * Binds a picture list item with a title, a description and a picture under a constraint root.
 * None of these views receive data, so each binding pass just clears the one dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bestsleeptrack.clockapp.R;

public final class PictureListItemBinding extends BaseBinding {
    public static final SparseIntArray idMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // The three ids map to indices 1 to 3 of the four-entry array, and the root takes index 0.
        idMap.put(R.id.tv_title, 1);
        idMap.put(R.id.tv_desc, 2);
        idMap.put(R.id.iv_picture, 3);
    }

    public PictureListItemBinding(View view) {
        this(view, j(view, 4, null, idMap));
    }

    private PictureListItemBinding(View view, Object[] bindings) {
        super(null, view);
        // These casts verify the view types when the binding is built. A layout whose view at one
        // of these indices has another type throws ClassCastException here.
        ImageView ivPicture = (ImageView) bindings[3];
        TextView tvDesc = (TextView) bindings[2];
        TextView tvTitle = (TextView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * A single bit marks the pending pass, since that pass has nothing to bind.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean k(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /**
     * Returns true for any variable id without storing the value.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
