/*
 * Binds a SleepSound to a recording row: a formatted time, a waveform, the play state, several
 * visibilities, an unlock label with a count, an optional bold tip and a styled chosen_tips text.
 * o() passes the item to p(), stores it and sets flag bit 1. k() sets the same bit when field 0 of
 * local field 0 changes, and h() resets the flags to 2. c() takes and clears the flags under a
 * lock. When bit 1 or 2 is set, it rewrites every item-driven view, and it restyles the
 * chosen_tips view only when bit 2 is set.
 */
package app.databinding;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bestsleeptrack.clockapp.R;
import com.example.mysleep.view.WaveView;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.sleep.queue.ViewUtils;
import app.sleep2.SleepSound;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import adapters.TextBindingAdapter;

public final class WaveItemBindingImpl extends SleepSoundItemBaseBinding {
    public static final SparseIntArray VIEW_ID_MAP;
    /**
     * Bit 1 means the item or one of its fields changed, and bit 2 means a full rebind from h();
     * the constructor's h() call replaces this -1 starting value with 2.
     */
    public long pendingFlags = -1;
    public final LinearLayout container;
    public final TextView date;
    public final WaveView waveView;
    public final TextView tipText;
    public final LinearLayout tipLayout;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        // These are slots 11 to 13 of the 14 passed to j; slot 12 is cast to the SwitchCompat
        // handed to the base class.
        VIEW_ID_MAP.put(R.id.iv_delete, 11);
        VIEW_ID_MAP.put(R.id.sw_status, 12);
        VIEW_ID_MAP.put(R.id.tv_title, 13);
    }

    public WaveItemBindingImpl(View view) {
        this(view, j(view, 14, null, VIEW_ID_MAP));
    }

    private WaveItemBindingImpl(View view, Object[] objArr) {
        super(null, view, (TextView) objArr[8], (ConstraintLayout) objArr[9], (ImageView) objArr[4], (ImageView) objArr[1], (ImageView) objArr[5],
                (SwitchCompat) objArr[12], (TextView) objArr[10]);
        this.tvTitle.setTag((Object) null);
        this.layoutRoot.setTag((Object) null);
        this.ivPlay.setTag((Object) null);
        this.ivDelete.setTag((Object) null);
        this.ivCheck.setTag((Object) null);
        // Slot 0 is the root LinearLayout, kept in a field because c() sets its background for
        // each item.
        this.container = (LinearLayout) objArr[0];
        this.container.setTag((Object) null);
        this.date = (TextView) objArr[2];
        this.date.setTag((Object) null);
        this.waveView = (WaveView) objArr[3];
        this.waveView.setTag((Object) null);
        this.tipText = (TextView) objArr[6];
        this.tipText.setTag((Object) null);
        this.tipLayout = (LinearLayout) objArr[7];
        this.tipLayout.setTag((Object) null);
        this.tvDuration.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        h();
    }

    @Override
    public final void c() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0;
        }
        SleepSound bean = this.item;
        // Either bit passes the mask of 3: a newly set item gives dirtyFlags 1 and a full rebind
        // gives 2, and both rewrite the item-driven views.
        long itemFlags = dirtyFlags & 3;
        int actionVisibility = 0;
        String path = null;
        int totalCount;
        boolean playing;
        boolean last;
        String time;
        int tipLayoutVisibility;
        int containerVisibility;
        int ivPlayVisibility;
        int statusVisibility;
        if (itemFlags != 0) {
            boolean showDelete;
            boolean showContainer;
            boolean subscribe;
            boolean showAction;
            if (bean != null) {
                // new Date reads the timestamp as milliseconds since the epoch, and
                // SimpleDateFormat applies the default time zone with a 24-hour HH, so a timestamp
                // at 07:05 local time shows as "07:05".
                time = new SimpleDateFormat("HH:mm").format(new Date(bean.timestamp));
                Intrinsics.checkNotNullExpressionValue(time, "format(...)");
                showDelete = bean.showDelete;
                totalCount = bean.totalCount;
                // isAvailable is called with two different arguments: the result for true sets
                // layoutRoot's visibility, and the result for false sets tvTitle's.
                showContainer = bean.isAvailable(true);
                subscribe = bean.isSubscribe;
                playing = bean.isPlaying;
                path = bean.path;
                last = bean.isLast;
                showAction = bean.isAvailable(false);
            } else {
                // A null item hides tvTitle, layoutRoot, ivPlay and tipLayout. ivCheck stays
                // visible, because its visibility is the inverse of isSubscribe.
                last = false;
                subscribe = false;
                playing = false;
                showDelete = false;
                totalCount = 0;
                showContainer = false;
                showAction = false;
                time = null;
            }
            if (itemFlags != 0) {
                dirtyFlags = showDelete ? dirtyFlags | 8 : dirtyFlags | 4;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags = showContainer ? dirtyFlags | 512 : dirtyFlags | 256;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags = subscribe ? dirtyFlags | 32 | 128 : dirtyFlags | 16 | 64;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags = showAction ? dirtyFlags | 2048 : dirtyFlags | 1024;
            }
            tipLayoutVisibility = showDelete ? 0 : 8;
            containerVisibility = showContainer ? 0 : 8;
            // ivPlay and ivCheck take opposite visibilities, so whenever they are written exactly
            // one of them is shown.
            ivPlayVisibility = subscribe ? 0 : 8;
            statusVisibility = subscribe ? 8 : 0;
            actionVisibility = showAction ? 0 : 8;
        } else {
            last = false;
            tipLayoutVisibility = 0;
            statusVisibility = 0;
            playing = false;
            containerVisibility = 0;
            totalCount = 0;
            ivPlayVisibility = 0;
            time = null;
        }
        if ((3 & dirtyFlags) != 0) {
            this.tvTitle.setVisibility(actionVisibility);
            TextView actionView = this.tvTitle;
            // A null item leaves totalCount at 0, so the label is still written and ends in (0/0).
            Integer count = totalCount;
            Intrinsics.checkNotNullParameter(actionView, "textView");
            if (count != null) {
                int countValue = count;
                // Shows "(3/n)" once more than three are available, otherwise "(n/n)"
                StringBuilder builder = new StringBuilder();
                if (countValue > 3) {
                    builder.append(actionView.getContext().getString(R.string.unlock_check_all));
                    builder.append(" (3/");
                } else {
                    builder.append(actionView.getContext().getString(R.string.unlock_check_all));
                    builder.append(" (");
                    builder.append(count);
                    builder.append('/');
                }
                actionView.setText(builder.append(count).append(')').toString());
            }
            this.layoutRoot.setVisibility(containerVisibility);
            this.ivPlay.setVisibility(ivPlayVisibility);
            // ivDelete receives the playing state through setPlayIcon; the same value also goes to
            // the wave view below.
            ViewUtils.setPlayIcon(this.ivDelete, playing);
            this.ivCheck.setVisibility(statusVisibility);
            View containerView = this.container;
            Boolean isLast = last;
            Intrinsics.checkNotNullParameter(containerView, "view");
            Boolean trueValue = Boolean.TRUE;
            boolean lastItem = Intrinsics.areEqual(isLast, trueValue);
            int roundBackground = R.drawable.shape_round_bottom_16;
            // Only the last item gets the rounded-bottom drawable; other items, and a null item,
            // get the chat_background2 colour.
            containerView.setBackgroundResource(lastItem ? R.drawable.shape_round_bottom_16 : R.color.chat_background2);
            TextBindingAdapter.setText(this.date, time);
            ViewUtils.setWaveAudio(this.waveView, path);
            ViewUtils.setWavePlaying(this.waveView, playing);
            TextView textView = this.tipText;
            Intrinsics.checkNotNullParameter(textView, "textView");
            // The tip is set to View.GONE when there is no item or isShowTips is false.
            if (bean == null || !bean.isShowTips) {
                textView.setVisibility(8);
            } else {
                Context tipContext = textView.getContext();
                String typeName = tipContext.getString(SleepSound.soundTypeName(bean.soundType));
                Intrinsics.checkNotNullExpressionValue(typeName, "getString(...)");
                int position = bean.position;
                Context context;
                int positionRes;
                // position 0 selects first, 1 selects second, and every other value, including
                // negatives, selects third.
                if (position != 0) {
                    if (position != 1) {
                        context = textView.getContext();
                        positionRes = R.string.third;
                    } else {
                        context = textView.getContext();
                        positionRes = R.string.second;
                    }
                } else {
                    context = textView.getContext();
                    positionRes = R.string.first;
                }
                Object[] formatArgs = new Object[2];
                String positionText = context.getString(positionRes);
                Intrinsics.checkNotNull(positionText);
                // The type name is wrapped in double quotes both as the format argument and as the
                // search key, so the bold span covers the quoted name exactly; a 5-letter name
                // gives a 7-character focus.
                String focus = "\"" + typeName + "\"";
                formatArgs[0] = focus;
                formatArgs[1] = positionText;
                String tips = textView.getContext().getString(R.string.sleep_recorder_tips, formatArgs);
                Intrinsics.checkNotNullExpressionValue(tips, "getString(...)");
                CharacterStyle[] styles = {new StyleSpan(1)};
                Intrinsics.checkNotNullParameter(focus, "focus");
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(tips);
                int start = StringsKt.indexOf(tips, focus, 0, false);
                // When the formatted string does not contain the quoted name, the text is set
                // without a span. StyleSpan(1) is Typeface.BOLD, and 33 is
                // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
                if (start != -1) {
                    spannableStringBuilder.setSpan(styles[0], start, focus.length() + start, 33);
                }
                textView.setText(spannableStringBuilder);
            }
            this.tipLayout.setVisibility(tipLayoutVisibility);
            View tipLayoutView = this.tipLayout;
            Boolean isLastTip = last;
            Intrinsics.checkNotNullParameter(tipLayoutView, "view");
            // The same rule as the container background, written as a negated check: items that
            // are not last get the colour, and the last item gets the rounded drawable.
            tipLayoutView.setBackgroundResource(!Intrinsics.areEqual(isLastTip, trueValue) ? R.color.chat_background2 : roundBackground);
        }
        // Bit 2 comes from h(), so a new item set through o(), which adds only bit 1, does not
        // restyle this view.
        if ((dirtyFlags & 2) != 0) {
            TextView checkedView = this.tvDuration;
            Intrinsics.checkNotNullParameter(checkedView, "textView");
            String chosenTips = checkedView.getContext().getString(R.string.chosen_tips);
            Intrinsics.checkNotNullExpressionValue(chosenTips, "getString(...)");
            CharacterStyle[] styles = {new ForegroundColorSpan(-1), new StyleSpan(1)};
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(chosenTips);
            // Both spans cover the first two-character "10" in chosen_tips:
            // ForegroundColorSpan(-1) colours it white (0xFFFFFFFF) and StyleSpan(1) makes it
            // bold. Without a "10", the plain string is shown.
            int start = StringsKt.indexOf(chosenTips, "10", 0, false);
            if (start != -1) {
                for (int index = 0; index < 2; index++) {
                    spannableStringBuilder.setSpan(styles[index], start, 2 + start, 33);
                }
            }
            checkedView.setText(spannableStringBuilder);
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
        boolean changed = false;
        // Reacts only to field 0 of local field 0, setting bit 1 so that the next c() rewrites the
        // item-driven views; any other combination returns false.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                this.pendingFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean o(int variableId, Object obj) {
        // Only variable id 2 is handled; p(sound) runs before the item is stored and bit 1 is set.
        if (2 != variableId) {
            return false;
        }
        SleepSound sound = (SleepSound) obj;
        p(sound);
        this.item = sound;
        synchronized (this) {
            this.pendingFlags |= 1;
        }
        b(2);
        m();
        return true;
    }
}
