/*
 * Coroutine body that shows a millisecond duration on HomeScreen as mm:ss:cc, one character per
 * child TextView of the binding's layoutTime container. It formats three two-digit groups and
 * splits them into eight characters, with colons between the groups. Each character goes to the
 * child at the same index. It runs without suspending and throws if the screen's binding is null.
 */
package app.dialog;

import android.view.View;
import android.widget.TextView;

import app.databinding.UpgradePageBinding;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.TimeUnit;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

public final class TimeTextUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeScreen screen;
    public final long millis;

    public TimeTextUpdater(HomeScreen homeScreen, long j, Continuation continuation) {
        super(2, continuation);
        this.screen = homeScreen;
        this.millis = j;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TimeTextUpdater(this.screen, this.millis, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TimeTextUpdater) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        int defaultValue = HomeScreen.DEFAULT_TIMEOUT_FLAGS;
        HomeScreen homeScreen = this.screen;
        homeScreen.getClass();
        // Minutes are not wrapped at 60, and the last group is the leftover milliseconds divided
        // by 10: 83456 ms gives 01, 23 and 45.
        String str = String.format("%02d", new Object[]{new Long(TimeUnit.MILLISECONDS.toMinutes(this.millis))});
        String str2 = String.format("%02d", new Object[]{new Long(TimeUnit.MILLISECONDS.toSeconds(this.millis) % 60)});
        String format = String.format("%02d", new Object[]{new Long((this.millis % 1000) / 10)});
        // One digit per child text view, separated by colons: mm:ss:cc
        String[] strArr = new String[8];
        strArr[0] = String.valueOf(StringsKt.first(str));
        strArr[1] = String.valueOf(StringsKt.last(str));
        strArr[2] = ":";
        strArr[3] = String.valueOf(StringsKt.first(str2));
        strArr[4] = String.valueOf(StringsKt.last(str2));
        strArr[5] = ":";
        strArr[6] = String.valueOf(StringsKt.first(format));
        strArr[7] = String.valueOf(StringsKt.last(format));
        // Child i of layoutTime receives character i, so 83456 ms fills the eight children with 0,
        // 1, :, 2, 3, :, 4, 5.
        int i = 0;
        for (Object next : CollectionsKt.listOf(strArr)) {
            int i2 = i + 1;
            TextView textView = null;
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            String str3 = (String) next;
            // The binding is reread for every character; a null binding throws on the first one.
            UpgradePageBinding upgradePageBinding = homeScreen.binding;
            if (upgradePageBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View childAt = upgradePageBinding.layoutTime.getChildAt(i);
            // Children that are not TextViews, and indexes past the last child, where getChildAt
            // returns null, are skipped without error.
            if (childAt instanceof TextView) {
                textView = (TextView) childAt;
            }
            if (textView != null) {
                textView.setText(str3);
            }
            i = i2;
        }
        return Unit.INSTANCE;
    }
}
