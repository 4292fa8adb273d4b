/*
 * Collects SubscribeInfo values and refreshes premium-dependent UI in MainActivity when the
 * premium value changes. The Ref.ObjectRef holds the last premium value seen, and every instance
 * built through create shares it, so the comparison spans emissions. A change updates the banner's
 * visibility. When the object from getViewModel reports isAdded, it also reloads every
 * SleepDataFragment among that object's child fragments.
 */
package app.task;

import androidx.fragment.app.Fragment;
import app.billing.SubscribeInfo;
import app.home.SleepDataFragment;
import app.premium2.BannerView;
import com.example.mysleep.ui.MainActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class FragmentRefreshCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the emitted SubscribeInfo. create stores it and invokeSuspend reads it.
     */
    public Object value;
    /**
     * Supplied by the caller and handed on to each new instance, so a value stored during one
     * emission is seen by the next.
     */
    public final Ref.ObjectRef lastState;
    public final MainActivity activity;

    public FragmentRefreshCollector(Ref.ObjectRef objectRef, MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.lastState = objectRef;
        this.activity = mainActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each emission gets a fresh instance carrying the same lastState and activity; only value
        // differs.
        FragmentRefreshCollector fragmentRefreshCollector = new FragmentRefreshCollector(this.lastState, this.activity, continuation);
        fragmentRefreshCollector.value = obj;
        return fragmentRefreshCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FragmentRefreshCollector fragmentRefreshCollector = (FragmentRefreshCollector) create((SubscribeInfo) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend never suspends, so all of its work is done before invoke returns Unit.
        fragmentRefreshCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine resumed with a failure.
        ResultKt.throwOnFailure(obj);
        SubscribeInfo subscribeInfo = (SubscribeInfo) this.value;
        final Ref.ObjectRef objectRef = this.lastState;
        // Refresh only when the premium state actually changed
        if (!Intrinsics.areEqual(objectRef.element, subscribeInfo.premium)) {
            // areEqual is null-safe, so a null element differs from any non-null premium. The
            // value is stored before the UI work, so an exception below still leaves it recorded.
            objectRef.element = subscribeInfo.premium;
            final MainActivity mainActivity = this.activity;
            ((BannerView) mainActivity.getBannerView().getValue()).updateVisibility();
            if (mainActivity.getViewModel().isAdded()) {
                List<Fragment> fragments = mainActivity.getViewModel().getChildFragmentManager().getFragments();
                // Each SleepDataFragment present is reloaded, other fragment types are skipped,
                // and an empty list does nothing.
                for (Fragment fragment : fragments) {
                    if (fragment instanceof SleepDataFragment) {
                        ((SleepDataFragment) fragment).loadSleepData();
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
