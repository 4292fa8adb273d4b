/*
 * Binds one audio item view. The constructor casts an indexed view array into fields. Later, c()
 * copies an AudioInfo's detail text, extra-count text and up to four remix slots (icon, tint
 * color, flag-driven visibility) into those views. Pending work lives as bits in dirtyFlags: h()
 * sets bit 1 for a full refresh, and o() sets bit 0 when a new AudioInfo arrives. c() takes and
 * clears the bits under the instance lock, and it writes views only when one of those two bits was
 * pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.k_2;

import app.sleep.queue.ViewUtils;
import com.bestsleeptrack.clockapp.R;
import com.example.common.bean.AudioInfo;
import com.example.common.bean.RemixInfo;
import kotlin.collections.CollectionsKt;
import adapters.TextBindingAdapter;

public final class AudioItemBinding3 extends AudioItemBaseBinding2 {

    /**
     * Maps layout ids to slots in the view array, and each number matches a cast in the
     * constructor. For example, R.id.gap maps to 12, which becomes the View passed first to the
     * base class. Slots 0 to 10 have no entry here.
     */
    public static final SparseIntArray viewIndexes;
    /**
     * Bit 0 (value 1) means a new AudioInfo and bit 1 (value 2) a full refresh, while zero means
     * nothing to apply. It is read and written only inside synchronized (this).
     */
    public long dirtyFlags;

    public final ImageView circleImage1;
    public final ImageView circleImage2;
    public final ImageView coverImage;
    public final TextView artistText;
    public final TextView dateText;
    public final TextView durationText;
    public final TextView timeText;
    public final TextView titleText;


    /**
     * Requests a 17-slot view array from k_2.j, covering indexes 0 through 16, and hands it to the
     * private constructor.
     */
    public AudioItemBinding3(View root) {
        this(root, k_2.j(root, 17, null, viewIndexes));
    }

    private AudioItemBinding3(View root, Object[] objs) {
        super(null, root, (View) objs[12], (ConstraintLayout) objs[0], (TextView) objs[10], (TextView) objs[9]);

        // h() at the end of the constructor replaces this -1 with 2, so the first c() does a full
        // refresh.
        this.dirtyFlags = -1L;

        ConstraintLayout layout1 = (ConstraintLayout) objs[13];
        ConstraintLayout layout2 = (ConstraintLayout) objs[14];
        ConstraintLayout layout3 = (ConstraintLayout) objs[15];
        ConstraintLayout layout4 = (ConstraintLayout) objs[16];

        ImageView pictureView = (ImageView) objs[11];

        this.layoutRoot.setTag(null);

        // Each of slots 1 to 8 is stored in a field and has its tag cleared; c() writes to every
        // one of them.
        this.coverImage = (ImageView) objs[1];
        this.coverImage.setTag(null);
        this.titleText = (TextView) objs[2];
        this.titleText.setTag(null);
        this.circleImage1 = (ImageView) objs[3];
        this.circleImage1.setTag(null);
        this.artistText = (TextView) objs[4];
        this.artistText.setTag(null);
        this.circleImage2 = (ImageView) objs[5];
        this.circleImage2.setTag(null);
        this.durationText = (TextView) objs[6];
        this.durationText.setTag(null);
        this.dateText = (TextView) objs[7];
        this.dateText.setTag(null);
        this.timeText = (TextView) objs[8];
        this.timeText.setTag(null);

        this.tvTitle.setTag(null);
        this.tvDesc.setTag(null);

        // Registers this binding on the root under R.id.dataBinding before h() requests the first
        // refresh.
        root.setTag(R.id.dataBinding, this);
        h();
    }

    /**
     * True while a bit is still pending, i.e. between h() or o() and the next c().
     */
    public final boolean g() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Overwrites any pending bits with 2 under the lock, then calls m() after releasing it.
     */
    public final void h() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        m();
    }

    /**
     * Returns false for every input; the arguments are ignored.
     */
    public final boolean k(int fieldIndex, int fieldId, Object field) {
        return false;
    }

    /**
     * Only variable id 2 is accepted. The value is cast to AudioInfo (null allowed), bit 0 is ORed
     * in, and then b(2) and m() run. Any other id returns false and changes nothing.
     */
    public final boolean o(int sourceId, Object obj) {
        if (2 != sourceId) {
            return false;
        }
        this.audioInfo = (AudioInfo) obj;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        b(2);
        m();
        return true;
    }

    /**
     * Snapshotting and clearing in one locked step keeps a bit that o() sets during c() for the
     * next call.
     */
    public final void c() {
        long m_;
        synchronized(this) {
            m_ = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        AudioInfo audioInfo = this.audioInfo;
        // Either bit, a new AudioInfo or a full refresh, forces every value to be recomputed.
        long changed = m_ & 3L;
        String audioDetail;
        String thirdIcon;
        String secondIcon;
        String thirdColor;
        String secondColor;
        String firstColor;
        int fourthVis;
        int thirdVis;
        String bgSelectColor;
        int secondVis;
        int firstVis;
        String firstIcon;
        String extraCountText;

        if(changed != 0L) {
            Boolean thirdVip;
            Boolean secondVip;
            Boolean fourthVip;
            Boolean firstVip;
            // Remix slots 0 to 2 come from remixList by position, and getOrNull gives null past
            // the end. So a two-entry list leaves the third icon and color null. Flags for slots 0
            // to 3 come from isRemixVip.
            if(audioInfo != null) {
                audioDetail = audioInfo.audioDetail;
                firstVip = audioInfo.isRemixVip(0);
                RemixInfo thirdInfo = (RemixInfo) CollectionsKt.getOrNull(audioInfo.remixList, 2);
                thirdIcon = thirdInfo != null ? thirdInfo.getAudioIcon() : null;
                RemixInfo secondInfo = (RemixInfo) CollectionsKt.getOrNull(audioInfo.remixList, 1);
                secondIcon = secondInfo != null ? secondInfo.getAudioIcon() : null;
                RemixInfo thirdColorInfo = (RemixInfo) CollectionsKt.getOrNull(audioInfo.remixList, 2);
                thirdColor = thirdColorInfo != null ? thirdColorInfo.getBgSelectColor() : null;
                fourthVip = audioInfo.isRemixVip(3);
                extraCountText = audioInfo.getExtraCountText();
                RemixInfo firstInfo = (RemixInfo) CollectionsKt.getOrNull(audioInfo.remixList, 0);
                firstIcon = firstInfo != null ? firstInfo.getAudioIcon() : null;
                RemixInfo secondColorInfo = (RemixInfo) CollectionsKt.getOrNull(audioInfo.remixList, 1);
                secondColor = secondColorInfo != null ? secondColorInfo.getBgSelectColor() : null;
                thirdVip = audioInfo.isRemixVip(2);
                RemixInfo firstColorInfo = (RemixInfo) CollectionsKt.getOrNull(audioInfo.remixList, 0);
                firstColor = firstColorInfo != null ? firstColorInfo.getBgSelectColor() : null;
                secondVip = audioInfo.isRemixVip(1);
                bgSelectColor = audioInfo.bgSelectColor;
            }
            else {
                bgSelectColor = null;
                thirdColor = null;
                firstColor = null;
                firstIcon = null;
                secondColor = null;
                secondVip = null;
                firstVip = null;
                audioDetail = null;
                thirdIcon = null;
                thirdVip = null;
                secondIcon = null;
                fourthVip = null;
                extraCountText = null;
            }

            // A null flag, as with a null AudioInfo, counts as false.
            boolean first = firstVip != null ? firstVip : false;
            boolean fourth = fourthVip != null ? fourthVip : false;
            boolean third = thirdVip != null ? thirdVip : false;
            boolean second = secondVip != null ? secondVip : false;

            if(changed != 0L) {
                m_ |= first ? 512L : 256L;
            }

            if((m_ & 3L) != 0L) {
                m_ |= fourth ? 32L : 16L;
            }

            if((m_ & 3L) != 0L) {
                m_ |= third ? 8L : 4L;
            }

            if((m_ & 3L) != 0L) {
                m_ |= second ? 128L : 64L;
            }

            // 0 is View.VISIBLE and 8 is View.GONE. Flags for slots 0 to 3 drive titleText,
            // artistText, durationText and timeText. For example, flags true, false, false, false
            // show only titleText.
            fourthVis = fourth ? 0 : 8;
            thirdVis = third ? 0 : 8;
            secondVis = second ? 0 : 8;
            firstVis = first ? 0 : 8;
        }
        else {
            // These defaults never reach the views, because the guarded block below is skipped as
            // well.
            secondVis = 0;
            thirdColor = null;
            firstColor = null;
            extraCountText = null;
            secondColor = null;
            bgSelectColor = null;
            firstVis = 0;
            firstIcon = null;
            audioDetail = null;
            fourthVis = 0;
            thirdIcon = null;
            thirdVis = 0;
            secondIcon = null;
        }

        // Slot 0's icon and color go to coverImage, slot 1's to circleImage1 and slot 2's to
        // circleImage2. dateText gets the extra-count text, tvTitle the audio detail, and tvDesc
        // the AudioInfo's bgSelectColor string.
        if((m_ & 3L) != 0L) {
            ViewUtils.loadImage(this.coverImage, firstIcon);
            ViewUtils.setBackgroundTint(this.coverImage, firstColor);
            this.titleText.setVisibility(firstVis);
            ViewUtils.loadImage(this.circleImage1, secondIcon);
            ViewUtils.setBackgroundTint(this.circleImage1, secondColor);
            this.artistText.setVisibility(secondVis);
            ViewUtils.loadImage(this.circleImage2, thirdIcon);
            ViewUtils.setBackgroundTint(this.circleImage2, thirdColor);
            this.durationText.setVisibility(thirdVis);
            TextBindingAdapter.setText(this.dateText, extraCountText);
            this.timeText.setVisibility(fourthVis);
            TextBindingAdapter.setText(this.tvTitle, audioDetail);
            TextBindingAdapter.setText(this.tvDesc, bgSelectColor);
        }
    }

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.iv_picture, 11);
        viewIndexes.put(R.id.gap, 12);
        viewIndexes.put(R.id.iv_circle1, 13);
        viewIndexes.put(R.id.iv_circle2, 14);
        viewIndexes.put(R.id.iv_circle3, 15);
        viewIndexes.put(R.id.iv_circle4, 16);
    }
}
