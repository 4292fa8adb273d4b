/*
 * Binds a sleep chart summary card from a SleepChart. o() stores the chart under id 2 and sets bit
 * 0, h() sets bit 1, and c() snapshots and clears the bits before applying them. c() feeds the bar
 * chart, toggles visibility from the chart's flags and fills three texts from snore and
 * sleep-stage data. Unless the bottom section is shown, it also blurs the view tagged blur_view
 * inside blurContainer. titleText is underlined only on a full refresh.
 */
package app.databinding;

import android.graphics.RenderEffect;
import android.graphics.Shader;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.k_2;

import app.premium2.ViewUpdateTask;
import app.sleep.queue.ViewUtils;
import app.sleep2.SleepChart;
import app.sleep2.SleepSnore;
import app.sleep2.SleepStatusPercent;
import app.util.PremiumHelper;
import com.bestsleeptrack.clockapp.R;
import com.example.mysleep.view.BarChart;
import kotlin.jvm.internal.Intrinsics;
import adapters.TextBindingAdapter;

public final class SleepSummaryBinding extends ItemAnalyzeChartBinding {

    /**
     * Bit 0 (1) means a new SleepChart and bit 1 (2) a full refresh. The field is read and changed
     * only under synchronized (this).
     */
    public long dirtyFlags;
    public final ImageView chartIcon;
    public final TextView labelText;

    public final FrameLayout blurContainer;
    public final TextView subtitleText;
    public final TextView titleText2;
    public final ImageView titleIcon;
    public final TextView valueText;
    public final ImageView valueIcon;

    public SleepSummaryBinding(View root) {
        this(root, k_2.j(root, 12, null, null));
    }

    private SleepSummaryBinding(View root, Object[] objs) {
        // Slots 3, 11 and 2 go to the base class; every other slot except the root in slot 0 is
        // stored in this class's fields below.
        super(null, root, (BarChart) objs[3], (LinearLayout) objs[11], (TextView) objs[2]);
        this.dirtyFlags = -1L;

        this.barChart.setTag(null);
        this.layoutChart.setTag(null);
        ((LinearLayout) objs[0]).setTag(null);
        this.titleText2 = (TextView) objs[1];
        this.titleText2.setTag(null);
        this.titleIcon = (ImageView) objs[10];
        this.titleIcon.setTag(null);
        this.blurContainer = (FrameLayout) objs[4];
        this.blurContainer.setTag(null);
        this.subtitleText = (TextView) objs[5];
        this.subtitleText.setTag(null);
        this.chartIcon = (ImageView) objs[6];
        this.chartIcon.setTag(null);
        this.valueText = (TextView) objs[7];
        this.valueText.setTag(null);
        this.valueIcon = (ImageView) objs[8];
        this.valueIcon.setTag(null);
        this.labelText = (TextView) objs[9];
        this.labelText.setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        h();
    }

    public final boolean g() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public final void h() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        m();
    }

    public final boolean k(int fieldIndex, int fieldId, Object field) {
        return false;
    }

    /**
     * Only id 2 is accepted. The value is cast to SleepChart (null allowed), bit 0 is set, and
     * then b(2) and m() run. Other ids return false and change nothing.
     */
    public final boolean o(int variableId, Object value) {
        boolean handled;
        if(2 == variableId) {
            this.chartData = (SleepChart) value;
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags | 1L;
            }

            this.b(2);
            this.m();
            handled = true;
        }
        else {
            handled = false;
        }
        return handled;
    }

    public final void c() {
        boolean show;
        boolean demo;
        SleepSnore sleepSnore;
        SleepStatusPercent percent;
        boolean longSnore;
        boolean isSleepOnsetLong;
        boolean deepSleepLow;
        int chartVis;
        int titleIconVis;
        int chartIconVis;
        int demoVis;
        int titleTextVis;
        int valueIconVis;
        long m_;
        // Taking and clearing the bits together keeps a bit set by o() during c() for the next
        // call.
        synchronized(this) {
            m_ = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        SleepChart chartData = this.chartData;
        SpannableStringBuilder labelText = null;
        SpannableStringBuilder subtitleText = null;
        SpannableStringBuilder valueTextStr = null;
        // Suppose a full refresh runs with chartData null. show and demo stay false, so the chart
        // layout and titleText are visible, titleText2 and all three icons are gone, and every
        // text is null.
        chartVis = 0;
        titleIconVis = 0;
        chartIconVis = 0;
        demoVis = 0;
        titleTextVis = 0;
        valueIconVis = 0;
        show = false;
        demo = false;
        sleepSnore = null;
        percent = null;
        longSnore = false;
        isSleepOnsetLong = false;
        deepSleepLow = false;

        if((m_ & 3L) != 0L) {
            if(chartData != null) {
                show = chartData.showBottom;
                sleepSnore = chartData.sleepSnore;
                demo = chartData.isDemo;
                percent = chartData.sleepStatusPercent;
            }

            if((m_ & 3L) != 0L) {
                m_ |= show ? 512L : 256L;
            }

            if((m_ & 3L) != 0L) {
                m_ |= demo ? 8L | 32L : 4L | 16L;
            }

            // showBottom hides the chart layout; isDemo shows titleText2 and hides titleText.
            chartVis = show ? View.GONE : View.VISIBLE;
            demoVis = demo ? View.VISIBLE : View.GONE;
            titleTextVis = demo ? View.GONE : View.VISIBLE;

            // A missing snore or percent object leaves its texts null and its icon flags false.
            if(sleepSnore != null) {
                labelText = sleepSnore.formatSnoreDuration();
                longSnore = sleepSnore.isLongSnore();
            }

            if((m_ & 3L) != 0L) {
                m_ |= longSnore ? 128L : 64L;
            }

            if(percent != null) {
                isSleepOnsetLong = percent.isSleepOnsetLong();
                deepSleepLow = percent.isDeepSleepLow();
                // fellAsleep feeds valueText and deepSleep feeds subtitleText, both through
                // PremiumHelper.formatDuration.
                valueTextStr = PremiumHelper.formatDuration(percent.fellAsleep);
                subtitleText = PremiumHelper.formatDuration(percent.deepSleep);
            }

            if((m_ & 3L) != 0L) {
                m_ |= isSleepOnsetLong ? 8192L : 4096L;
            }

            if((m_ & 3L) != 0L) {
                m_ |= deepSleepLow ? 2048L : 1024L;
            }

            // A long snore shows titleIcon, a long sleep onset shows chartIcon, and low deep sleep
            // shows valueIcon.
            titleIconVis = longSnore ? View.VISIBLE : View.GONE;
            chartIconVis = isSleepOnsetLong ? View.VISIBLE : View.GONE;
            valueIconVis = deepSleepLow ? View.VISIBLE : View.GONE;
        }

        if((m_ & 3L) != 0L) {
            BarChart barChart = this.barChart;
            Intrinsics.checkNotNullParameter(barChart, "barChart");
            // With chartData null, the bar chart is not given new data.
            if(chartData != null) {
                barChart.setData(chartData.dataList, chartData.chosenList, chartData.sleepStatusPercent);
            }

            this.layoutChart.setVisibility(chartVis);
            this.titleText2.setVisibility(demoVis);
            this.titleIcon.setVisibility(titleIconVis);

            FrameLayout blurContainer = this.blurContainer;
            Intrinsics.checkNotNullParameter(blurContainer, "viewGroup");
            // Blur runs only when show is false, and nothing happens if blurContainer has no child
            // tagged blur_view.
            if(!Intrinsics.areEqual(show, true)) {
                View blurView = blurContainer.findViewWithTag("blur_view");
                if(blurView != null) {
                    // On API 31 and above, a RenderEffect blurs blur_view directly with radius 15
                    // on both axes and CLAMP edges.
                    if(Build.VERSION.SDK_INT >= 31) {
                        RenderEffect effect = RenderEffect.createBlurEffect(15.0f, 15.0f, Shader.TileMode.CLAMP);
                        Intrinsics.checkNotNullExpressionValue(effect, "createBlurEffect(...)");
                        blurView.setRenderEffect(effect);
                    } else {
                        // Below API 31 the blur is drawn through a "show_view" overlay
                        View showView = blurContainer.findViewWithTag("show_view");
                        // The overlay is created once and reused on later binds because of the tag
                        // lookup. A new ImageView is given the "show_view" tag so a later bind
                        // finds it.
                        if(showView == null) {
                            showView = new ImageView(blurContainer.getContext());
                            showView.setTag("show_view");
                            // Layout params of -1, -1 are MATCH_PARENT on both axes, so the
                            // overlay fills blurContainer.
                            blurContainer.addView(showView, new ViewGroup.LayoutParams(-1, -1));
                        }

                        // Posting queues the task on blurView's message queue, so it runs later
                        // rather than inside c(). It receives blurView, the overlay, 15f and 0.
                        blurView.post(new ViewUpdateTask(blurView, showView, 15.0f, 0));
                    }
                }
            }

            TextBindingAdapter.setText(this.subtitleText, subtitleText);
            this.chartIcon.setVisibility(chartIconVis);
            TextBindingAdapter.setText(this.valueText, valueTextStr);
            this.valueIcon.setVisibility(valueIconVis);
            TextBindingAdapter.setText(this.labelText, labelText);
            this.titleText.setVisibility(titleTextVis);
        }

        // Bit 1 comes only from h(). After o() alone (bits = 1) this step is skipped, so the
        // underline is applied only on full refreshes such as the constructor's.
        if((m_ & 2L) != 0L) {
            ViewUtils.setUnderlineText(this.titleText);
        }
    }
}
