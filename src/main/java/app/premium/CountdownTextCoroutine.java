/*
 * Renders a millisecond count into the special-offer screen's time display as eight
 * single-character cells: two minute digits, a colon, two second digits, a colon and two
 * hundredths digits. The activity and the count are captured at construction, and create copies
 * them into a fresh instance for each launch. invoke builds that instance and runs invokeSuspend
 * once, and invokeSuspend does all the work without ever suspending, so each call is one
 * synchronous redraw.
 */
package app.premium;

import android.util.Log;
import android.view.View;
import android.widget.TextView;


import com.example.mysleep.ui.premium.SpecialOfferActivity;

import java.util.List;
import java.util.concurrent.TimeUnit;

public final class CountdownTextCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final SpecialOfferActivity this$0;
    /**
     * Milliseconds to show, read once per invokeSuspend, so a different value needs a new
     * instance.
     */
    public final long time;

    public CountdownTextCoroutine(SpecialOfferActivity specialOfferActivity, long time, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = specialOfferActivity;
        this.time = time;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new CountdownTextCoroutine(this.this$0, this.time, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        CountdownTextCoroutine coroutine = (CountdownTextCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String minutes;
        String seconds;
        String centis;
        List digits;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // invoke passes Unit here, so this only throws if a failure Result is handed in directly.
        kotlin.ResultKt.throwOnFailure(obj);
        SpecialOfferActivity specialOfferActivity = this.this$0;
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        long millis = this.time;
        // Worked example for 754321 ms: minutes 12, seconds 754 % 60 = 34, hundredths 321 / 10 =
        // 32, each zero-padded to two characters, giving the cells 1 2 : 3 4 : 3 2.
        minutes = String.format("%02d", new Long(timeUnit.toMinutes(millis)));
        seconds = String.format("%02d", new Long(timeUnit.toSeconds(millis) % 60));
        centis = String.format("%02d", new Long((millis % 1000) / 10));
        Log.i("XXXX", "initTimeDown:" + millis + " " + minutes + " " + seconds + " " + centis + " ");
        // one text cell per digit, with the separators in between
        digits = kotlin.collections.CollectionsKt.listOf(new String[]{
                String.valueOf(kotlin.text.StringsKt.first(minutes)), String.valueOf(kotlin.text.StringsKt.last(minutes)), ":",
                String.valueOf(kotlin.text.StringsKt.first(seconds)), String.valueOf(kotlin.text.StringsKt.last(seconds)), ":",
                String.valueOf(kotlin.text.StringsKt.first(centis)), String.valueOf(kotlin.text.StringsKt.last(centis))});
        Log.i("XXXX", "formatTime: " + digits);
        int index = 0;
        // Item i goes to child i of layoutTime. getChildAt gives null past the last child, and a
        // child that is not a TextView also fails the instanceof check, so such cells are skipped
        // rather than throwing.
        for (Object item : digits) {
            int next = index + 1;
            // Guards the running index against int overflow; with eight items it cannot trigger.
            if (index < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            String str = (String) item;
            View childAt = specialOfferActivity.getTypedBinding().layoutTime.getChildAt(index);
            TextView textView = childAt instanceof TextView ? (TextView) childAt : null;
            if (textView != null) {
                textView.setText(str);
            }
            index = next;
        }
        return kotlin.Unit.INSTANCE;
    }
}
