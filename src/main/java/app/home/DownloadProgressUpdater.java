package app.home;

import com.drake.statelayout.StateLayout;

import app.databinding.RecyclerStateBinding;
import sleep.job.TransferProgress;

/**
 * Shows download progress in the state layout for events on this fragment's folder.
 */
public final class DownloadProgressUpdater extends pg.h_2 implements vg.c_2 {
    public Object event;
    public final SleepDataFragment fragment;

    public DownloadProgressUpdater(SleepDataFragment sleepDataFragment, ng.e_2 continuation) {
        super(2, continuation);
        this.fragment = sleepDataFragment;
    }

    @Override
    public final ng.e_2 create(Object obj, ng.e_2 continuation) {
        DownloadProgressUpdater downloadProgressUpdater = new DownloadProgressUpdater(this.fragment, continuation);
        downloadProgressUpdater.event = obj;
        return downloadProgressUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DownloadProgressUpdater) create((TransferProgress) obj, (ng.e_2) obj2)).invokeSuspend(jg.o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        og.a_2 coroutineSingletons = og.a_2.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        TransferProgress transferProgress = (TransferProgress) this.event;
        // The match is a prefix match on "downJson_" plus the folder name, so keys for other
        // folders that share that prefix also match. Events that don't match are ignored.
        if (jj.n_2.H0(transferProgress.key, "downJson_" + this.fragment.folder, false)) {
            StateLayout stateLayout = ((RecyclerStateBinding) this.fragment.getBinding()).stateLayout;
            if_.a_2.k(stateLayout, "stateLayout");
            // Progress is shown as a percent string, for example 42 becomes "42%".
            StateLayout.g(stateLayout, transferProgress.progress + "%", 6);
        }
        return jg.o_2.a;
    }
}
