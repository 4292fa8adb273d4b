/*
 * Coroutine body that shows one ambient-noise reading on the sleep record screen: it pushes the
 * volume to the sound wave view and writes a colored label into tvNoise. It never suspends, so
 * invoke runs the whole update in a single call to invokeSuspend.
 */
package app.sleep;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import app.databinding.SleepRecordBinding;

import kotlin.ResultKt;

import com.bestsleeptrack.clockapp.R;
import com.example.mysleep.ui.sleep.SleepRecordActivity;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

/**
 * Function2 of a CoroutineScope and a Continuation; volume and activity are fixed at construction
 * and carried into each new instance by create.
 */
public final class AmbientNoiseCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SleepRecordActivity activity;
    public final int volume;

    public AmbientNoiseCoroutine(int volume, SleepRecordActivity sleepRecordActivity, Continuation continuation) {
        super(2, continuation);
        this.volume = volume;
        this.activity = sleepRecordActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AmbientNoiseCoroutine(volume, activity, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((AmbientNoiseCoroutine) create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine is resumed with a failure result, before any view is touched.
        ResultKt.throwOnFailure(object);
        int volume = this.volume;
        // Zero or negative readings leave both the wave view and the label unchanged.
        if (volume <= 0) {
            return Unit.INSTANCE;
        }
        SleepRecordActivity activity = this.activity;
        ((SleepRecordBinding) activity.getBinding()).soundWaveView.setVolume(volume);
        // The label starts with the localized ambient_noise string; e.g. volume 55 appends " 55dB"
        // in "#FFC646", since 55 is neither above 70 nor below 40.
        SpannableStringBuilder builder = new SpannableStringBuilder(activity.getString(R.string.ambient_noise));
        // red above 70 dB, blue below 40 dB, yellow in between
        builder.append(" " + volume + "dB",
                new ForegroundColorSpan(Color.parseColor(volume > 70 ? "#FF7272" : volume < 40 ? "#3FCEFF" : "#FFC646")),
                33);
        ((SleepRecordBinding) activity.getBinding()).tvNoise.setText(builder);
        return Unit.INSTANCE;
    }
}
