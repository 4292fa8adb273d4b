/*
 * Binds one AudioInfo to a picture-style audio item. A value given to o() with variable id 2 is
 * stored in audioInfo and sets bit 1, and h() sets bit 2 for the first full pass. c() then takes
 * and clears the flags under the lock. When either bit was set, it derives texts and visibilities
 * from the item and pushes them to the views.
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

public final class AudioPicItemBinding extends AudioItemBaseBinding {
    public final ImageView ivFavorite;
    /**
     * Bit 1 means audioInfo changed and bit 2 means a full rebind was requested; it starts at -1
     * and h() replaces that with 2.
     */
    public long dirtyFlags;
    public final TextView tvSubtitle;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only layout_pic is listed, at index 6; the private constructor reads indices 0 to 5
        // directly.
        AudioPicItemBinding.sViewsWithIds.put(R.id.layout_pic, 6);
    }

    public AudioPicItemBinding(final View view) {
        this(view, androidx.databinding.k_2.j(view, 7, null, AudioPicItemBinding.sViewsWithIds));
    }

    private AudioPicItemBinding(final View view, final Object[] views) {
        super(null, view, (NetworkImageView)views[1], (ConstraintLayout)views[0], (TextView)views[5], (TextView)views[3]);
        this.dirtyFlags = -1L;
        this.ivCover.setTag(null);
        this.layoutRoot.setTag(null);
        (this.ivFavorite = (ImageView)views[2]).setTag(null);
        (this.tvSubtitle = (TextView)views[4]).setTag(null);
        this.tvName.setTag(null);
        this.tvDuration.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.h();
    }

    @Override
    public final void c() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the flags in one synchronized step, so a change that arrives while
            // the views are updated sets a bit again instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final AudioInfo audioInfo = this.audioInfo;
        // Nonzero when audioInfo changed (bit 1) or h() requested a full pass (bit 2).
        final long n = dirtyFlags & 0x3L;
        String audioIcon = null;
        int favoriteVisibility = 0;
        String durationText;
        String flagString;
        String description;
        int nameVisibility;
        int subtitleVisibility;
        if (n != 0L) {
            boolean needVip;
            boolean hasFlag;
            boolean hasDuration;
            if (audioInfo != null) {
                needVip = audioInfo.needVip;
                durationText = audioInfo.getDurationText();
                hasFlag = !StringsKt.isBlank(audioInfo.flagString);
                hasDuration = !StringsKt.isBlank(audioInfo.getDurationText());
                flagString = audioInfo.flagString;
                audioIcon = audioInfo.audioIcon;
                description = audioInfo.audioDetail;
            }
            else {
                description = null;
                durationText = null;
                flagString = null;
                audioIcon = null;
                needVip = false;
                hasFlag = false;
                hasDuration = false;
            }
            if (n != 0L) {
                dirtyFlags |= needVip ? 128L : 64L;
            }
            if ((dirtyFlags & 0x3L) != 0x0L) {
                dirtyFlags |= hasFlag ? 8L : 4L;
            }
            if ((dirtyFlags & 0x3L) != 0x0L) {
                dirtyFlags |= hasDuration ? 32L : 16L;
            }
            // Visibility values follow View: 0 is VISIBLE and 8 is GONE. For example, needVip
            // true, a blank flagString and non-blank duration text give a visible ivFavorite, a
            // GONE tvName and a visible tvSubtitle.
            favoriteVisibility = needVip ? 0 : 8;
            nameVisibility = hasFlag ? 0 : 8;
            subtitleVisibility = hasDuration ? 0 : 8;
        }
        else {
            description = null;
            durationText = null;
            flagString = null;
            subtitleVisibility = 0;
            nameVisibility = 0;
        }
        // Runs only when the same bits were set, so the defaults of the else branch above never
        // reach the views. The mapping is tvSubtitle to the duration text, tvName to flagString
        // and tvDuration to audioDetail.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            ViewUtils.loadNetworkImage(this.ivCover, audioIcon);
            this.ivFavorite.setVisibility(favoriteVisibility);
            this.tvSubtitle.setVisibility(subtitleVisibility);
            TextBindingAdapter.setText(this.tvSubtitle, durationText);
            this.tvName.setVisibility(nameVisibility);
            TextBindingAdapter.setText(this.tvName, flagString);
            TextBindingAdapter.setText(this.tvDuration, description);
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void h() {
        synchronized (this) {
            // Bit 2 alone makes the next c() rebind every view even if audioInfo was never set.
            // With a null audioInfo, the texts and icon are passed as null and the optional views
            // become GONE.
            this.dirtyFlags = 2L;
        }
        this.m();
    }

    @Override
    public final boolean k(final int n, final int m, final Object o) {
        return false;
    }

    @Override
    public final boolean o(final int n, final Object o) {
        final boolean b = true;
        boolean result;
        // Only variable id 2 is accepted, and its value is cast to AudioInfo; any other id returns
        // false and leaves the binding untouched.
        if (2 == n) {
            this.audioInfo = (AudioInfo)o;
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            this.b(2);
            this.m();
            result = b;
        }
        else {
            result = false;
        }
        return result;
    }
}
