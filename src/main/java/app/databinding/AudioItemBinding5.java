/*
 * Binds one audio row: an AudioInfo set through variable id 2 fills an icon, a title and a VIP
 * tip. Setting the variable marks bit 0x1 in mDirtyFlags and h() marks bit 0x2 for a full refresh.
 * c() takes and clears those flags under the lock before writing the views, so a change made while
 * c() runs is kept for the next pass. The row holds no observed fields, so k() never reports a
 * change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.sleep.queue.ViewUtils;

import com.bestsleeptrack.clockapp.R;
import com.example.common.bean.AudioInfo;
import adapters.TextBindingAdapter;

public final class AudioItemBinding5 extends IconRowBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // iv_point is the one view found by id, and it lands in slot 4 of the five-slot array the
        // constructor reads.
        sViewsWithIds.put(R.id.iv_point, 4);
    }
    // views
    @androidx.annotation.NonNull
    public final TextView titleView;
    @androidx.annotation.NonNull
    public final TextView tipView;

    public AudioItemBinding5(@androidx.annotation.NonNull View root) {
        this(root, androidx.databinding.k_2.j(root, 5, null, sViewsWithIds));
    }

    private AudioItemBinding5(View root, Object[] bindings) {
        // Slots 0 to 3 are the root layout, the icon, the title and the VIP tip; the base class
        // receives the icon, the point view and the root.
        super(null, root, (ImageView) bindings[1], (View) bindings[4], (ConstraintLayout) bindings[0]);
        this.ivIcon.setTag(null);
        ((ConstraintLayout) this.viewStart).setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.tipView = (TextView) bindings[3];
        this.tipView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the all-ones starting flags with 0x2, so the first c() pass writes every view
        // even before any data is set.
        h();
    }

    @Override
    public final void h() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only variable id 2 is accepted; any other id returns false and leaves the data and flags
        // as they were.
        if (2 == variableId) {
            data = (AudioInfo) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            b(2);
            m();
        }
        else {
            variableSet = false;
        }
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
        final AudioInfo data = (AudioInfo) this.data;

        // Bit 0x1 (new data) or bit 0x2 (full refresh) both cause a rebind; with null data the
        // icon and title get null and the tip is hidden.
        if ((dirtyFlags & 0x3L) != 0) {

                // read data.getAudioIcon()
                final java.lang.String dataImage = data == null ? null : data.audioIcon;
                // read data.getNeedVip()
                final boolean dataVipFlag = data == null ? false : data.needVip;
                // read data.getAudioTitle()
                final java.lang.String dataName = data == null ? null : data.audioTitle;
            if((dirtyFlags & 0x3L) != 0) {
                if(dataVipFlag) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // Example: needVip true gives VISIBLE; needVip false or a null AudioInfo gives
                // GONE, which also frees the tip's layout space.
                final int dataVipFlagViewVisibleViewGone = (dataVipFlag) ? (android.view.View.VISIBLE) : (android.view.View.GONE);

        if ((dirtyFlags & 0x3L) != 0) {

            ViewUtils.loadImageWithPlaceholder(this.ivIcon, dataImage);
            ViewUtils.setAudioTint(this.ivIcon, data);
            TextBindingAdapter.setText(titleView, dataName);
            this.tipView.setVisibility(dataVipFlagViewVisibleViewGone);
        }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
