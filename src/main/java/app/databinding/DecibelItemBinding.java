/*
 * Binds a SleepNoise record to a nightly noise card: a risk icon, a tips text, the average and
 * peak decibel texts with their warning icons, a demo label and a DecibelView chart. setVariable
 * stores the record in cachedView and sets bit 1, and invalidateAll sets bit 2. executeBindings
 * swaps the flags out under the lock and, when either bit is set, derives every view value from
 * the record before applying them together. The chart is updated by posting a ViewUpdateTask to
 * the DecibelView, not by drawing in place.
 */
package app.databinding;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bestsleeptrack.clockapp.R;
import com.example.mysleep.view.DecibelView;

import androidx.databinding.ViewDataBinding;

import app.premium2.ViewUpdateTask;
import app.sleep2.SleepNoise;
import app.sleep.queue.ViewUtils;
import ui.sleep.BoldColorSpan;
import adapters.TextBindingAdapter;

public final class DecibelItemBinding extends ExtraViewBinding {
    /**
     * Begins at -1 so all bits read dirty; the constructor's invalidateAll narrows it to 2.
     */
    public long dirtyFlags = -1L;
    public final ImageView decibelIc;
    public final DecibelView decibelView;
    public final TextView decibelValue;
    public final TextView levelInfo;
    public final TextView levelValue;
    public final ImageView tipsView;
    public final TextView tvValue;
    public final ImageView value;

    public DecibelItemBinding(View view) {
        super(null, 0, view);
        // No id map is given, so all nine views are found by their binding tags; slot 0 is the
        // root LinearLayout, and each child's tag is cleared after it is stored.
        Object[] mapBindings = ViewDataBinding.mapBindings(null, view, 9, null, null);
        ((LinearLayout) mapBindings[0]).setTag(null);
        this.decibelIc = (ImageView) mapBindings[2];
        this.decibelIc.setTag(null);
        this.decibelValue = (TextView) mapBindings[3];
        this.decibelValue.setTag(null);
        this.decibelView = (DecibelView) mapBindings[4];
        this.decibelView.setTag(null);
        this.levelInfo = (TextView) mapBindings[1];
        this.levelInfo.setTag(null);
        this.levelValue = (TextView) mapBindings[5];
        this.levelValue.setTag(null);
        this.tipsView = (ImageView) mapBindings[6];
        this.tipsView.setTag(null);
        this.tvValue = (TextView) mapBindings[7];
        this.tvValue.setTag(null);
        this.value = (ImageView) mapBindings[8];
        this.value.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SleepNoise sleepNoise = (SleepNoise) this.cachedView;
        long dirtyData = j & 3L;
        SpannableStringBuilder maxText = null;
        int tipsRes;
        int maxVisibility;
        int demoVisibility;
        SpannableStringBuilder avgText;
        int avgVisibility;
        int riskImageRes;
        if (dirtyData != 0L) {
            boolean isDemo;
            boolean maxTooLoud;
            boolean avgTooLoud;
            // A null record leaves both texts null, both resource ids 0 and all three toggled
            // views GONE, and the chart is not posted.
            if (sleepNoise != null) {
                // Risk when the average is above 40 dB or the peak above 60 dB
                riskImageRes = (sleepNoise.avgDecibel > 40 || sleepNoise.maxDecibel > 60) ? R.mipmap.journal_risk2
                        : R.mipmap.journal_risk;
                isDemo = sleepNoise.isDemo;
                maxTooLoud = sleepNoise.maxDecibel > 60;
                maxText = new SpannableStringBuilder();
                int maxDecibel = sleepNoise.maxDecibel;
                // A reading of 0 shows "--" instead of "0 db"; otherwise the number is bolded with
                // BoldColorSpan using flag 33 (Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) and " db" is
                // appended, so 72 gives "72 db".
                if (maxDecibel == 0) {
                    maxText = maxText.append("--");
                } else {
                    maxText.append(String.valueOf(maxDecibel), new BoldColorSpan(0.0f, 3), 33);
                    maxText.append(" db");
                }
                tipsRes = sleepNoise.tips;
                // A nonzero tips id on the record wins. Only 0 falls back to a computed text,
                // using the same 40/60 dB rule as the risk icon, so avg 45 with max 55 picks the
                // warning text.
                if (tipsRes == 0) {
                    if (sleepNoise.avgDecibel > 40 || sleepNoise.maxDecibel > 60) {
                        tipsRes = R.string.night_noise_tips_level_warn;
                    } else {
                        tipsRes = R.string.night_noise_tips_level;
                    }
                }
                avgText = new SpannableStringBuilder();
                int avgDecibel = sleepNoise.avgDecibel;
                if (avgDecibel == 0) {
                    avgText = avgText.append("--");
                } else {
                    avgText.append(String.valueOf(avgDecibel), new BoldColorSpan(0.0f, 3), 33);
                    avgText.append(" db");
                }
                avgTooLoud = sleepNoise.avgDecibel > 40;
            } else {
                avgText = null;
                avgTooLoud = false;
                riskImageRes = 0;
                tipsRes = 0;
                isDemo = false;
                maxTooLoud = false;
            }
            if (dirtyData != 0L) {
                j |= isDemo ? 32L : 16L;
            }
            if ((j & 3L) != 0L) {
                j |= maxTooLoud ? 128L : 64L;
            }
            if ((j & 3L) != 0L) {
                j |= avgTooLoud ? 8L : 4L;
            }
            // Worked case avg 45, max 55, not demo: tipsView (the average warning) is VISIBLE,
            // value (the peak warning) is GONE and levelInfo is GONE.
            maxVisibility = maxTooLoud ? 0 : 8;
            demoVisibility = isDemo ? 0 : 8;
            avgVisibility = avgTooLoud ? 0 : 8;
        } else {
            avgText = null;
            avgVisibility = 0;
            maxVisibility = 0;
            tipsRes = 0;
            demoVisibility = 0;
            riskImageRes = 0;
        }
        if ((j & 3L) != 0L) {
            this.levelInfo.setVisibility(demoVisibility);
            ViewUtils.setImageResourceId(this.decibelIc, riskImageRes);
            ViewUtils.setTextResource(this.decibelValue, tipsRes);
            View decibelView = this.decibelView;
            if (sleepNoise != null) {
                float f = sleepNoise.avgDecibel;
                // post queues the task to run later on the UI thread, handing it the record's
                // decibel list and the average as a float.
                decibelView.post(new ViewUpdateTask(decibelView, sleepNoise.decibelList, f, 1));
            }
            TextBindingAdapter.setText(this.levelValue, avgText);
            this.tipsView.setVisibility(avgVisibility);
            TextBindingAdapter.setText(this.tvValue, maxText);
            this.value.setVisibility(maxVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldIndex, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int index, Object object) {
        // Only variable id 2 is bound; the record is stored, bit 1 is set under the lock, and a
        // rebind is requested.
        if (2 != index) {
            return false;
        }
        this.cachedView = (SleepNoise) object;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
        return true;
    }
}
