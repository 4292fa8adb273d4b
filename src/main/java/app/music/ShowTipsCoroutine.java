/*
 * Shows a tip message in MusicTabActivity's tip area, or queues it if another tip is on screen.
 * When the area is hidden, it is made visible with the new text and the activity's fade-in
 * animation starts. When a tip is already visible, the message joins pendingAnimations unless it
 * is the text on screen or already waiting. AnimationEndListener later polls that queue. Example:
 * "A" is showing. Message "B" is queued once, a second "B" is ignored, and "A" is ignored.
 */
package app.music;

import android.view.View;
import android.view.animation.Animation;

import app.databinding.TipsPagerBinding;
import kotlin.ResultKt;

import com.example.mysleep.ui.music.MusicTabActivity;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class ShowTipsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MusicTabActivity activity;
    public final String message;

    public ShowTipsCoroutine(MusicTabActivity activity, String str, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.message = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowTipsCoroutine(this.activity, this.message, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowTipsCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MusicTabActivity musicTabActivity = this.activity;
        View layoutTips = ((TipsPagerBinding) musicTabActivity.getBinding()).contentLayout;
        Intrinsics.checkNotNullExpressionValue(layoutTips, "layoutTips");
        String str = this.message;
        // 0 is View.VISIBLE, so this branch runs when the tip area is gone or invisible.
        if (!(layoutTips.getVisibility() == 0)) {
            View layoutTips2 = ((TipsPagerBinding) musicTabActivity.getBinding()).contentLayout;
            Intrinsics.checkNotNullExpressionValue(layoutTips2, "layoutTips");
            layoutTips2.setVisibility(0);
            ((TipsPagerBinding) musicTabActivity.getBinding()).tipsText.setText(str);
            ((TipsPagerBinding) musicTabActivity.getBinding()).contentLayout.startAnimation((Animation) musicTabActivity.fadeInAnimation.getValue());
        } else if (!Intrinsics.areEqual(((TipsPagerBinding) musicTabActivity.getBinding()).tipsText.getText(), str) && !musicTabActivity.pendingAnimations.contains(str)) {
            // queue the tip until the one on screen has been hidden
            musicTabActivity.pendingAnimations.add(str);
        }
        return Unit.INSTANCE;
    }
}
