package app.home;

import com.example.mysleep.ui.LoginActivity;
import com.example.mysleep.ui.premium.PremiumActivity;

import app.auth.AuthManager;
import app.auth.SleepDataSyncer;
import app.billing.PremiumManager;
import app.dialog.ScoreDialog;
import app.dialog.SyncDialog;
import app.dispatch.SwitchedCallback;
import app.purchase.PurchaseManager;
import app.sleep.util.AudioRepository;
import app.sleep.util.NavigationHelper;

/**
 * Lambda for MineFragment. Kind 0 handles sync, kind 1 builds a rating dialog, and any other kind
 * builds a SyncDialog.
 */
public final class PremiumOrLoginLambda extends wg.j_2 implements vg.a_2 {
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
                jg.l_2 purchaseHolder = PurchaseManager.instanceHolder;
                // Sync needs both premium and login. Without premium it opens the paywall, and
                // with premium but no login it opens login, both under the "synpop" source.
                if (PremiumManager.isPremium()) {
                    jg.l_2 authHolder = AuthManager.instanceHolder;
                    if (NavigationHelper.isLoggedIn()) {
                        jg.l_2 syncerHolder = SleepDataSyncer.instanceHolder;
                        AudioRepository.getSyncer().startSync(true);
                    } else {
                        LoginActivity.Companion.start(mineFragment.U(), "synpop");
                    }
                } else {
                    int requestCode = PremiumActivity.requestCode;
                    PremiumManager.openPremium(mineFragment.U(), "synpop", 0);
                }
                return jg.o_2.a;
            case 1:
                ScoreDialog scoreDialog = new ScoreDialog(mineFragment.U(), true);
                scoreDialog.onFeedback = new SwitchedCallback(11, scoreDialog, mineFragment);
                return scoreDialog;
            default:
                return new SyncDialog(mineFragment.U());
        }
    }
}
