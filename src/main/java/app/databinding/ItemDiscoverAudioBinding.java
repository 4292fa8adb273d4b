/*
 * Shows an AudioInfo in an audio row: cover image, play or stop arrow, VIP badge and two text
 * views. setVariable stores the item and sets dirty bit 1, and invalidateAll sets bit 2.
 * executeBindings takes and clears the bits under the lock. If either bit was set, it reads the
 * item's fields and pushes them to the views. A null item gives no icon, the play arrow, a hidden
 * badge and null texts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bestsleeptrack.clockapp.R;
import com.example.common.bean.AudioInfo;
import adapters.TextBindingAdapter;
import app.sleep.queue.ViewUtils;

public final class ItemDiscoverAudioBinding extends AudioItemBinding6 {

    public static final SparseIntArray idMap = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final ImageView ivVip;

    static {
        // Only iv_point has an id entry. It sits at index 6 of the seven-entry array and is passed
        // to the base class as a plain View.
        idMap.put(R.id.iv_point, 6);
    }

    public ItemDiscoverAudioBinding(View view) {
        this(view, j(view, 7, null, idMap));
    }

    private ItemDiscoverAudioBinding(View view, Object[] bindings) {
        super(null, view, (ImageView) bindings[1], (ImageView) bindings[2], (View) bindings[6],
                (ConstraintLayout) bindings[0], (TextView) bindings[4], (TextView) bindings[3]);
        ivCover.setTag(null);
        ivArrow.setTag(null);
        rootLayout.setTag(null);
        // The VIP badge at index 5 is the one view this class keeps in its own field.
        ivVip = (ImageView) bindings[5];
        ivVip.setTag(null);
        tvTitle.setTag(null);
        tvDesc.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        AudioInfo audioInfo = this.mAudioInfo;
        long changed = dirty & 3L;
        String icon = null;
        // checked holds 0 or 1 and is turned back into a Boolean below to choose the arrow image.
        int checked = 0;
        String detail;
        String title;
        int vipVisibility;
        if (changed != 0L) {
            boolean needVip;
            if (audioInfo != null) {
                detail = audioInfo.audioDetail;
                needVip = audioInfo.needVip;
                icon = audioInfo.audioIcon;
                checked = audioInfo.checked ? 1 : 0;
                title = audioInfo.audioTitle;
            } else {
                detail = null;
                title = null;
                needVip = false;
            }
            if (changed != 0L) {
                dirty |= needVip ? 8L : 4L;
            }
            // 0 shows the VIP badge (View.VISIBLE); 8 removes it from layout (View.GONE).
            vipVisibility = needVip ? 0 : 8;
        } else {
            detail = null;
            title = null;
            vipVisibility = 0;
        }
        // The bits ORed in above lie outside the low two, so this block runs exactly when the
        // item's fields were read.
        if ((dirty & 3L) != 0L) {
            ViewUtils.loadImageWithPlaceholder(ivCover, icon);
            // Receives the item itself, which is null when no item has been set.
            ViewUtils.setAudioTint(ivCover, audioInfo);
            Boolean playing = checked != 0;
            // A checked item shows the stop image; any other item shows the play image.
            ivArrow.setImageResource(Boolean.TRUE.equals(playing) ? R.mipmap.discover_stop : R.mipmap.discover_play);
            ivVip.setVisibility(vipVisibility);
            TextBindingAdapter.setText(tvTitle, detail);
            TextBindingAdapter.setText(tvDesc, title);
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

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * Returns false for every input and sets no dirty bit.
     */
    @Override
    public final boolean k(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /**
     * Only id 2 is accepted. The value is cast to AudioInfo, so another type throws
     * ClassCastException, and null resets the row on the next pass.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled;
        if (2 == variableId) {
            mAudioInfo = (AudioInfo) variable;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(2);
            requestRebind();
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
}
