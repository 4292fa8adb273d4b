/*
 * Binds a panel layout with a close toolbar, a title, a description, a send text, an OK view and a
 * loading frame, none of which take data. A binding pass only clears the single dirty bit. The
 * class hands four of these views to its base class and tags the root.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bestsleeptrack.clockapp.R;

public final class LoadingDialogBinding extends PanelBinding {

    public static final SparseIntArray idMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // The six ids map to indices 1 to 6 of the seven-entry array; index 0 is the root.
        idMap.put(R.id.close_page, 1);
        idMap.put(R.id.tv_title, 2);
        idMap.put(R.id.tv_desc, 3);
        idMap.put(R.id.tv_send, 4);
        idMap.put(R.id.btn_ok, 5);
        idMap.put(R.id.layout_loading, 6);
    }

    public LoadingDialogBinding(View view) {
        this(view, j(view, 7, null, idMap));
    }

    private LoadingDialogBinding(View view, Object[] bindings) {
        // Passes btn_ok (cast as TextView), the loading frame, tv_desc and tv_send to the base
        // class in that order.
        super(null, view, (TextView) bindings[5], (FrameLayout) bindings[6], (TextView) bindings[3],
                (TextView) bindings[4]);
        // The toolbar and title casts check their view types at construction. Next, the root gets
        // the tag immersive instead of having its tag cleared.
        Toolbar closePage = (Toolbar) bindings[1];
        TextView tvTitle = (TextView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag("immersive");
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
     * Without variables, one bit is enough to mark a pending pass.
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
