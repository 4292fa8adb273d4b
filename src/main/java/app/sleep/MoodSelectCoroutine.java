/*
 * Coroutine body that records a chosen mood and leaves the sleep record screen. Its first argument
 * is the mood as a Number: invoke boxes it, create stores its int value in moodValue on a new
 * instance, and invokeSuspend writes it to AlarmHelper.selectedMood before calling returnToMain.
 */
package app.sleep;

import com.example.mysleep.ui.sleep.SleepRecordActivity;

import app.premium2.AlarmHelper;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

public final class MoodSelectCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SleepRecordActivity activity;

    /**
     * Only create sets this; an instance built straight from the constructor holds 0.
     */
    public int moodValue;

    public MoodSelectCoroutine(SleepRecordActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        MoodSelectCoroutine moodSelectCoroutine = new MoodSelectCoroutine(activity, continuation);
        moodSelectCoroutine.moodValue = ((Number) object).intValue();
        return moodSelectCoroutine;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Throws ClassCastException unless the first argument is a Number.
        return ((MoodSelectCoroutine) create(Integer.valueOf(((Number) object).intValue()), (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        int mood = moodValue;
        int flag = AlarmHelper.DEFAULT_FLAG;
        // Stored before returnToMain, so the value is already in place when the screen is left.
        AlarmHelper.selectedMood = mood;
        String tag = SleepRecordActivity.tag;
        activity.returnToMain();
        return Unit.INSTANCE;
    }
}
