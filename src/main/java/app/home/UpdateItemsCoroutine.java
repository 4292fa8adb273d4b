/*
 * Syncs one list item with the sign-in state. It searches the models bound to the home fragment's
 * RecyclerView for the first ObservableFlag, sets its enabled field to the opposite of isSignIn
 * and has it notify observers. A signed-out user thus gets the flag enabled, and a signed-in user
 * gets it disabled.
 */
package app.home;

import androidx.recyclerview.widget.RecyclerView;

import app.auth.AuthInfo;
import app.databinding.RecordListBinding;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import java.util.Iterator;
import java.util.List;

public final class UpdateItemsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeFragment fragment;
    /**
     * Auth snapshot captured at launch; only isSignIn is read.
     */
    public final AuthInfo authInfo;

    public UpdateItemsCoroutine(HomeFragment homeFragment, AuthInfo authInfo, Continuation continuation) {
        super(2, continuation);
        this.fragment = homeFragment;
        this.authInfo = authInfo;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        RecyclerView recyclerView = ((RecordListBinding) this.fragment.getBinding()).recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
        List models = com.drake.brv.utils.RecyclerUtilsKt.getModels(recyclerView);
        // If no models are bound, or none of them is an ObservableFlag, nothing changes.
        if (models != null) {
            Iterator it = ((Iterable) models).iterator();
            // A linear search that stops at the first match, so any later ObservableFlag items are
            // not touched. The obj parameter is reused to hold the match because the resume result
            // is no longer needed after throwOnFailure.
            while (true) {
                if (it.hasNext()) {
                    Object next = it.next();
                    if (next instanceof ObservableFlag) {
                        obj = next;
                        break;
                    }
                } else {
                    obj = null;
                    break;
                }
            }
            if (obj != null) {
                ObservableFlag observableFlag = obj instanceof ObservableFlag ? (ObservableFlag) obj : null;
                if (observableFlag != null) {
                    // The value is changed before notifyChange, so observers read the new value.
                    observableFlag.enabled = !this.authInfo.isSignIn;
                }
                ObservableFlag observableFlag2 = obj instanceof ObservableFlag ? (ObservableFlag) obj : null;
                if (observableFlag2 != null) {
                    observableFlag2.notifyChange();
                }
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdateItemsCoroutine(this.fragment, this.authInfo, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UpdateItemsCoroutine updateItemsCoroutine = (UpdateItemsCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        updateItemsCoroutine.invokeSuspend(unit);
        return unit;
    }
}
