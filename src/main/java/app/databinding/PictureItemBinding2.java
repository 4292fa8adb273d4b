/*
 * Binds a picture item with a title, a description and a picture inside a constraint root. No data
 * flows into these views, so a binding pass only clears the dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bestsleeptrack.clockapp.R;

public final class PictureItemBinding2 extends BaseBinding {
    public static final SparseIntArray idMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // tv_title, tv_desc and iv_picture take indices 1 to 3 of the four-entry array; index 0 is
        // the root.
        idMap.put(R.id.tv_title, 1);
        idMap.put(R.id.tv_desc, 2);
        idMap.put(R.id.iv_picture, 3);
    }

    public PictureItemBinding2(View view) {
        this(view, j(view, 4, null, idMap));
    }

    private PictureItemBinding2(View view, Object[] bindings) {
        super(null, view);
        // The casts check each view's type at construction. If the layout puts another view type
        // at one of these indices, construction throws ClassCastException.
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
     * One bit is enough, because clearing it is the only work a pass does.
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
     * Accepts any variable id and stores nothing.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
