/*
 * Shows a SleepApnea model in the apnea summary item. setVariable stores the model and sets dirty
 * bit 1, invalidateAll sets bit 2, and requestRebind schedules executeBindings. executeBindings
 * takes and clears the bits under the object lock. If either low bit was set, it derives the demo
 * label, the icon, the tips, the AHI gauge and text, the longest-episode text and the list
 * visibilities, then posts a chart update. A null model still resets these views, using zero, null
 * or hidden values.
 */
package app.databinding;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.sleep2.SleepApnea;
import com.bestsleeptrack.clockapp.R;
import com.example.mysleep.bean.ApneaInfo;
import com.example.mysleep.view.AhiIndicator;
import com.example.mysleep.view.ApneaView;
import ui.sleep.ApneaChartUpdater;
import ui.sleep.BoldColorSpan;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;
import adapters.TextBindingAdapter;
import app.sleep.queue.ViewUtils;

public final class ApneaSummaryBinding extends AbstractApneaItemBinding {
    /**
     * Bit 1 marks a new model and bit 2 a full invalidation. The field starts with every bit set,
     * and the constructor's invalidateAll then replaces it with 2.
     */
    public long dirtyFlags = -1L;
    public final TextView mboundView1;
    public final ImageView mboundView2;
    public final TextView mboundView3;
    public final AhiIndicator ahiIndicator;
    public final TextView mboundView6;
    public final ImageView mboundView7;
    public final TextView mboundView8;
    public final ImageView mboundView9;

    public ApneaSummaryBinding(View view) {
        this(view, j(view, 10, null, null));
    }

    private ApneaSummaryBinding(View view, Object[] bindings) {
        // Index 4 is the apnea chart handed to the base class. Indices 0 to 9 are all cast here,
        // so a layout change that puts another view type at an index fails at construction with
        // ClassCastException.
        super(null, view, (ApneaView) bindings[4]);
        apneaView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        mboundView1 = (TextView) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (ImageView) bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (TextView) bindings[3];
        mboundView3.setTag(null);
        ahiIndicator = (AhiIndicator) bindings[5];
        ahiIndicator.setTag(null);
        mboundView6 = (TextView) bindings[6];
        mboundView6.setTag(null);
        mboundView7 = (ImageView) bindings[7];
        mboundView7.setTag(null);
        mboundView8 = (TextView) bindings[8];
        mboundView8.setTag(null);
        mboundView9 = (ImageView) bindings[9];
        mboundView9.setTag(null);
        // The binding is stored under the dataBinding tag id on the root view, so the view can be
        // mapped back to this binding.
        view.setTag(R.id.dataBinding, this);
        // Sets bit 2 and requests the first bind, so the views get default values before any model
        // is set.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // The flags are copied and cleared under the lock. A setVariable that runs during this
        // pass therefore sets a bit for the next pass instead of losing it.
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        SleepApnea viewModel = this.viewModel;
        // Only bits 1 and 2 start work. If neither is set, the defaults in the else branch are
        // used and the view block below is skipped.
        long changed = dirty & 3L;
        float ahi = 0.0F;
        SpannableStringBuilder longestText;
        int icon;
        int demoVisibility;
        int tips;
        int listVisibility;
        if (changed != 0L) {
            boolean isDemo;
            boolean hasApnea;
            if (viewModel != null) {
                ahi = viewModel.ahi;
                isDemo = viewModel.isDemo;
                // Longest single apnea episode
                Iterator<ApneaInfo> iterator = viewModel.apneaList.iterator();
                // Only a strictly larger duration replaces the current one, so the first of
                // several equal maxima is kept. An empty list leaves null.
                Long longest;
                if (!iterator.hasNext()) {
                    longest = null;
                } else {
                    longest = iterator.next().getDuration();
                    while (iterator.hasNext()) {
                        Long duration = iterator.next().getDuration();
                        if (longest.compareTo(duration) < 0) {
                            longest = duration;
                        }
                    }
                }
                long longestMillis;
                // The null from an empty list becomes 0, which makes the text fall back to the
                // dash placeholder.
                if (longest != null) {
                    longestMillis = longest;
                } else {
                    longestMillis = 0L;
                }
                longestText = new SpannableStringBuilder();
                // Example: 125000 ms is over a minute, so it renders as 2 m 5 s (toMinutes gives
                // 2, and 125 % 60 gives 5). 45000 ms renders as 45 s. Exactly 60000 ms is not over
                // the limit, so it renders as 60 s.
                if (longestMillis == 0L) {
                    longestText = longestText.append("--");
                } else {
                    String seconds;
                    BoldColorSpan span;
                    if (longestMillis > 60000L) {
                        TimeUnit unit = TimeUnit.MILLISECONDS;
                        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. The span therefore covers
                        // only the number just appended, not the unit text added after it.
                        longestText.append(String.valueOf(unit.toMinutes(longestMillis)), new BoldColorSpan(0.0F, 3), 33);
                        longestText.append(" m ");
                        seconds = String.valueOf(unit.toSeconds(longestMillis) % 60);
                        span = new BoldColorSpan(0.0F, 3);
                    } else {
                        seconds = String.valueOf(TimeUnit.MILLISECONDS.toSeconds(longestMillis));
                        span = new BoldColorSpan(0.0F, 3);
                    }
                    longestText.append(seconds, span, 33);
                    longestText.append(" s");
                }
                tips = viewModel.tips;
                // hasApnea drives listVisibility, which shows or hides mboundView7 and mboundView9
                // together.
                hasApnea = !viewModel.apneaList.isEmpty();
                icon = viewModel.icon;
            } else {
                // A null model hides the demo label and both list images, sets the icon and tips
                // to 0, keeps ahi at 0 and leaves the longest text null.
                tips = 0;
                hasApnea = false;
                icon = 0;
                isDemo = false;
                longestText = null;
            }
            if (changed != 0L) {
                dirty |= isDemo ? 8L : 4L;
            }
            if ((3L & dirty) != 0L) {
                dirty |= hasApnea ? 32L : 16L;
            }
            // 0 and 8 are View.VISIBLE and View.GONE.
            listVisibility = hasApnea ? 0 : 8;
            demoVisibility = isDemo ? 0 : 8;
        } else {
            tips = 0;
            icon = 0;
            listVisibility = 0;
            demoVisibility = 0;
            longestText = null;
        }
        // The bits ORed in above lie outside the low two, so this test matches the one at the top.
        // The block runs exactly when values were computed.
        if ((dirty & 3L) != 0L) {
            ApneaView apneaView = this.apneaView;
            // The chart is updated only when a model exists. With a null model it keeps its last
            // content, while the other views are still reset.
            if (viewModel != null) {
                long startTime = viewModel.startTime;
                long endTime = viewModel.endTime;
                TimeUnit unit = TimeUnit.MILLISECONDS;
                List<ApneaInfo> apneaList = viewModel.apneaList;
                long total = 0L;
                for (ApneaInfo info : apneaList) {
                    total += info.getDuration();
                }
                // The average is in seconds, and the millisecond total is truncated to whole
                // seconds before dividing. Example: 30000 and 45500 ms total 75500, which
                // truncates to 75 s, and 75 / 2 gives 37.5.
                float average = (float) unit.toSeconds(total) / apneaList.size();
                // The update is posted to the view's message queue, so it runs later on the UI
                // thread and not inside this binding pass.
                apneaView.post(new ApneaChartUpdater(apneaView, startTime, endTime, apneaList, average));
            }
            mboundView1.setVisibility(demoVisibility);
            ViewUtils.setImageResourceId(mboundView2, icon);
            ViewUtils.setTextResource(mboundView3, tips);
            AhiIndicator ahiIndicator = this.ahiIndicator;
            Float level = ahi;
            // level is boxed from the primitive ahi, so it is never null. The gauge gets the
            // model's AHI, or 0 for a null model.
            ahiIndicator.setAhiLevel(level != null ? level.floatValue() : 0.0F);
            TextView ahiText = this.mboundView6;
            Float ahiValue = ahi;
            SpannableStringBuilder ahiBuilder = new SpannableStringBuilder();
            // The number is formatted to one decimal place in the default locale, so 12.34 becomes
            // 12.3 times/h with the number in its own span. Locales that use a decimal comma print
            // a comma instead.
            ahiBuilder.append(String.format("%.1f", new Object[]{Float.valueOf(ahiValue != null ? ahiValue.floatValue() : 0.0F)}), new BoldColorSpan(0.0F, 3), 33);
            ahiBuilder.append(" times/h");
            ahiText.setText(ahiBuilder);
            mboundView7.setVisibility(listVisibility);
            TextBindingAdapter.setText(mboundView8, longestText);
            mboundView9.setVisibility(listVisibility);
        }
    }

    /**
     * Reports pending work while any dirty bit is set.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Replaces all bits with bit 2 alone. This is enough, because either low bit starts a full
     * recompute.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * Returns false for every input and sets no dirty bit, so nothing arriving here starts a
     * rebind.
     */
    @Override
    public final boolean k(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /**
     * Only variable id 2 is accepted. The value is cast to SleepApnea, so another type throws
     * ClassCastException, and null clears the model, which the next pass shows as defaults. Any
     * other id returns false and changes nothing.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled;
        if (2 == variableId) {
            viewModel = (SleepApnea) variable;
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
