/*
 * Coroutine body that calls the music tab fragment's _gotoIAP when the fragment is at least
 * RESUMED and its subGroupId is Favorites. create makes a fresh instance bound to the same
 * fragment. invoke runs the body straight away with Unit and returns Unit without suspending.
 */
package app.home;

import androidx.lifecycle.Lifecycle;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class FavoritesSelectCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MusicTabFragment this$0;

    public FavoritesSelectCoroutine(MusicTabFragment musicTabFragment, Continuation continuation2) {
        super(2, continuation2);
        this.this$0 = musicTabFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new FavoritesSelectCoroutine(this.this$0, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MusicTabFragment musicTabFragment = this.this$0;
        // Both conditions must hold. A fragment below RESUMED, or any sub-group other than
        // Favorites, leaves this a no-op.
        if (musicTabFragment.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED) && Intrinsics.areEqual(musicTabFragment.subGroupId, "Favorites")) {
            MusicTabFragment._gotoIAP(musicTabFragment);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Pair argument is only cast and then dropped by create, so its contents never reach
        // the body.
        FavoritesSelectCoroutine favoritesSelectCoroutine = (FavoritesSelectCoroutine) create((Pair) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        favoritesSelectCoroutine.invokeSuspend(unit);
        return unit;
    }
}
