/*
 * Hides the campfire page's cover image. It is a coroutine body launched on the main dispatcher
 * when the player reports ready. The body has no suspension point, so it runs to the end in one
 * invokeSuspend call.
 */
package guide;

import app.databinding.VideoBannerBinding;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

public final class HidePictureCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GuideFireFragment fragment;

    public HidePictureCoroutine(GuideFireFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each launch gets a fresh copy bound to the same fragment; the value argument is not
        // used.
        return new HidePictureCoroutine(fragment, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // A direct call builds a new instance, runs its body at once and returns Unit.
        HidePictureCoroutine coroutine = (HidePictureCoroutine) this.create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure, before any view is touched.
        ResultKt.throwOnFailure(result);
        // 隐去封面.
        View coverImage = ((VideoBannerBinding) fragment.getBinding()).coverImage;
        Intrinsics.checkNotNullExpressionValue(coverImage, "ivPicture");
        coverImage.setVisibility(8);
        return Unit.INSTANCE;
    }
}
