/*
 * Binds a full-page layout with a toolbar, a title, a content text and a list, none of which take
 * bound data. The constructor passes slots 3, 4 and 2 to the superclass, marks the root with the
 * tag "immersive" and calls h(). c() only clears the flags, and o() accepts every variable id
 * without storing anything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bestsleeptrack.clockapp.R;

public final class ImmersivePageBinding extends TwoTextRecyclerBinding {
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    public ImmersivePageBinding(View rootView) {
        this(rootView, androidx.databinding.k_2.j(rootView, 5, null, sViewsWithIds));
    }

    private ImmersivePageBinding(View rootView, Object[] viewBinds) {
        super(null, rootView, (RecyclerView) viewBinds[3], (TextView) viewBinds[4], (TextView) viewBinds[2]);

        Toolbar toolbar = (Toolbar) viewBinds[1];

        ConstraintLayout rootLayout = (ConstraintLayout) viewBinds[0];
        // Unlike the other layouts, this root keeps a string tag instead of a cleared one, so code
        // that reads its tag gets "immersive".
        rootLayout.setTag("immersive");

        rootView.setTag(R.id.dataBinding, this);
        h();
    }

    @Override
    public final void c() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void h() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        m();
    }

    @Override
    public final boolean o(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean k(int localFieldId, int fieldId, Object data) {
        return false;
    }

    static {
        // Each id's value is the array slot the constructor reads: 1 is the toolbar, 2 the title,
        // 3 the list and 4 the content text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_page, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
    }
}
