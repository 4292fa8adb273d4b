/*
 * Binds a welcome screen with an image, a title and an OK button. Only the button is kept, as the
 * base class's okButton, and a binding pass only clears the dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bestsleeptrack.clockapp.R;

public final class WelcomeBinding extends AbstractButtonBinding {

    public static final SparseIntArray idMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // The three ids take indices 1 to 3 of the four-entry array; index 0 is the root.
        idMap.put(R.id.iv_welcome, 1);
        idMap.put(R.id.tv_title, 2);
        idMap.put(R.id.btn_ok, 3);
    }

    public WelcomeBinding(View view) {
        this(view, j(view, 4, null, idMap));
    }

    private WelcomeBinding(View view, Object[] bindings) {
        // btn_ok at index 3 must be a Button; otherwise the cast throws ClassCastException.
        super(null, view, (Button) bindings[3]);
        // The image and title casts check their view types at construction.
        ImageView ivWelcome = (ImageView) bindings[1];
        TextView tvTitle = (TextView) bindings[2];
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
     * A single bit marks the pending pass, which has nothing to bind.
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
     * Returns true for every variable id without storing the value.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
