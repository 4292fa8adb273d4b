/*
 * Binds one AudioInfo to an audio row. The constructor casts the array from j into fields and
 * calls h(). o() stores a new AudioInfo under variable id 2 and raises bit 0x1, and c() writes
 * that data into the views. dirtyFlags is the shared state, guarded by synchronized(this): h() and
 * o() set bits, g() reports whether any are set, and c() takes and clears them in one locked step.
 * Either bit 0x1 or bit 0x2 makes c() rewrite every bound view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import app.sleep.queue.ViewUtils;
import com.bestsleeptrack.clockapp.R;
import com.example.common.bean.AudioInfo;
import kotlin.text.StringsKt;
import adapters.TextBindingAdapter;

public final class AudioItemBinding2 extends AudioItemBinding {

    /**
     * Pairs the layout_pic id with index 6 and is handed to j together with the size 7; the
     * private constructor itself reads only indexes 0 to 5.
     */
    public static final SparseIntArray VIEW_INDEXES;

    /**
     * Starts with every bit set, but the constructor's call to h() replaces it with 0x2.
     */
    public long dirtyFlags = -1L;

    /**
     * Held at index 2; it is VISIBLE only when the bound AudioInfo has needVip set, and GONE
     * otherwise.
     */
    public final android.widget.ImageView cover;

    /**
     * Held at index 4; it shows the duration text and is GONE when that text is blank.
     */
    public final android.widget.TextView title;

    static {
        VIEW_INDEXES = new SparseIntArray();
        VIEW_INDEXES.put(R.id.layout_pic, 6);
    }


    /**
     * Returns false whatever field or id is reported, and changes no dirty bits.
     */
    @Override
    public final boolean k(final int localFieldId, final int fieldId,
            final Object object) {
        return false ;
    }

    public AudioItemBinding2(View contentView) {
        this(contentView, androidx.databinding.k_2.j(contentView, 7, null, VIEW_INDEXES));
    }

    private AudioItemBinding2(View contentView, Object[] bindings) {
        // The superclass gets indexes 1, 0, 5 and 3 in its own parameter order, so the index, not
        // the argument position, decides which view lands in each field.
        super(null, contentView, (com.example.mysleep.view.NetworkImageView) bindings[1]
, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
, (android.widget.TextView) bindings[5]
, (android.widget.TextView) bindings[3]
);
        this.coverImage.setTag(null);
        this.playerLayout.setTag(null);
        this.cover = (android.widget.ImageView) bindings[2];
        this.cover.setTag(null);
        this.title = (android.widget.TextView) bindings[4];
        this.title.setTag(null);
        this.tvTitle.setTag(null);
        this.tvArtist.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so it can be read back from the
        // view with getTag of that id.
        contentView.setTag(R.id.dataBinding, this);
        // Called only after every field is assigned; it leaves dirtyFlags at 0x2, which c() treats
        // as a full rebind.
        h();
    }
/**
 * Invalidates the binding.
 */
    @Override
    public final void h() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending 0x1 bit is dropped; 0x2 on its own still
            // passes the 0x3 mask in c().
            dirtyFlags = 0x2L;
        }
        m();
    }

    @Override
    public final boolean o(final int variableId, Object variable) {
        boolean variableSet = true;
          // Only variable id 2 is accepted, and the value is cast to AudioInfo before any flag
          // changes, so a wrong type throws ClassCastException with the flags untouched.
          if (2 == variableId) {
            this.mData = (AudioInfo) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            b(2);
            m();
        }
        else  {
            // Unknown ids leave mData and the flags unchanged and report false.
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public final boolean g() {
        synchronized(this) {
            // This read takes the same lock as the writers in h(), o() and c(), so it sees bits
            // they set on another thread.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void c() {
        long dirtyFlags = 0;
        // Snapshot and clear happen in one locked step, so a change that arrives while views are
        // being updated sets bits in the field again, and a later c() picks it up.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AudioInfo audioInfo = this.mData;
        String audioInfoAudioIcon = null;
        String audioInfoFlagString = null;
        String audioInfoAudioTitle = null;
        String audioInfoDurationText = null;
        int needVipVisibility = 0;
        int flagStringVisibility = 0;
        int durationTextVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            boolean audioInfoNeedVip = false;
            boolean hasFlagString = false;
            boolean hasDurationText = false;

                // With a null AudioInfo every string stays null and every boolean false, so cover,
                // title and tvTitle become GONE and the text views are passed null.
                if (audioInfo != null) {
                    audioInfoNeedVip = audioInfo.needVip;
                    audioInfoDurationText = audioInfo.getDurationText();
                    // Example: a flagString of "  " is blank, so hasFlagString is false and
                    // tvTitle is GONE, while a durationText of "3:20" makes title VISIBLE and
                    // shows "3:20".
                    hasFlagString = !StringsKt.isBlank(audioInfo.flagString);
                    hasDurationText = !StringsKt.isBlank(audioInfo.getDurationText());
                    audioInfoFlagString = audioInfo.flagString;
                    audioInfoAudioIcon = audioInfo.audioIcon;
                    audioInfoAudioTitle = audioInfo.audioTitle;
                }
            // These bits are ORed into the local copy only, after the field was cleared, so they
            // do not change what is written below.
            if((dirtyFlags & 0x3L) != 0) {
                if(audioInfoNeedVip) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(hasFlagString) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(hasDurationText) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                needVipVisibility = audioInfoNeedVip ? View.VISIBLE : View.GONE;
                flagStringVisibility = hasFlagString ? View.VISIBLE : View.GONE;
                durationTextVisibility = hasDurationText ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Every view is rewritten whenever bit 0x1 or 0x2 was set; no view is updated on its
            // own.
            ViewUtils.loadNetworkImage(this.coverImage, audioInfoAudioIcon);
            this.cover.setVisibility(needVipVisibility);
            this.title.setVisibility(durationTextVisibility);
            TextBindingAdapter.setText(this.title, audioInfoDurationText);
            this.tvTitle.setVisibility(flagStringVisibility);
            TextBindingAdapter.setText(this.tvTitle, audioInfoFlagString);
            TextBindingAdapter.setText(this.tvArtist, audioInfoAudioTitle);
        }
    }
}
