/*
 * Binds a message dialog layout that has no variables; the only work at bind time is formatting
 * the title view through ViewUtils.formatAppName. The constructor marks the binding dirty, so the
 * title is formatted on the first rebind and again after each invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bestsleeptrack.clockapp.R;
import app.sleep.queue.ViewUtils;

public final class DialogMessageBinding extends BaseTextBinding {

    /**
     * Maps the content text and OK button IDs to slots 2 and 3; slot 0 is the root and slot 1 goes
     * to the base class, giving the 4 slots the constructor asks for.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.btn_ok, 3);
    }

    public DialogMessageBinding(View view) {
        this(view, j(view, 4, null, sViewsWithIds));
    }

    // boundViews holds the layout's views, indexed as mapped above
    private DialogMessageBinding(View view, Object[] boundViews) {
        super(null, view
                , (TextView) boundViews[1]);
        Button okButton = (Button) boundViews[3];
        TextView contentView = (TextView) boundViews[2];
        ((ConstraintLayout) boundViews[0]).setTag(null);
        tvTitle.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // 收集脏标志
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // 解决绑定（更改）
        if ((dirtyFlags & 0x1L) != 0) {
            ViewUtils.formatAppName(tvTitle);
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean k(int localFieldId, int fieldId, Object object) {
        return false;
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
