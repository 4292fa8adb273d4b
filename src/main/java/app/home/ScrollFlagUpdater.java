/*
 * A coroutine body that reflects a sign-in state on the music tab's list. It scans the models of
 * the MusicTabFragment's RecyclerView for the first HeaderItem, sets its showSignIn to the
 * opposite of AuthInfo.isSignIn, and calls notifyChange so data-bound views redraw. If the list
 * has no models or no HeaderItem, nothing changes; the body never suspends.
 */
package app.home;

import androidx.databinding.BaseObservable;
import androidx.recyclerview.widget.RecyclerView;

import app.auth.AuthInfo;
import app.databinding.RefreshListBaseBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;

public final class ScrollFlagUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MusicTabFragment owner;
    /**
     * Captured per instance and copied by create, so each run applies the AuthInfo it was started
     * with.
     */
    public final AuthInfo state;

    public ScrollFlagUpdater(MusicTabFragment musicTabFragment, AuthInfo authInfo, Continuation continuation) {
        super(2, continuation);
        this.owner = musicTabFragment;
        this.state = authInfo;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ScrollFlagUpdater(this.owner, this.state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ScrollFlagUpdater scrollFlagUpdater = (ScrollFlagUpdater) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        scrollFlagUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        RecyclerView recyclerView = ((RefreshListBaseBinding) this.owner.getBinding()).recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
        // getModels gives null when no models were ever set, and the null check below skips the
        // scan.
        List models = com.drake.brv.utils.RecyclerUtilsKt.getModels(recyclerView);
        if (models != null) {
            for (Object obj2 : models) {
                if (obj2 instanceof HeaderItem) {
                    HeaderItem headerItem = (HeaderItem) (obj2 instanceof HeaderItem ? obj2 : null);
                    if (headerItem != null) {
                        // A signed-in state gives showSignIn false; notifyChange then makes the
                        // bound views re-read every property of the header, since no single field
                        // id is named.
                        headerItem.showSignIn = !this.state.isSignIn;
                    }
                    ((BaseObservable) (obj2 instanceof HeaderItem ? obj2 : null)).notifyChange();
                    // Only the first HeaderItem is updated; the scan stops here.
                    return Unit.INSTANCE;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
