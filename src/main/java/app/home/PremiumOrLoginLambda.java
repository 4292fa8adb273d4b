/*
 * Supplies three MineFragment callbacks chosen by kind. Kind 0 handles the sync entry, kind 1
 * builds a ScoreDialog with its feedback callback set, and any other kind builds a SyncDialog.
 */
package app.home;

import com.example.mysleep.ui.LoginActivity;
import com.example.mysleep.ui.premium.PremiumActivity;

import app.auth.AuthManager;
import app.auth.SleepDataSyncer;
import app.premium.PremiumManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.dialog.ScoreDialog;
import app.dialog.SyncDialog;
import app.dispatch.SwitchedCallback;
import app.sleep.util.NavigationHelper;

public final class PremiumOrLoginLambda extends Lambda implements Function0 {
    public final int kind;
    public final MineFragment fragment;

    public PremiumOrLoginLambda(MineFragment mineFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = mineFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        MineFragment mineFragment = this.fragment;
        switch (i) {
            case 0:
                // A non-premium user is sent to the premium screen with source "synpop". A premium
                // user who passes isVipUser triggers launchRefresh(true) on the SleepDataSyncer
                // instance. Any other premium user goes to login with the same source.
                if (PremiumManager.isPremium()) {
                    if (NavigationHelper.isVipUser()) {
                        SleepDataSyncer.Companion.getInstance().launchRefresh(true);
                    } else {
                        LoginActivity.Companion.start(mineFragment.requireContext(), "synpop");
                    }
                } else {
                    PremiumManager.openPremium(mineFragment.requireContext(), "synpop", 0);
                }
                return Unit.INSTANCE;
            case 1:
                ScoreDialog scoreDialog = new ScoreDialog(mineFragment.requireContext(), true);
                // The callback holds both the dialog and the fragment. The dialog itself is
                // returned to the caller.
                scoreDialog.onFeedback = new SwitchedCallback(11, scoreDialog, mineFragment);
                return scoreDialog;
            default:
                return new SyncDialog(mineFragment.requireContext());
        }
    }
}
