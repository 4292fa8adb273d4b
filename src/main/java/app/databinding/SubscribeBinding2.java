/*
 * Binds a subscription page whose only dynamic work is underlining three text views, restoreView,
 * subButtonView and renewTipsView, through ViewUtils.setUnderlineText. No variables are stored.
 * h() sets bit 0x1, and c() clears it and underlines once, so later passes write nothing until h()
 * runs again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.sleep.queue.ViewUtils;

import com.bestsleeptrack.clockapp.R;

public final class SubscribeBinding2 extends SubscribeBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The views found by id fill slots 4 to 17 of the 18-slot array; slot 0 is the root layout
        // and slots 1 to 3 are text views without an id entry.
        sViewsWithIds.put(R.id.close_page, 4);
        sViewsWithIds.put(R.id.tv_restore, 5);
        sViewsWithIds.put(R.id.iv_point, 6);
        sViewsWithIds.put(R.id.layout_subscribe, 7);
        sViewsWithIds.put(R.id.tv_one_time, 8);
        sViewsWithIds.put(R.id.layout_time, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.tv_desc, 11);
        sViewsWithIds.put(R.id.tv_desc2, 12);
        sViewsWithIds.put(R.id.btn_ok, 13);
        sViewsWithIds.put(R.id.tv_btn, 14);
        sViewsWithIds.put(R.id.tv_sub_btn, 15);
        sViewsWithIds.put(R.id.tv_renew_tips, 16);
        sViewsWithIds.put(R.id.layout_loading, 17);
    }

    public SubscribeBinding2(@androidx.annotation.NonNull View root) {
        this(root, androidx.databinding.k_2.j(root, 18, null, sViewsWithIds));
    }

    private SubscribeBinding2(View root, Object[] bindings) {
        // Fourteen views go to the base class; slots 4, 7 and 16 are not passed, and the root
        // ConstraintLayout in slot 0 is only used to clear its tag.
        super(null, root, (LinearLayout) bindings[13], (View) bindings[6], (LinearLayout) bindings[17],
                (LinearLayout) bindings[9], (TextView) bindings[14], (TextView) bindings[11],
                (TextView) bindings[12], (TextView) bindings[8], (TextView) bindings[1], (TextView) bindings[5],
                (TextView) bindings[15], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[10]);
            ((ConstraintLayout) bindings[0]).setTag(null);
        // Only these three of the base's views have their tags cleared here.
        this.restoreView.setTag(null);
        this.subButtonView.setTag(null);
        this.renewTipsView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        h();
    }

    @Override
    public final void h() {
        synchronized (this) {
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

            // Runs only on a pass where h() has set bit 0x1, which the constructor ensures for the
            // first pass.
            ViewUtils.setUnderlineText(restoreView);
            ViewUtils.setUnderlineText(subButtonView);
            ViewUtils.setUnderlineText(renewTipsView);
        }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
