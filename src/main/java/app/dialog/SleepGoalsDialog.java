/*
 * A bottom-anchored, full-width dialog for picking a bedtime and a wake time and showing the sleep
 * duration between them. onCreate reads the stored reminder and alarm times, starting from the
 * 23:30 and 08:30 defaults, and wires four clickable areas to SleepGoalClickListener modes 0 to 3.
 * TimeSetterLambda writes new times into the hour and minute fields and calls updateDisplay.
 * updateDisplay formats both times, measures the gap across midnight and sets tooShort when the
 * gap falls under minSleepMinutes. show displays the dialog, refreshes the labels and logs an
 * analytics event.
 */
package app.dialog;

import app.base.AppDialog;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.actions2.CaseRunner;
import analytics.Analytics;
import ui.activity.BaseActivity;
import app.home.AppContext;
import com.bestsleeptrack.clockapp.R;
import com.example.mysleep.ui.MainActivity;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.text.StringsKt;

public final class SleepGoalsDialog extends AppDialog {

    public final BaseActivity activity;
    public int bedHour;
    public int bedMinute;
    public int wakeHour;
    public int wakeMinute;
    /**
     * True when the last computed duration was under minSleepMinutes. Only updateDisplay sets it,
     * so it reflects the times as of the last refresh.
     */
    public boolean tooShort;
    /**
     * Built on first access rather than in the constructor.
     */
    public final Lazy lazyValue;
    /**
     * 180 minutes, which is three hours.
     */
    public final long minSleepMinutes;

    public SleepGoalsDialog(MainActivity act) {
        super(act, 0);
        Intrinsics.checkNotNullParameter(act, "activity");
        this.activity = act;
        this.lazyValue = LazyKt.lazy(new CaseRunner(this, 8));
        this.bedHour = 23;
        this.bedMinute = 30;
        this.wakeHour = 8;
        this.wakeMinute = 30;
        this.minSleepMinutes = 180L;
    }

    public final void updateDisplay() {
        try {
            Object[] bedArgs = {Integer.valueOf(bedHour), Integer.valueOf(bedMinute)};
            // %02d pads each part to two digits, so 8 and 5 become 08:05. The same strings feed
            // both the labels and the parsing below.
            String bedStr = String.format("%02d:%02d", Arrays.copyOf(bedArgs, 2));
            Object[] wakeArgs = {Integer.valueOf(wakeHour), Integer.valueOf(wakeMinute)};
            String wakeStr = String.format("%02d:%02d", Arrays.copyOf(wakeArgs, 2));

            TextView tvBedtime = (TextView) findViewById(R.id.tv_bedtime);
            if (tvBedtime != null) tvBedtime.setText(bedStr);
            TextView tvWake = (TextView) findViewById(R.id.tv_wake);
            if (tvWake != null) tvWake.setText(wakeStr);

            // Parsing both strings with one pattern puts them on the same date, so they differ
            // only in clock time.
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());
            Calendar wakeCal = Calendar.getInstance();
            wakeCal.setTime(sdf.parse(wakeStr));
            Calendar bedCal = Calendar.getInstance();
            bedCal.setTime(sdf.parse(bedStr));

            // A wake time earlier than bedtime means waking the next day. For 23:30 to 08:30 one
            // day is added, giving 9 hours. Equal times get no extra day and give 0.
            if (wakeCal.before(bedCal)) {
                wakeCal.add(Calendar.DAY_OF_MONTH, 1);
            }

            long diff = wakeCal.getTimeInMillis() - bedCal.getTimeInMillis();
            // Example: 9 h 15 min is 33,300,000 ms, which is 555 whole minutes, giving 9 hours and
            // 15 minutes. Integer division drops any leftover seconds.
            long hours = diff / 60000 / 60;
            long minutes = (diff / 60000) % 60;

            TextView tvHour = (TextView) findViewById(R.id.tv_hour);
            if (tvHour != null) tvHour.setText(String.format("%02d", Arrays.copyOf(new Object[]{hours}, 1)));
            TextView tvMin = (TextView) findViewById(R.id.tv_min);
            if (tvMin != null) tvMin.setText(String.format("%02d", Arrays.copyOf(new Object[]{minutes}, 1)));

            long totalMin = hours * 60 + minutes;
            // With the 180-minute minimum, 2 h 59 min (179 minutes) is too short and exactly 3 h
            // is not.
            this.tooShort = !(totalMin >= this.minSleepMinutes);
        } catch (Throwable thrown) {
            // A parse failure from SimpleDateFormat is thrown on unchanged rather than wrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sleep_goals);

        Window win = getWindow();
        if (win != null) win.setBackgroundDrawableResource(android.R.color.transparent);
        Window win2 = getWindow();
        if (win2 != null) win2.setGravity(80);
        Window win3 = getWindow();
        WindowManager.LayoutParams lp = win3 != null ? win3.getAttributes() : null;
        if (lp != null) {
            Context ctx = getContext();
            lp.width = ctx.getResources().getDisplayMetrics().widthPixels;
        }
        Window win4 = getWindow();
        if (win4 != null) win4.setAttributes(lp);

        // Each stored value is read with the field's current value passed in, and that value is
        // still the constructor default at this point.
        this.bedHour = AppContext.getInt(this.bedHour, "SLEEP_REMINDER_HOUR");
        this.bedMinute = AppContext.getInt(this.bedMinute, "SLEEP_REMINDER_MINUTE");
        this.wakeHour = AppContext.getInt(this.wakeHour, "ALARM_HOUR");
        this.wakeMinute = AppContext.getInt(this.wakeMinute, "ALARM_MINUTE");

        View btnClose = findViewById(R.id.iv_close);
        // Close and OK use modes 0 and 1. The bedtime and wake rows below use 2 and 3.
        if (btnClose != null) AppContext.setClickListener(btnClose, new SleepGoalClickListener(this, 0));
        View btnOk = findViewById(R.id.btn_ok);
        if (btnOk != null) AppContext.setClickListener(btnOk, new SleepGoalClickListener(this, 1));

        TextView tvDesc = (TextView) findViewById(R.id.tv_desc);
        if (tvDesc != null) {
            Context ctx = getContext();
            String text = ctx.getString(R.string.sleep_goal_desc);
            Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
            // Finds the first 7 and the first 9 in the localized description. Each one found gets
            // a one-character blue bold span. A digit that is missing is skipped, and later
            // occurrences stay unstyled.
            int found7idx = StringsKt.indexOf(text, "7", 0, false);
            int found7idx2 = StringsKt.indexOf(text, "9", 0, false);
            SpannableStringBuilder sb = new SpannableStringBuilder(text);
            if (found7idx != -1) {
                Context ctx7 = getContext();
                int color7 = ctx7.getColor(R.color.blue);
                // 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE, so the span covers exactly the digit at
                // this index.
                sb.setSpan(new ForegroundColorSpan(color7), found7idx, found7idx + 1, 17);
                sb.setSpan(new StyleSpan(Typeface.BOLD), found7idx, found7idx + 1, 17);
            }
            if (found7idx2 != -1) {
                Context ctx7 = getContext();
                int color7 = ctx7.getColor(R.color.blue);
                sb.setSpan(new ForegroundColorSpan(color7), found7idx2, found7idx2 + 1, 17);
                sb.setSpan(new StyleSpan(Typeface.BOLD), found7idx2, found7idx2 + 1, 17);
            }
            tvDesc.setText(sb);
        }

        View layBedtime = findViewById(R.id.layout_bedtime);
        if (layBedtime != null) AppContext.setClickListener(layBedtime, new SleepGoalClickListener(this, 2));
        View layWake = findViewById(R.id.layout_wake);
        if (layWake != null) AppContext.setClickListener(layWake, new SleepGoalClickListener(this, 3));
    }

    @Override
    public final void show() {
        // updateDisplay runs after super.show(), so its findViewById calls find the views that
        // onCreate created. Called earlier, the labels would be skipped as null.
        super.show();
        updateDisplay();
        Analytics.logEvent("home_sleepgoal_pop_show", null);
    }

    // Rethrows a checked exception (such as a parse failure) unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
