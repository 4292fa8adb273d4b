/*
 * Fills a SubscribeDialog's report card: the title, two descriptions with highlighted parts, the
 * sleep date, the begin-end time range and the chart data. It is a suspend lambda with no
 * suspension point, so invokeSuspend runs straight through once and returns Unit. create copies
 * every captured value into a new instance for each continuation, and invoke runs that copy. Each
 * step re-reads the dialog's binding and throws if it was never set, so the dialog must have
 * inflated its view before this runs.
 */
package app.dialog;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

import app.databinding.ChartBindingBase;
import app.premium2.SleepJournalBuilder;
import app.sleep.queue.CommonUtils;
import kotlin.ResultKt;
import app.sleep2.SleepStatusPercent;
import com.bestsleeptrack.clockapp.R;
import com.example.mysleep.bean.SleepData;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import kotlin.Lazy;
import kotlin.text.StringsKt;

public final class ReportContentUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Values captured when the coroutine is built; create passes them unchanged to each copy.
     */
    public final SubscribeDialog dialog;
    public final int titleRes;
    public final String reportTarget;
    public final SleepData sleepData;
    public final List items;
    public final SleepStatusPercent callback;

    public ReportContentUpdater(
            SubscribeDialog sleepCallback,
            int titleRes,
            String reportTarget,
            SleepData sleepData,
            List items,
            SleepStatusPercent callback,
            Continuation completion
    ) {
        super(2, completion);
        this.dialog = sleepCallback;
        this.titleRes = titleRes;
        this.reportTarget = reportTarget;
        this.sleepData = sleepData;
        this.items = items;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReportContentUpdater(this.dialog, this.titleRes, this.reportTarget, this.sleepData, this.items, this.callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReportContentUpdater) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure. Otherwise the argument is ignored,
        // because nothing here suspends.
        ResultKt.throwOnFailure(obj);

        SubscribeDialog sleepCallback = this.dialog;

        ChartBindingBase chartBindingBase = sleepCallback.binding;

        if (chartBindingBase == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        chartBindingBase.tvTitle.setText(sleepCallback.getContext().getString(this.titleRes));

        ChartBindingBase chartBindingBase2 = sleepCallback.binding;
        if (chartBindingBase2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The first description is a format string that takes the app name as its argument. After
        // formatting, only the first "1st" in it is styled.
        String string = sleepCallback.getContext().getString(R.string.report_dialog_desc1, sleepCallback.getContext().getString(R.string.app_name2));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(string);
        CharacterStyle[] characterStyleArr = {new RelativeSizeSpan(1.3f), new ForegroundColorSpan(Color.parseColor("#FF85ADFF"))};
        // The search is case-sensitive and starts at index 0; -1 means no match and leaves the
        // text plain. For example, in "Your 1st report" the index is 5, so characters 5 to 8
        // ("1st") are styled.
        int index = StringsKt.indexOf(string, "1st", 0, false);
        if (index != -1) {
            // Both spans, a 1.3x size and a colour, cover the same three characters. 33 is
            // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge does not pick up
            // the style.
            for (int i5 = 0; i5 < 2; i5++) {
                spannableStringBuilder.setSpan(characterStyleArr[i5], index, index + 3, 33);
            }
        }
        chartBindingBase2.tvDesc1.setText(spannableStringBuilder);

        ChartBindingBase chartBindingBase3 = sleepCallback.binding;
        if (chartBindingBase3 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String string3 = sleepCallback.getContext().getString(R.string.report_dialog_desc2);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
        SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder(string3);
        // The space keeps the target apart from the fixed text. applySpansToFocus then gets the
        // target string and a new pair of the same size and colour spans, because one span object
        // cannot be reused across texts.
        spannableStringBuilder2.append(" ");
        spannableStringBuilder2.append(this.reportTarget);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(spannableStringBuilder2, "append(...)");

        SleepData sleepData = this.sleepData;
        String string4 = this.reportTarget;
        CommonUtils.applySpansToFocus(spannableStringBuilder2, string4, new RelativeSizeSpan(1.3f), new ForegroundColorSpan(Color.parseColor("#FF85ADFF")));
        chartBindingBase3.tvDesc2.setText(spannableStringBuilder2);

        ChartBindingBase chartBindingBase4 = sleepCallback.binding;
        if (chartBindingBase4 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // With no Locale given, SimpleDateFormat uses the device's default locale and time zone,
        // so the weekday name and the hour depend on device settings. getBeginTime is passed to
        // Date, which reads it as milliseconds since the epoch.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd EEE");
        chartBindingBase4.tvDate.setText(simpleDateFormat.format(new Date(sleepData.getBeginTime())));

        ChartBindingBase chartBindingBase5 = sleepCallback.binding;
        if (chartBindingBase5 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("HH:mm");
        // For example, a begin of 23:10 and an end of 06:45 give "23:10-06:45". Only hours and
        // minutes are shown, so a night that crosses midnight shows no date change.
        chartBindingBase5.tvTimeRange.setText(simpleDateFormat2.format(new Date(sleepData.getBeginTime())) + "-" + simpleDateFormat2.format(new Date(sleepData.getEndTime())));

        ChartBindingBase chartBindingBase6 = sleepCallback.binding;
        if (chartBindingBase6 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Lazy journalLazy = SleepJournalBuilder.dateFormat;
        // Bar nodes built from the sleep data's timestamp list go to the chart, together with the
        // captured items and callback.
        chartBindingBase6.dataView.setData(SleepJournalBuilder.buildBarNodes(sleepData.getTimestampList()), this.items, this.callback);

        return Unit.INSTANCE;
    }
}
