/*
 * Shows a tip text in MainActivity's layoutTips banner, or queues it while another tip is visible.
 * If the banner is visible, the text goes into the pending queue, unless it is the tip already
 * shown or is already waiting. If the banner is hidden, it is made visible, given the text and
 * started on the fade-in animation. MainAnimationListener drains the same queue once a tip is
 * hidden.
 */
package app.task;

import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import app.databinding.MainBinding;
import com.example.mysleep.ui.MainActivity;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class TipDisplayer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public final String text;

    public TipDisplayer(MainActivity mainActivity, String str, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
        this.text = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TipDisplayer(this.activity, this.text, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body at once. It never suspends, so the value returned is Unit.
        return ((TipDisplayer) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MainActivity mainActivity = this.activity;
        View layoutTips = ((MainBinding) mainActivity.getBinding()).layoutTips;
        // Queue the tip while another one is on screen
        if (layoutTips.getVisibility() == 0) {
            TextView tipView = ((MainBinding) mainActivity.getBinding()).tipView;
            // Both conditions must hold. A text equal to the shown tip, or one already queued, is
            // skipped, so this call never adds a duplicate.
            if (!Intrinsics.areEqual(tipView.getText(), this.text) && !mainActivity.getPendingQueue().contains(this.text)) {
                mainActivity.getPendingQueue().add(this.text);
            }
        } else {
            View layoutTips2 = ((MainBinding) mainActivity.getBinding()).layoutTips;
            // Visibility is set before the animation starts. Later calls see 0 and queue their
            // text instead of replacing this one.
            layoutTips2.setVisibility(0);
            TextView textView = ((MainBinding) mainActivity.getBinding()).tipView;
            String str = this.text;
            textView.setText(str);
            View tipsLayout = ((MainBinding) mainActivity.getBinding()).layoutTips;
            Animation animation = (Animation) mainActivity.getFadeInAnimation().getValue();
            tipsLayout.startAnimation(animation);
        }
        return Unit.INSTANCE;
    }
}
