/*
 * Handles one TransferProgress event for a SleepDataFragment. When the event key starts with
 * "downJson_" followed by the fragment's folder, it puts the stateLayout into its loading state
 * with the progress shown as a percentage. create stores the event in a fresh instance and invoke
 * runs that instance at once, so each event is handled by its own copy.
 */
package app.home;

import com.drake.statelayout.StateLayout;

import app.databinding.RecyclerStateBinding;
import sleep.job.TransferProgress;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DownloadProgressUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create. invokeSuspend reads it as a TransferProgress.
     */
    public Object event;
    public final SleepDataFragment fragment;

    public DownloadProgressUpdater(SleepDataFragment sleepDataFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = sleepDataFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DownloadProgressUpdater downloadProgressUpdater = new DownloadProgressUpdater(this.fragment, continuation);
        downloadProgressUpdater.event = obj;
        return downloadProgressUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DownloadProgressUpdater) create((TransferProgress) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        TransferProgress transferProgress = (TransferProgress) this.event;
        // The false argument makes the comparison case-sensitive. Only the prefix is compared, so
        // for folder "a1" the key "downJson_a1x" also matches.
        if (StringsKt.startsWith(transferProgress.key, "downJson_" + this.fragment.folder, false)) {
            StateLayout stateLayout = ((RecyclerStateBinding) this.fragment.getBinding()).stateLayout;
            Intrinsics.checkNotNullExpressionValue(stateLayout, "stateLayout");
            // A progress of 42 becomes the label "42%".
            stateLayout.showLoading(transferProgress.progress + "%", false, false);
        }
        return Unit.INSTANCE;
    }
}
