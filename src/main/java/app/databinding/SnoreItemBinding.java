/*
 * Binds one SleepSnore, held in the inherited cachedView field, to a snoring summary card with a
 * status icon, a level label, a decibel chart, and average and peak readings. o() with variable id
 * 2 stores the item and sets bit 1, and h() sets bit 2 for the first pass. c() takes and clears
 * the flags under the lock. When either bit was set, it derives every value from the item, applies
 * it and queues the chart update on the DecibelView.
 */
package app.databinding;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bestsleeptrack.clockapp.R;
import com.example.mysleep.view.DecibelView;

import app.premium2.ViewUpdateTask;
import app.sleep.queue.ViewUtils;
import app.sleep2.SleepSnore;
import java.util.List;
import ui.sleep.BoldColorSpan;
import adapters.TextBindingAdapter;

public final class SnoreItemBinding extends ExtraViewBinding {
    /**
     * Starts at -1 and becomes 2 after h(); bits 1 and 2 are the only ones c() tests before
     * touching views.
     */
    public long dirtyFlags;
    public final ImageView ivAlert;
    public final ImageView ivDivider;
    public final ImageView ivMarker;
    public final ImageView ivStatusIcon;
    public final DecibelView decibelView;
    public final TextView tvDecibel;
    public final TextView tvHint;
    public final TextView tvLevelLabel;
    public final TextView tvSnoreDb;
    public final TextView tvSummary;

    public SnoreItemBinding(final View rootView) {
        super(null, 0, rootView);
        this.dirtyFlags = -1L;
        // Eleven views come from indices 0 to 10 with no id table; each has its tag cleared, and
        // then the passed view is tagged with this binding.
        final Object[] views = androidx.databinding.k_2.j(rootView, 11, null, null);
        ((LinearLayout)views[0]).setTag(null);
        (this.tvHint = (TextView)views[1]).setTag(null);
        (this.ivAlert = (ImageView)views[10]).setTag(null);
        (this.ivStatusIcon = (ImageView)views[2]).setTag(null);
        (this.tvLevelLabel = (TextView)views[3]).setTag(null);
        (this.decibelView = (DecibelView)views[4]).setTag(null);
        (this.tvSummary = (TextView)views[5]).setTag(null);
        (this.ivDivider = (ImageView)views[6]).setTag(null);
        (this.tvSnoreDb = (TextView)views[7]).setTag(null);
        (this.ivMarker = (ImageView)views[8]).setTag(null);
        (this.tvDecibel = (TextView)views[9]).setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        this.h();
    }

    @Override
    public final void c() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final SleepSnore cachedView = (SleepSnore)this.cachedView;
        final long changed = dirtyFlags & 0x3L;
        SpannableStringBuilder avgText = null;
        SpannableStringBuilder maxText;
        int levelLabelText;
        int alertVisibility;
        int dividerVisibility;
        int iconDrawable;
        SpannableStringBuilder summary;
        int markerVisibility;
        int hintVisibility;
        if (changed != 0L) {
            boolean loud;
            boolean isDemo;
            boolean longSnore;
            boolean highAverage;
            if (cachedView != null) {
                // The warning state holds when isLongSnore() is true, the average exceeds 40 or
                // the peak exceeds 50. For example, avg 45 and max 30 with no long snore give
                // journal_keep2 and the warning label. Avg 40 and max 50 give journal_keep and the
                // plain label, since both limits are strict.
                if (cachedView.isLongSnore() || cachedView.avgDecibel > 40 || cachedView.maxDecibel > 50) {
                    iconDrawable = R.mipmap.journal_keep2;
                }
                else {
                    iconDrawable = R.mipmap.journal_keep;
                }
                loud = cachedView.maxDecibel > 50;
                isDemo = cachedView.isDemo;
                maxText = new SpannableStringBuilder();
                final int maxDecibel = cachedView.maxDecibel;
                // A peak of 0 is shown as "--" rather than "0 db". Any other value gets a
                // BoldColorSpan with flag 33 (SPAN_EXCLUSIVE_EXCLUSIVE) and is followed by " db".
                if (maxDecibel == 0) {
                    maxText = maxText.append("--");
                }
                else {
                    maxText.append(String.valueOf(maxDecibel), new BoldColorSpan(0.0f, 3), 33);
                    maxText.append(" db");
                }
                longSnore = cachedView.isLongSnore();
                highAverage = cachedView.avgDecibel > 40;
                if (cachedView.isLongSnore() || cachedView.avgDecibel > 40 || cachedView.maxDecibel > 50) {
                    levelLabelText = R.string.snore_tips_level_warning;
                }
                else {
                    levelLabelText = R.string.snore_tips_level;
                }
                avgText = new SpannableStringBuilder();
                final int avgDecibel = cachedView.avgDecibel;
                // The average is formatted the same way as the peak: 0 gives "--", and 38 gives
                // "38 db" with the span on "38" only.
                if (avgDecibel == 0) {
                    avgText = avgText.append("--");
                }
                else {
                    avgText.append(String.valueOf(avgDecibel), new BoldColorSpan(0.0f, 3), 33);
                    avgText.append(" db");
                }
                summary = cachedView.formatSnoreDuration();
            }
            else {
                // With a null item every text is null and every condition false, so the four
                // optional views end up GONE and the icon and label ids are 0.
                summary = null;
                avgText = null;
                maxText = null;
                levelLabelText = 0;
                longSnore = false;
                highAverage = false;
                iconDrawable = 0;
                loud = false;
                isDemo = false;
            }
            if (changed != 0L) {
                dirtyFlags |= loud ? 8L : 4L;
            }
            if ((dirtyFlags & 0x3L) != 0x0L) {
                dirtyFlags |= isDemo ? 32L : 16L;
            }
            if ((dirtyFlags & 0x3L) != 0x0L) {
                dirtyFlags |= longSnore ? 128L : 64L;
            }
            if ((dirtyFlags & 0x3L) != 0x0L) {
                dirtyFlags |= highAverage ? 512L : 256L;
            }
            // Each optional view depends on one condition: ivAlert on a peak above 50, ivDivider
            // on a long snore, ivMarker on an average above 40 and tvHint on isDemo, each VISIBLE
            // (0) or GONE (8).
            alertVisibility = loud ? 0 : 8;
            dividerVisibility = longSnore ? 0 : 8;
            markerVisibility = highAverage ? 0 : 8;
            hintVisibility = isDemo ? 0 : 8;
        }
        else {
            summary = null;
            maxText = null;
            markerVisibility = 0;
            levelLabelText = 0;
            dividerVisibility = 0;
            hintVisibility = 0;
            alertVisibility = 0;
            iconDrawable = 0;
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            this.tvHint.setVisibility(hintVisibility);
            this.ivAlert.setVisibility(alertVisibility);
            ViewUtils.setImageResourceId(this.ivStatusIcon, iconDrawable);
            ViewUtils.setTextResource(this.tvLevelLabel, levelLabelText);
            final DecibelView decibelView = this.decibelView;
            // The chart is refreshed only for a non-null item, and the task goes through
            // View.post, so it runs from the view's message queue rather than inline.
            if (cachedView != null) {
                // The int average is widened to float for the task.
                final float avgDecibel = cachedView.avgDecibel;
                final List decibelList = cachedView.decibelList;
                decibelView.post(new ViewUpdateTask(decibelView, decibelList, avgDecibel, 1));
            }
            TextBindingAdapter.setText(this.tvSummary, summary);
            this.ivDivider.setVisibility(dividerVisibility);
            // tvSnoreDb shows the average and tvDecibel shows the peak, while tvSummary above
            // shows formatSnoreDuration().
            TextBindingAdapter.setText(this.tvSnoreDb, avgText);
            this.ivMarker.setVisibility(markerVisibility);
            TextBindingAdapter.setText(this.tvDecibel, maxText);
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
        // Only variable id 2 is accepted. Its value is cast to SleepSnore, so any other type
        // throws ClassCastException; then the method sets bit 1 and calls b(2) and m().
        if (2 == n) {
            this.cachedView = (SleepSnore)o;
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
