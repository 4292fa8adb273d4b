/*
 * Gives SleepDataFragment one zero-argument callback per kind. Kinds 0 and 1 build a
 * FeedbackDialog or an InaccurateDialog from the fragment's folder, kind 2 scrolls the list to the
 * top, and any other kind starts loading sleep data.
 */
package app.home;

import app.dialog.FeedbackDialog;
import app.dialog.InaccurateDialog;

public final class ModelFactoryLambda extends wg.j_2 implements vg.a_2 {
    public final int kind;
    public final SleepDataFragment fragment;

    public ModelFactoryLambda(SleepDataFragment sleepDataFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = sleepDataFragment;
    }

    @Override
    public final Object invoke() {
        jg.o_2 unit = jg.o_2.a;
        int i = this.kind;
        SleepDataFragment sleepDataFragment = this.fragment;
        switch (i) {
            case 0:
                return new FeedbackDialog(sleepDataFragment.U(), sleepDataFragment.folder, sleepDataFragment.totalDays);
            case 1:
                return new InaccurateDialog(sleepDataFragment.U(), sleepDataFragment.folder);
            case 2:
                sleepDataFragment.scrollToTop();
                return unit;
            default:
                lj.c1_2 job = sleepDataFragment.loadJob;
                // A new LoadSleepDataTask starts only when no job is stored or when job.j0()
                // returns true. Otherwise the stored job is kept and nothing new starts.
                if (job == null || job.j0()) {
                    // The new job replaces loadJob, so the next call tests this job.
                    sleepDataFragment.loadJob = wg.h_2.Q(a5.g_2.i(sleepDataFragment), null, 0, new LoadSleepDataTask(sleepDataFragment, null), 3);
                    return unit;
                }
                return unit;
        }
    }
}
