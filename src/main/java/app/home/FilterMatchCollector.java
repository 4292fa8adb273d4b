/*
 * Reacts to each completed download request by reloading a SleepDataFragment's data when the
 * request's key contains the fragment's folder. create puts the incoming request on a fresh
 * instance, and invoke runs that instance at once. invokeSuspend then does the match and the
 * reload without suspending.
 */
package app.home;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import sleep.job.DownloadJsonRequest;
import kotlin.text.StringsKt;

public final class FilterMatchCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create before invokeSuspend reads it; it stays null on the template instance built by
     * the constructor alone.
     */
    public Object request;
    public final SleepDataFragment fragment;

    public FilterMatchCollector(SleepDataFragment sleepDataFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = sleepDataFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FilterMatchCollector filterMatchCollector = (FilterMatchCollector) create((DownloadJsonRequest) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        filterMatchCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        DownloadJsonRequest downloadJsonRequest = (DownloadJsonRequest) this.request;
        SleepDataFragment sleepDataFragment = this.fragment;
        str = sleepDataFragment.folder;
        // Case-sensitive substring match. For folder "night1", a key "data/night1/a.json" triggers
        // a reload while "NIGHT1" does not. A null folder matches nothing.
        if (str != null && StringsKt.contains(downloadJsonRequest.key(), str, false)) {
            sleepDataFragment.loadSleepData();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FilterMatchCollector filterMatchCollector = new FilterMatchCollector(this.fragment, continuation);
        filterMatchCollector.request = obj;
        return filterMatchCollector;
    }
}
