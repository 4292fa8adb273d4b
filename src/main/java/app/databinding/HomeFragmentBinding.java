/*
 * Binds the home screen, whose root holds a linear layout that includes the home header layout,
 * plus a scroll view and a recycler view found by id. It has no variables of its own. Its work is
 * passing invalidation, pending state, binding passes and the lifecycle owner on to the included
 * header binding. It also sets dirty bit 1 when k is called for that header with field 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.bestsleeptrack.clockapp.R;
import com.example.mysleep.view.HeaderScrollView;

public final class HomeFragmentBinding extends RecordListBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts =
            new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray idMap;
    public long dirtyFlags = -1L;

    static {
        String[] names = {"item_home_header"};
        // The header layout goes inside the view at index 1, and its binding takes index 2 of the
        // five-entry array. Indices 3 and 4 come from the id map below.
        includedLayouts.setIncludes(1, names, new int[]{2}, new int[]{R.layout.item_home_header});
        idMap = new SparseIntArray();
        idMap.put(R.id.scroll_view, 3);
        idMap.put(R.id.recycler_view, 4);
    }

    public HomeFragmentBinding(View view) {
        this(view, j(view, 5, includedLayouts, idMap));
    }

    private HomeFragmentBinding(View view, Object[] bindings) {
        // The header binding at index 2, the recycler view at 4 and the scroll view at 3 go to the
        // base class in that order.
        super(null, view, (AbstractBannerBinding) bindings[2], (RecyclerView) bindings[4],
                (HeaderScrollView) bindings[3]);
        // Let the included header report its changes to this binding
        ViewDataBinding header = includeHeader;
        if (header != null) {
            setContainedBinding(header);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Nothing of its own is bound here. Clearing the flags and calling the header is the whole
        // pass.
        includeHeader.d();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the header also counts as pending here. The header is checked outside
        // this object's lock.
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        // Invalidation is passed on to the header so both rebind together.
        includeHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean k(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        // Only local field 0, which is cast to the header binding below, is handled. Any other id
        // returns false at once.
        if (localFieldId != 0) {
            return false;
        }
        AbstractBannerBinding header = (AbstractBannerBinding) object;
        // Only field id 0 sets bit 1 and reports true. Other field ids leave the flags unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void n(LifecycleOwner lifecycleOwner) {
        super.n(lifecycleOwner);
        // Hands the same lifecycle owner on to the included header.
        includeHeader.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Returns true for every variable id and stores nothing.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
