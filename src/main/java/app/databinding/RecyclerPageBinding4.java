/*
 * Binds a page made of a top bar, a title and a RecyclerView, with no variables or expressions.
 * The constructor hands the list and title to the base class, tags the root with this binding and
 * marks it dirty. executeBindings only clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bestsleeptrack.clockapp.R;
import com.example.mysleep.view.BoldTextView;

public final class RecyclerPageBinding4 extends BaseRecyclerTitleBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 3 come from these IDs and slot 0 is the root, which is why the constructor
        // asks for 4 slots.
        sViewsWithIds.put(R.id.layout_top, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    public RecyclerPageBinding4(View view) {
        this(view, j(view, 4, null, sViewsWithIds));
    }

    // boundViews holds the layout's views, indexed as mapped above
    private RecyclerPageBinding4(View view, Object[] boundViews) {
        // Slot 3 is the recycler_view list and slot 2 the tv_title view, matching the map above.
        super(null, view
                , (RecyclerView) boundViews[3]
                , (BoldTextView) boundViews[2]);
        LinearLayout topLayout = (LinearLayout) boundViews[1];
        ((ConstraintLayout) boundViews[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // 收集脏标志
        synchronized(this) {
            // With nothing to bind, running the bindings just resets the flags, so
            // hasPendingBindings reports false until the next invalidateAll.
            mDirtyFlags = 0L;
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
