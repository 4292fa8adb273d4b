/*
 * Binds a static policy page: seven text views get ViewUtils.formatAppName applied once, and the
 * remaining views are handed to the base class untouched. No variables are defined. After the
 * constructor's h() call sets bit 0x1, c() clears that bit and formats the seven views; later
 * passes find no bit set and write nothing unless h() runs again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.sleep.queue.ViewUtils;

import com.bestsleeptrack.clockapp.R;

public final class PolicyPageBinding extends ScrollContentBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The nine views found by id take slots 8 to 16 of the 17-slot array; slots 0 to 7 are the
        // root layout and the seven formatted text views.
        sViewsWithIds.put(R.id.layout_top, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.close_page, 10);
        sViewsWithIds.put(R.id.scroll_view, 11);
        sViewsWithIds.put(R.id.tv_title1, 12);
        sViewsWithIds.put(R.id.tv_title2, 13);
        sViewsWithIds.put(R.id.tv_title3, 14);
        sViewsWithIds.put(R.id.tv_title4, 15);
        sViewsWithIds.put(R.id.tv_title5, 16);
    }
    // views
    @androidx.annotation.NonNull
    public final TextView headerView;
    @androidx.annotation.NonNull
    public final TextView item1View;
    @androidx.annotation.NonNull
    public final TextView item2View;
    @androidx.annotation.NonNull
    public final TextView item3View;
    @androidx.annotation.NonNull
    public final TextView item4View;
    @androidx.annotation.NonNull
    public final TextView item5View;
    @androidx.annotation.NonNull
    public final TextView item6View;

    public PolicyPageBinding(@androidx.annotation.NonNull View root) {
        this(root, androidx.databinding.k_2.j(root, 17, null, sViewsWithIds));
    }

    private PolicyPageBinding(View root, Object[] bindings) {
        // The base class receives the top layout (slot 8), the scroll view (slot 11) and the five
        // title containers (slots 12 to 16); the title view in slot 9 and the close view in slot
        // 10 are not kept.
        super(null, root, (FrameLayout) bindings[8], (ScrollView) bindings[11], (LinearLayout) bindings[12],
                (LinearLayout) bindings[13], (LinearLayout) bindings[14], (LinearLayout) bindings[15],
                (LinearLayout) bindings[16]);
        ((ConstraintLayout) bindings[0]).setTag(null);
            this.headerView = (TextView) bindings[1];
        this.headerView.setTag(null);
            this.item1View = (TextView) bindings[2];
        this.item1View.setTag(null);
            this.item2View = (TextView) bindings[3];
        this.item2View.setTag(null);
            this.item3View = (TextView) bindings[4];
        this.item3View.setTag(null);
            this.item4View = (TextView) bindings[5];
        this.item4View.setTag(null);
            this.item5View = (TextView) bindings[6];
        this.item5View.setTag(null);
            this.item6View = (TextView) bindings[7];
        this.item6View.setTag(null);
        root.setTag(R.id.dataBinding, this);
        h();
    }

    @Override
    public final void h() {
        synchronized (this) {
            // A single bit is enough here because a full refresh is the only kind of change this
            // page has.
            mDirtyFlags = 0x1L;
        }
        m();
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean o(int variableId, @androidx.annotation.Nullable Object variable) {
        // Every variable id is reported as set, but nothing is stored and no flag changes.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean k(int localFieldId, int sourceId, Object obj) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    public final void c() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {

        if ((dirtyFlags & 0x1L) != 0) {

            // headerView and item1View to item6View, slots 1 to 7, are the only views this binding
            // writes.
            ViewUtils.formatAppName(headerView);
            ViewUtils.formatAppName(item1View);
            ViewUtils.formatAppName(item2View);
            ViewUtils.formatAppName(item3View);
            ViewUtils.formatAppName(item4View);
            ViewUtils.formatAppName(item5View);
            ViewUtils.formatAppName(item6View);
        }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
