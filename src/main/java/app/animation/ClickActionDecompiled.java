package app.animation;

import android.view.View;

import androidx.recyclerview.widget.y0_2;

import app.account.SyncerProvider;
import app.auth.AuthInfo;
import app.auth.AuthManager;
import app.auth.BackupInfo;
import app.auth.SleepDataSyncer;
import app.billing.PremiumManager;
import app.databinding.AccountBinding;
import app.databinding.PanelBinding;
import app.databinding.RecyclerPageBinding3;
import app.dispatch.SwitchedCallback;
import app.home.AppContext;
import app.home.MineFragment;
import app.noise.DelayedHideRunnable;
import app.purchase.PurchaseState;
import app.task.FolderLoadCoroutineKt;
import analytics.Analytics;

import com.example.mysleep.ui.InaccurateActivity;
import com.example.mysleep.ui.LoginActivity;
import com.example.mysleep.ui.RingActivity;
import com.example.mysleep.view.layoutManager.ScaleLayoutManager;

/**
 * ClickAction's modes 6 (InaccurateActivity's OK: FolderLoadCoroutine), 8 (RingActivity's melody
 * pick) and 10 (MineFragment's sync button), moved out of it: decompiled twins of what the written
 * InaccurateActivity.kt, RingActivity.kt and MineFragment.kt do themselves (they do not pass these modes, and the members these read are not theirs). They
 * stay out of the build (see pom.xml).
 */
public final class ClickActionDecompiled implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public ClickActionDecompiled(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int currentMode = this.mode;
        Object obj = this.target;
        ScaleLayoutManager scaleLayoutManager = null;
        switch (currentMode) {
            case 6:
                InaccurateActivity inaccurateActivity = (InaccurateActivity) obj;
                int inaccurateState = InaccurateActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(inaccurateActivity, "this$0");
                View loadingView = ((PanelBinding) inaccurateActivity.getBinding()).frameContainer;
                Intrinsics.checkNotNullExpressionValue(loadingView, "layoutLoading");
                // 0 is View.VISIBLE. The loading view is shown before the coroutine starts, so it
                // is visible during the load.
                loadingView.setVisibility(0);
                TextBindingAdapter.launch(LifecycleOwnerKt.getLifecycleScope(inaccurateActivity), Dispatchers.getIO(), 0, (Function2) (scope, cont) -> FolderLoadCoroutineKt.folderLoadCoroutine(inaccurateActivity, (Continuation) cont), 2);
                return;
            case 8:
                RingActivity ringActivity = (RingActivity) obj;
                int ringState = RingActivity.DEFAULT_STATE;
                if_.a_2.l(ringActivity, "this$0");
                y0_2 layoutManager = ((RecyclerPageBinding3) ringActivity.getBinding()).recyclerView.getLayoutManager();
                if (layoutManager instanceof ScaleLayoutManager) {
                    scaleLayoutManager = (ScaleLayoutManager) layoutManager;
                }
                // Only a ScaleLayoutManager gives a current position. With any other manager the
                // click does nothing.
                if (scaleLayoutManager != null) {
                    AppContext.putStringPreference("MELODIES_NAME", (String) ringActivity.melodies.get(scaleLayoutManager.getCurrentPosition()));
                    Analytics.logEvent("alarmset_melodies_select_button_click", new SwitchedCallback(9, ringActivity, scaleLayoutManager));
                    ringActivity.F();
                    return;
                }
                return;
            case 10:
                MineFragment mineFragment = (MineFragment) obj;
                int initialState = MineFragment.INITIAL_STATE;
                if_.a_2.l(mineFragment, "this$0");
                AuthInfo authInfo = (AuthInfo) kg.q_2.Q0(AuthManager.DISPATCHER.a());
                // Signed-out users go to login with the source "me". Premium users get a forced
                // refresh. Others see BackupInfo state 2 with swipe refresh disabled, followed by
                // a hide posted after 1500 ms.
                if (authInfo != null && authInfo.isSignIn) {
                    jg.l_2 purchaseLazy = PurchaseState.lazyInstance;
                    if (PremiumManager.isPremium()) {
                        jg.l_2 refreshSyncerLazy = SleepDataSyncer.lazyInstance;
                        SyncerProvider.getSharedInstance().launchRefresh(true);
                    } else {
                        mineFragment.loadSyncStatus(new BackupInfo(2, 0, 0, 0, 0, 0, 0, 0, 0));
                        ((AccountBinding) mineFragment.Y()).swipeRefresh.setEnabled(false);
                        view.postDelayed(new DelayedHideRunnable(mineFragment, 8), 1500L);
                        return;
                    }
                } else {
                    LoginActivity.Companion.start(mineFragment.U(), "me");
                    return;
                }
                return;
        }
    }
}
