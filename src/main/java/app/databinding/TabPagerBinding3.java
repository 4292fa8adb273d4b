/*
 * Binds a tab layout and a ViewPager2 inside a ViewPager2Container root, with no data variables.
 * sViewsWithIds gives tab_layout slot 1 and view_pager slot 2, which are the slots passed to the
 * superclass. The constructor then calls h(), which stores 1, and c() only clears it again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.bestsleeptrack.clockapp.R;
import com.example.mysleep.view.ViewPager2Container;
import com.google.android.material.tabs.TabLayout;

public final class TabPagerBinding3 extends TabPagerBinding2 {
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    /**
     * Three slots: the root at 0 plus the two mapped views.
     */
    public TabPagerBinding3(View rootView) {
        this(rootView, androidx.databinding.k_2.j(rootView, 3, null, sViewsWithIds));
    }

    private TabPagerBinding3(View rootView, Object[] bindings) {
        super(null, rootView, (TabLayout) bindings[1], (ViewPager2) bindings[2]);
        ((ViewPager2Container) bindings[0]).setTag(null);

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
    public final boolean o(int variableId, Object data) {
        // Every variable id is reported as accepted, without being stored or marking anything
        // dirty.
        return true;
    }

    @Override
    public final boolean k(int localFieldId, int fieldId, Object data) {
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
    }
}
