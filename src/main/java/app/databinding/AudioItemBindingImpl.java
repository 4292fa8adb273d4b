/*
 * Binds an AudioInfo to a list row made of a cover image, a VIP badge, a flag label and two texts.
 * Changes are recorded as bits in pendingFlags under a lock. o() stores a new item and sets bit 1,
 * and h() resets the flags to 2. c() takes and clears the flags, derives every view value from
 * mData, and writes them all in one block. g() tells callers whether any bit is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bestsleeptrack.clockapp.R;
import com.example.common.bean.AudioInfo;
import com.example.mysleep.view.NetworkImageView;

import app.sleep.queue.ViewUtils;
import kotlin.text.StringsKt;
import adapters.TextBindingAdapter;

public final class AudioItemBindingImpl extends AudioItemBinding {
    /**
     * Pairs R.id.layout_pic with slot 6 of the 7 slots passed to j.
     */
    public static final SparseIntArray VIEW_ID_MAP;
    /**
     * A set of pending-change bits: bit 1 marks a new mData and bit 2 is set by h(); the
     * constructor's h() call replaces this -1 starting value with 2.
     */
    public long pendingFlags = -1;
    public final ImageView vip;
    public final TextView duration;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.layout_pic, 6);
    }

    public AudioItemBindingImpl(View view) {
        this(view, j(view, 7, null, VIEW_ID_MAP));
    }

    private AudioItemBindingImpl(View view, Object[] objArr) {
        super(null, view, (NetworkImageView) objArr[1], (ConstraintLayout) objArr[0], (TextView) objArr[4], (TextView) objArr[3]);
        this.coverImage.setTag((Object) null);
        this.playerLayout.setTag((Object) null);
        this.vip = (ImageView) objArr[2];
        this.vip.setTag((Object) null);
        this.duration = (TextView) objArr[5];
        this.duration.setTag((Object) null);
        this.tvArtist.setTag((Object) null);
        this.tvTitle.setTag((Object) null);
        // Stores this binding on the root view under R.id.dataBinding; h() comes last so that
        // every view field is already assigned.
        view.setTag(R.id.dataBinding, this);
        h();
    }

    @Override
    public final void c() {
        long dirtyFlags;
        String title;
        int durationVisibility;
        int vipVisibility;
        String detail;
        String flag;
        // The flags are copied and cleared in one locked step, so a bit that o() sets after this
        // point stays in pendingFlags for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0;
        }
        AudioInfo audioInfo = this.mData;
        String icon = null;
        // Bit 1 and bit 2 both mean the item-driven views must be rewritten; with either one set
        // (for example dirtyFlags 2 after h()) the block runs.
        long infoFlags = dirtyFlags & 3;
        if (infoFlags != 0) {
            boolean needVip;
            boolean hasFlag;
            if (audioInfo != null) {
                needVip = audioInfo.needVip;
                hasFlag = !StringsKt.isBlank(audioInfo.flagString);
                flag = audioInfo.flagString;
                icon = audioInfo.audioIcon;
                // Example: an audioDetail of "Rain" with a duration text of "10:00" gives "Rain ·
                // 10:00"; a blank duration text leaves just audioDetail.
                if (StringsKt.isBlank(audioInfo.getDurationText())) {
                    detail = audioInfo.audioDetail;
                } else {
                    detail = String.format("%s \u00b7 %s", new Object[]{audioInfo.audioDetail, audioInfo.getDurationText()});
                }
                title = audioInfo.audioTitle;
            } else {
                // A null item clears all three texts and hides both the VIP badge and the flag
                // label.
                title = null;
                detail = null;
                flag = null;
                needVip = false;
                hasFlag = false;
            }
            if (infoFlags != 0) {
                dirtyFlags = needVip ? dirtyFlags | 32 : dirtyFlags | 16;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags = hasFlag ? dirtyFlags | 8 : dirtyFlags | 4;
            }
            // 0 and 8 are View.VISIBLE and View.GONE. The view held in the duration field shows
            // flagString and appears only when that string is non-blank.
            durationVisibility = hasFlag ? 0 : 8;
            vipVisibility = needVip ? 0 : 8;
        } else {
            title = null;
            detail = null;
            flag = null;
            durationVisibility = 0;
            vipVisibility = 0;
        }
        // Each view is written only here, so one pass updates the image, both visibilities and all
        // three texts together.
        if ((3 & dirtyFlags) != 0) {
            ViewUtils.loadNetworkImage(this.coverImage, icon);
            this.vip.setVisibility(vipVisibility);
            this.duration.setVisibility(durationVisibility);
            TextBindingAdapter.setText(this.duration, flag);
            TextBindingAdapter.setText(this.tvArtist, detail);
            TextBindingAdapter.setText(this.tvTitle, title);
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            if (this.pendingFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void h() {
        synchronized (this) {
            this.pendingFlags = 2;
        }
        m();
    }

    @Override
    public final boolean k(int localFieldId, int fieldId, Object obj) {
        // No observable fields are tracked, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public final boolean o(int variableId, Object obj) {
        // Only variable id 2 is accepted; any other id returns false and leaves mData and the
        // flags untouched.
        if (2 != variableId) {
            return false;
        }
        this.mData = (AudioInfo) obj;
        synchronized (this) {
            this.pendingFlags |= 1;
        }
        b(2);
        m();
        return true;
    }
}
