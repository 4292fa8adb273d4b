/*
 * Runs the app's startup work as a coroutine body. It passes seven task functions to
 * TextBindingAdapter.launch, all with the same scope, and returns Unit without waiting on any of
 * them. create copies the App into a new instance and stores the scope in L$0. invoke casts its
 * arguments and runs invokeSuspend at once, and invokeSuspend reads L$0 back, so create must run
 * before the body. The first three tasks take only the scope; the last four also take the App held
 * in $app.
 */
package app.coroutines;

import com.example.mysleep.App;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import adapters.TextBindingAdapter;

import kotlin.ResultKt;

public final class AppStartupJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ App $app;
    public /* synthetic */ Object L$0;

    public AppStartupJob(App app, Continuation continuation2) {
        super(2, continuation2);
        this.$app = app;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        AppStartupJob appStartupJob = new AppStartupJob(this.$app, continuation2);
        // invokeSuspend casts L$0 back to a CoroutineScope, so it has to be set here before the
        // body runs.
        appStartupJob.L$0 = obj;
        return appStartupJob;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        AppStartupJob appStartupJob = (AppStartupJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        appStartupJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume value, so no task is passed to launch after an error.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        TextBindingAdapter.launch(coroutineScope, null, 0, (scope, cont) -> ConfigLoaderKt.loadConfig((CoroutineScope) scope, (Continuation) cont), 3);
        TextBindingAdapter.launch(coroutineScope, null, 0, (scope, cont) -> SyncLoaderKt.loadSync((CoroutineScope) scope, (Continuation) cont), 3);
        TextBindingAdapter.launch(coroutineScope, null, 0, (scope, cont) -> SettingsSyncerKt.syncSettings((CoroutineScope) scope, (Continuation) cont), 3);
        // The last four lambdas capture this local, so each of those tasks gets the same App that
        // create copied in.
        App app = this.$app;
        TextBindingAdapter.launch(coroutineScope, null, 0, (scope, cont) -> AppStartupTaskKt.startupTask((CoroutineScope) scope, app, (Continuation) cont), 3);
        TextBindingAdapter.launch(coroutineScope, null, 0, (scope, cont) -> AppWarmupTaskKt.warmupTask((CoroutineScope) scope, app, (Continuation) cont), 3);
        TextBindingAdapter.launch(coroutineScope, null, 0, (scope, cont) -> AppBootstrapKt.bootstrap((CoroutineScope) scope, app, (Continuation) cont), 3);
        TextBindingAdapter.launch(coroutineScope, null, 0, (scope, cont) -> AppLaunchJobKt.launchJob((CoroutineScope) scope, app, (Continuation) cont), 3);
        return Unit.INSTANCE;
    }
}
