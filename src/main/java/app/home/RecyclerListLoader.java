/*
 * A coroutine body that rebuilds the home screen list. It takes the HomeFragment's RecyclerView
 * and replaces its models with four fixed leading items followed by the home sections from
 * RemoteConfigManager. The body has no suspension points, so invoke runs it to completion on the
 * calling thread.
 */
package app.home;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RecordListBinding;
import app.auth.AuthInfo;
import app.auth.AuthManager;
import app.config.RemoteConfigManager;
import kotlin.collections.CollectionsKt;
import kotlin.random.Random;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.Collection;

public final class RecyclerListLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Copied into each new instance by create, so every run reads the fragment's binding as it is
     * when that run executes.
     */
    public final HomeFragment owner;

    public RecyclerListLoader(HomeFragment homeFragment, Continuation continuation) {
        super(2, continuation);
        this.owner = homeFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a fresh instance bound to its own continuation; the coroutine scope
        // argument is ignored.
        return new RecyclerListLoader(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The result of invokeSuspend is discarded and Unit is returned, which only holds because
        // the body never suspends.
        RecyclerListLoader recyclerListLoader = (RecyclerListLoader) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        recyclerListLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the coroutine was resumed with an exception, before any view is
        // touched.
        ResultKt.throwOnFailure(obj);
        HomeFragment homeFragment = this.owner;
        RecyclerView recyclerView = ((RecordListBinding) homeFragment.getBinding()).recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
        // Read before the list is built; these sections always follow the four fixed items.
        Collection collection = (Collection) RemoteConfigManager.Companion.getInstance().getHomeSections();
        AuthInfo authInfo;
        String label;
        // ObservableFlag gets true when AuthManager has replayed no AuthInfo yet or the latest one
        // isn't signed in; ReportTitle gets a random home banner, or "" when the banner list is
        // empty and randomOrNull returns null.
        ArrayList list = new ArrayList(CollectionsKt.plus((Collection) CollectionsKt.listOf(
            new ObservableFlag(!((authInfo = (AuthInfo) CollectionsKt.lastOrNull(AuthManager.DISPATCHER.getReplayCache())) != null && authInfo.isSignIn)),
            new AnalysisItems(homeFragment),
            new ReportTitle((label = (String) CollectionsKt.randomOrNull((Collection) RemoteConfigManager.Companion.getInstance().getHomeBanners(), Random.Default)) == null ? "" : label),
            new AlarmSettingsHelper(0)), (Iterable) collection));
        // The ArrayList copy gives setModels a mutable list, and it replaces every model the
        // RecyclerView held before.
        com.drake.brv.utils.RecyclerUtilsKt.setModels(recyclerView, list);
        return Unit.INSTANCE;
    }
}
