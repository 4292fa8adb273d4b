package app.dialog;

import com.bestsleeptrack.clockapp.R;
import com.example.mysleep.bean.SleepData;
import com.example.mysleep.bean.SoundInfo;

import app.premium2.SleepJournalBuilder;
import kotlin.ResultKt;
import app.sleep2.SleepStatusPercent;
import kotlin.collections.CollectionsKt;
import app.util.PremiumHelper;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;

import java.util.ArrayList;
import java.util.Calendar;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Coroutine body that turns one night's SleepData into report values for SubscribeDialog. It picks
 * the sounds to show and computes stage durations between the begin and end times. It chooses a
 * greeting from the hour the sleep ended and formats light plus deep sleep as text. It then
 * launches ReportContentUpdater on the main dispatcher with all of them. create copies data and
 * callback into a fresh instance that keeps the scope, and invoke runs that instance.
 */
public final class SleepSummaryJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;

    public final SleepData data;
    public final SubscribeDialog callback;

    public SleepSummaryJob(SleepData data, SubscribeDialog callback, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
        this.data = data;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SleepSummaryJob q = new SleepSummaryJob(data, callback, continuation);
        // Saved because invokeSuspend launches the UI update as a child of this scope.
        q.scope = obj;
        return q;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SleepSummaryJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any work is done.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        Lazy dateFormat = SleepJournalBuilder.dateFormat;

        ArrayList selectedTypes = SleepJournalBuilder.selectSoundTypes(data.getSoundList());
        ArrayList mappedList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selectedTypes, 10));
        // Copied into a fresh list, so the updater gets its own list instance.
        for (Object next : selectedTypes) {
            // The chart keeps the chosen sounds as they are.
            mappedList.add((SoundInfo) next);
        }

        Lazy dateFormatAgain = SleepJournalBuilder.dateFormat;
        SleepStatusPercent stageDurations = SleepJournalBuilder.calculateStageDurations(false, data.getBeginTime(), data.getEndTime(), data.getTimestampList());

        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(data.getEndTime());

        // Uses the local hour of the end time: before 12 is morning, 12 to 17 is afternoon, and 18
        // onward is evening. A wake at 07:30 gets good morning, and a nap ending at 14:10 gets
        // good afternoon.
        int greetingRes = instance.get(Calendar.HOUR_OF_DAY) < 12 ? R.string.good_morning :
                (instance.get(Calendar.HOUR_OF_DAY) < 18 ? R.string.good_afternoon : R.string.good_evening);

        // Only light and deep sleep are added into the shown duration.
        String formatDuration = PremiumHelper.formatDuration(stageDurations.lightSleep + stageDurations.deepSleep).toString();
        CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
        // Returns the launched Job; this body itself never suspends.
        return BuildersKt.launch(coroutineScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ReportContentUpdater(callback, greetingRes, formatDuration, this.data, mappedList, stageDurations, null));
    }
}
