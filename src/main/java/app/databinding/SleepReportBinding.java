/*
 * Fills a sleep report card from one SleepStatusPercent record. It shows percentage labels and
 * formatted durations for four sleep stages, and warning icons for stages out of range. It also
 * shows a board image and tips text chosen by isPoorSleep(), and the PercentView chart. o() with
 * variable id 2 stores the record in cachedView and sets bit 0 of mDirtyFlags, while h(), called
 * last in the constructor, stores 2. c() copies and clears the flags under the lock and derives
 * every value in one pass when bit 0 or 1 is set. It then writes the views in one block guarded by
 * the same test, touching the chart only when a record is present.
 */
package app.databinding;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bestsleeptrack.clockapp.R;
import com.example.mysleep.view.PercentView;

import java.util.Arrays;

import app.util.PremiumHelper;
import app.sleep2.SleepStatusPercent;
import app.sleep.queue.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import adapters.TextBindingAdapter;

public final class SleepReportBinding extends ExtraViewBinding {
    /**
     * All bits are set until the constructor's h() call replaces them with 2.
     */
    public long mDirtyFlags = -1L;

    public SleepReportBinding(View rootView) {
        // The array has 17 slots: 0 holds the root LinearLayout and 1 to 16 hold the views cast
        // below.
        this(rootView, androidx.databinding.k_2.j(rootView, 17, null, null));
    }

    private SleepReportBinding(View rootView, Object[] viewBinds) {
        super(null, 0, rootView);

        ((LinearLayout) viewBinds[0]).setTag(null);

        this.sleepTitle = (TextView) viewBinds[1];
        this.sleepTitle.setTag(null);

        this.deepSleepIcon = (ImageView) viewBinds[10];
        this.deepSleepIcon.setTag(null);

        this.lightSleepText = (TextView) viewBinds[11];
        this.lightSleepText.setTag(null);

        this.deepSleepText = (TextView) viewBinds[12];
        this.deepSleepText.setTag(null);

        this.fragmentText = (TextView) viewBinds[13];
        this.fragmentText.setTag(null);

        this.lightSleepIcon = (ImageView) viewBinds[14];
        this.lightSleepIcon.setTag(null);

        this.deepSleepDuration = (TextView) viewBinds[15];
        this.deepSleepDuration.setTag(null);

        this.deepSleepWarnIcon = (ImageView) viewBinds[16];
        this.deepSleepWarnIcon.setTag(null);

        this.boardIcon = (ImageView) viewBinds[2];
        this.boardIcon.setTag(null);

        this.tipsText = (TextView) viewBinds[3];
        this.tipsText.setTag(null);

        this.percentView = (PercentView) viewBinds[4];
        this.percentView.setTag(null);

        this.fellAsleepText = (TextView) viewBinds[5];
        this.fellAsleepText.setTag(null);

        this.timeAwakeText = (TextView) viewBinds[6];
        this.timeAwakeText.setTag(null);

        this.fellAsleepDuration = (TextView) viewBinds[7];
        this.fellAsleepDuration.setTag(null);

        this.sleepOnsetIcon = (ImageView) viewBinds[8];
        this.sleepOnsetIcon.setTag(null);

        this.timeAwakeDuration = (TextView) viewBinds[9];
        this.timeAwakeDuration.setTag(null);

        rootView.setTag(R.id.dataBinding, this);
        // h() runs only after every view field is assigned, and it leaves bit 1 set so that a
        // later c() binds all views even when no record has been set.
        h();
    }

    // 内联View开始
    public final TextView sleepTitle;
    public final ImageView deepSleepIcon;
    public final TextView lightSleepText;
    public final TextView deepSleepText;
    public final TextView fragmentText;
    public final ImageView lightSleepIcon;
    public final TextView deepSleepDuration;
    public final ImageView deepSleepWarnIcon;
    public final ImageView boardIcon;
    public final TextView tipsText;
    public final PercentView percentView;
    public final TextView fellAsleepText;
    public final TextView timeAwakeText;
    public final TextView fellAsleepDuration;
    public final ImageView sleepOnsetIcon;
    public final TextView timeAwakeDuration;
    // 内联View结束

    @Override
    public final void c() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The record is read once from cachedView after the flags are cleared. A null record
        // leaves all strings null and all ratios 0, and sets every warning icon and the demo title
        // to GONE.
        SleepStatusPercent item = (SleepStatusPercent) cachedView;
        long andObject0 = (dirtyFlags & 3);
        SpannableStringBuilder fellAsleepString = null;
        SpannableStringBuilder lightSleepString = null;
        float deepProgress = 0.0F;
        SpannableStringBuilder timeAwakeString;
        SpannableStringBuilder deepSleepString;
        int boardRes;
        int tipsRes;
        float lightProgress;
        float fellAsleepProgress;
        float awakeProgress;
        int titleVisibility;
        int awakeIconVisibility;
        int lightIconVisibility;
        int deepWarnVisibility;
        int onsetVisibility;
        if (andObject0 != 0) {
            boolean objectIsDemo;
            boolean objectIsDeepSleepLow;
            boolean objectIsSleepOnsetLong;
            boolean lightSleepLow;
            boolean timeAwakeLong;
            if (item != null) {
                // isPoorSleep() picks both this board and, further down, the warning tips text, so
                // the two switch together.
                boardRes = item.isPoorSleep() ? R.mipmap.journal_board2 : R.mipmap.journal_board;
                // Each stage ratio casts the stage length to float before dividing by
                // totalDuration, so no integer truncation happens. For example, deepSleep 90 with
                // totalDuration 480 gives 0.1875, which is shown later as 19%. A zero
                // totalDuration makes the ratio infinite or NaN instead of throwing here.
                deepProgress = (float) item.deepSleep / item.totalDuration;
                fellAsleepString = PremiumHelper.formatDuration(item.fellAsleep);
                fellAsleepProgress = (float) item.fellAsleep / item.totalDuration;
                timeAwakeString = PremiumHelper.formatDuration(item.timeAwake);
                lightSleepString = PremiumHelper.formatDuration(item.lightSleep);
                awakeProgress = (float) item.timeAwake / item.totalDuration;
                lightProgress = (float) item.lightSleep / item.totalDuration;
                // Light sleep under 55% of the total counts as low. For example, 240 of 480 gives
                // 0.5 and shows lightSleepIcon, while 300 of 480 gives 0.625 and hides it.
                lightSleepLow = lightProgress < 0.55;
                objectIsDemo = item.isDemo;
                objectIsDeepSleepLow = item.isDeepSleepLow();
                objectIsSleepOnsetLong = item.isSleepOnsetLong();
                tipsRes = item.isPoorSleep() ? R.string.sleep_stages_tips_warn : R.string.sleep_stages_tips;
                deepSleepString = PremiumHelper.formatDuration(item.deepSleep);
                // more than 30 minutes awake
                timeAwakeLong = item.timeAwake > 1800000L;
            } else {
                deepSleepString = null;
                timeAwakeString = null;
                lightProgress = 0.0F;
                fellAsleepProgress = 0.0F;
                awakeProgress = 0.0F;
                objectIsDemo = false;
                objectIsDeepSleepLow = false;
                objectIsSleepOnsetLong = false;
                lightSleepLow = false;
                tipsRes = 0;
                boardRes = 0;
                timeAwakeLong = false;
            }

            if (andObject0 != 0) {
                // The branch bits are ORed only into the local copy, above bits 0 and 1, so each
                // following & 3 test still sees the original flags.
                dirtyFlags |= lightSleepLow ? 128 : 64;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= objectIsDemo ? 8 : 4;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= objectIsDeepSleepLow ? 2048 : 1024;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= objectIsSleepOnsetLong ? 32 : 16;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= timeAwakeLong ? 512 : 256;
            }

            // Each flag maps straight to one view: true shows its icon or the title, and false
            // sets it to GONE so that it takes no space.
            deepWarnVisibility = objectIsDeepSleepLow ? View.VISIBLE : View.GONE;
            onsetVisibility = objectIsSleepOnsetLong ? View.VISIBLE : View.GONE;
            awakeIconVisibility = timeAwakeLong ? View.VISIBLE : View.GONE;
            titleVisibility = objectIsDemo ? View.VISIBLE : View.GONE;
            lightIconVisibility = lightSleepLow ? View.VISIBLE : View.GONE;
        } else {
            deepSleepString = null;
            timeAwakeString = null;
            lightProgress = 0.0F;
            deepProgress = 0.0F;
            fellAsleepProgress = 0.0F;
            awakeProgress = 0.0F;
            awakeIconVisibility = 0;
            lightIconVisibility = 0;
            deepWarnVisibility = 0;
            onsetVisibility = 0;
            titleVisibility = 0;
            tipsRes = 0;
            boardRes = 0;
            fellAsleepString = null;
        }

        if ((dirtyFlags & 3) != 0) {
            this.sleepTitle.setVisibility(titleVisibility);
            // deepSleepIcon follows timeAwakeLong rather than a deep sleep value; deep sleep
            // drives deepSleepWarnIcon further down.
            this.deepSleepIcon.setVisibility(awakeIconVisibility);

            // each stage is shown as "<label> <percent>%"
            Object[] lightArgs = new Object[2];
            TextView lightSleepView = this.lightSleepText;
            Intrinsics.checkNotNullParameter(lightSleepView, "textView");
            lightArgs[0] = lightSleepView.getContext().getString(R.string.light_sleep);
            // Ratios become whole percents by multiplying by 100 and rounding to the nearest int,
            // so 0.1875 gives 18.75 and then 19. Each stage rounds on its own, so the four shown
            // percents need not add up to 100. A NaN ratio, from 0 over 0, makes roundToInt throw
            // IllegalArgumentException.
            float percentScale = 100;
            lightArgs[1] = MathKt.roundToInt(lightProgress * percentScale);
            // Arrays.copyOf with length 2 passes the same label and percent as a fresh array,
            // giving for example the light_sleep text followed by " 50%". The %% prints a literal
            // percent sign.
            String lightText = String.format("%s %d%%", Arrays.copyOf(lightArgs, 2));
            Intrinsics.checkNotNullExpressionValue(lightText, "format(...)");
            lightSleepView.setText(lightText);

            TextView deepSleepView = this.deepSleepText;
            Intrinsics.checkNotNullParameter(deepSleepView, "textView");
            String deepText = String.format("%s %d%%",
                    Arrays.copyOf(new Object[]{deepSleepView.getContext().getString(R.string.deep_sleep),
                    Integer.valueOf(MathKt.roundToInt(deepProgress * percentScale))}, 2));
            Intrinsics.checkNotNullExpressionValue(deepText, "format(...)");
            deepSleepView.setText(deepText);

            // fragmentText shows the formatted light sleep duration, beside the light sleep
            // percent set above.
            TextBindingAdapter.setText(this.fragmentText, lightSleepString);
            this.lightSleepIcon.setVisibility(lightIconVisibility);
            TextBindingAdapter.setText(this.deepSleepDuration, deepSleepString);
            this.deepSleepWarnIcon.setVisibility(deepWarnVisibility);
            // boardRes and tipsRes carry the isPoorSleep() choices, and both are 0 when there is
            // no record.
            ViewUtils.setImageResourceId(this.boardIcon, boardRes);
            ViewUtils.setTextResource(this.tipsText, tipsRes);

            PercentView view = this.percentView;
            Intrinsics.checkNotNullParameter(view, "percentView");
            // A null record leaves the chart as it was, while the other views still receive the
            // null-record values.
            if (item != null) {
                view.setPercent(item);
            }

            // Fell asleep and time awake use the same label-and-percent format as light and deep
            // sleep, each with its own string resource.
            Object[] fellAsleepArgs = new Object[2];
            TextView fellAsleepView = this.fellAsleepText;
            Intrinsics.checkNotNullParameter(fellAsleepView, "textView");
            fellAsleepArgs[0] = fellAsleepView.getContext().getString(R.string.fell_asleep);
            fellAsleepArgs[1] = MathKt.roundToInt(fellAsleepProgress * percentScale);
            String fellAsleepLabel = String.format("%s %d%%", Arrays.copyOf(fellAsleepArgs, 2));
            Intrinsics.checkNotNullExpressionValue(fellAsleepLabel, "format(...)");
            fellAsleepView.setText(fellAsleepLabel);

            Object[] awakeArgs = new Object[2];
            TextView timeAwakeView = this.timeAwakeText;
            Intrinsics.checkNotNullParameter(timeAwakeView, "textView");
            awakeArgs[0] = timeAwakeView.getContext().getString(R.string.time_awake);
            awakeArgs[1] = MathKt.roundToInt(awakeProgress * percentScale);
            String awakeLabel = String.format("%s %d%%", Arrays.copyOf(awakeArgs, 2));
            Intrinsics.checkNotNullExpressionValue(awakeLabel, "format(...)");
            timeAwakeView.setText(awakeLabel);

            TextBindingAdapter.setText(this.fellAsleepDuration, fellAsleepString);
            this.sleepOnsetIcon.setVisibility(onsetVisibility);
            TextBindingAdapter.setText(this.timeAwakeDuration, timeAwakeString);
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void h() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        m();
    }

    @Override
    public final boolean o(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is accepted. The record is stored before bit 0 is set, and any other
        // id returns false with the flags unchanged.
        if (2 == variableId) {
            cachedView = (SleepStatusPercent) variable;
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            b(2);
            m();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean k(int localFieldId, int fieldId, Object data) {
        // No fields are observed, so a change inside the record is picked up only after o() or h()
        // sets a flag again.
        return false;
    }
}
