/*
 * Binds a page with a close toolbar and a web view. The web view goes to the base class, nothing
 * else takes data, and a binding pass only clears the dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bestsleeptrack.clockapp.R;

public final class WebPageBinding extends AbstractWebViewBinding {

    public static final SparseIntArray idMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // close_page and web_view take indices 1 and 2 of the three-entry array; index 0 is the
        // root.
        idMap.put(R.id.close_page, 1);
        idMap.put(R.id.web_view, 2);
    }

    public WebPageBinding(View view) {
        this(view, j(view, 3, null, idMap));
    }

    private WebPageBinding(View view, Object[] bindings) {
        // Index 2 must be a WebView; otherwise the cast throws ClassCastException at construction.
        super(null, view, (WebView) bindings[2]);
        // The cast checks the close view's type at construction.
        Toolbar closePage = (Toolbar) bindings[1];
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
     * One bit is enough, because clearing it is all a pass does.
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
