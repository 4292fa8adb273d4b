package app.animation;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.y0_2;

import app.account.AccountState;
import app.account.SyncerProvider;
import app.analytics2.AnalyticsEventFunction;
import app.auth.AuthInfo;
import app.auth.AuthManager;
import app.auth.BackupInfo;
import app.auth.SleepDataSyncer;
import app.auth.ZipReportUpload;
import app.billing.PremiumManager;
import app.databinding.AccountBinding;
import app.databinding.ButtonListBinding;
import app.databinding.InputDialogBinding;
import app.databinding.ListBinding;
import app.databinding.PagerActivityBinding;
import app.databinding.PanelBinding;
import app.databinding.RecyclerPageBinding3;
import app.databinding.RecyclerStateBinding;
import app.dialog.PermissionResultHandler;
import app.dialog.PremiumRefresher;
import app.dialog.VipUnableDialog;
import app.dispatch.SwitchedCallback;
import app.home.AppContext;
import app.home.ConfigLambda;
import app.home.MineFragment;
import app.home.SleepDataFragment;
import app.noise.DelayedHideRunnable;
import app.premium2.AlarmHelper;
import app.purchase.PurchaseState;
import app.sleep.NotesItem;
import app.sleep.nav.PremiumHelper;
import app.task.FolderLoadCoroutine;
import app.task.SubmitFeedbackTask;
import analytics.Analytics;
import app.view.animation.AlarmScreenTarget;
import guide.GuideChartFragment;
import guide.GuideSoundFragment;

import com.bestsleeptrack.clockapp.R;
import com.drake.statelayout.StateLayout;
import com.example.mysleep.ui.DreamRecordActivity;
import com.example.mysleep.ui.FeedbackActivity;
import com.example.mysleep.ui.InaccurateActivity;
import com.example.mysleep.ui.LoginActivity;
import com.example.mysleep.ui.MainActivity;
import com.example.mysleep.ui.RingActivity;
import com.example.mysleep.ui.guide.GuideActivity;
import com.example.mysleep.ui.music.MusicListActivity;
import com.example.mysleep.ui.sleep.SleepGuideActivity;
import com.example.mysleep.ui.sleep.SleepNoteChoiceActivity;
import com.example.mysleep.ui.sleep.SleepPermissionActivity;
import com.example.mysleep.ui.sleep.SleepRecordActivity;
import com.example.mysleep.view.RecyclerIndicator;
import com.example.mysleep.view.layoutManager.ScaleLayoutManager;

import java.util.ArrayList;

import lj.m1_2;
import lj.x0_2;
import vg.b_2;

/**
 * One click listener for many screens, chosen by mode. The target must have the type that mode
 * casts to, or the click throws ClassCastException.
 */
public final class ClickAction implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public ClickAction(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int currentMode = this.mode;
        Object obj = this.target;
        GuideActivity guideActivity = null;
        ScaleLayoutManager scaleLayoutManager = null;
        switch (currentMode) {
            case 3:
                VipUnableDialog vipUnableDialog = (VipUnableDialog) obj;
                int flagNone = VipUnableDialog.FLAG_NONE;
                if_.a_2.l(vipUnableDialog, "this$0");
                vipUnableDialog.isShown = false;
                wg.h_2.Q(x0_2.a, null, 0, new PremiumRefresher(null), 3);
                vipUnableDialog.dismiss();
                return;
            case 4:
                DreamRecordActivity dreamRecordActivity = (DreamRecordActivity) obj;
                int dreamResultCode = DreamRecordActivity.RESULT_CODE;
                if_.a_2.l(dreamRecordActivity, "this$0");
                // -1 is RESULT_OK, and the entered text goes back under the "content" extra.
                dreamRecordActivity.setResult(-1, new Intent().putExtra("content", jj.n_2.P0(((InputDialogBinding) dreamRecordActivity.getBinding()).inputField.getText().toString()).toString()));
                dreamRecordActivity.finish();
                return;
            case 5:
                FeedbackActivity feedbackActivity = (FeedbackActivity) obj;
                int feedbackResultCode = FeedbackActivity.RESULT_CODE;
                if_.a_2.l(feedbackActivity, "this$0");
                // Only a view tag matching Boolean.TRUE submits. Anything else, including no tag,
                // shows the no-content toast.
                if (if_.a_2.e(view.getTag(), Boolean.TRUE)) {
                    wg.h_2.Q(a5.g_2.i(feedbackActivity), null, 0, new SubmitFeedbackTask(feedbackActivity, null), 3);
                    return;
                } else {
                    Toast.makeText(feedbackActivity, feedbackActivity.getString(R.string.no_content_send), 0).show();
                    return;
                }
            case 6:
                InaccurateActivity inaccurateActivity = (InaccurateActivity) obj;
                int inaccurateState = InaccurateActivity.DEFAULT_STATE;
                if_.a_2.l(inaccurateActivity, "this$0");
                View loadingView = ((PanelBinding) inaccurateActivity.getBinding()).frameContainer;
                if_.a_2.k(loadingView, "layoutLoading");
                // 0 is View.VISIBLE. The loading view is shown before the coroutine starts, so it
                // is visible during the load.
                loadingView.setVisibility(0);
                wg.h_2.Q(a5.g_2.i(inaccurateActivity), lj.j0_2.b, 0, new FolderLoadCoroutine(inaccurateActivity, null), 2);
                return;
            case 7:
                MainActivity mainActivity = (MainActivity) obj;
                int pendingTab = MainActivity.pendingTab;
                if_.a_2.l(mainActivity, "this$0");
                PremiumHelper.vibrateDevice(mainActivity);
                Analytics.logEvent("track_sleeptrack_button_click", AlarmScreenTarget.EMPTY_PARAMS);
                // Set before routeSleepScreen so the value is already in place when the route
                // runs.
                SleepRecordActivity.tag = "tab";
                PremiumHelper.routeSleepScreen(mainActivity, 0);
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
            case 9:
                SleepDataFragment sleepDataFragment = (SleepDataFragment) obj;
                if_.a_2.l(sleepDataFragment, "this$0");
                jg.l_2 authLazy = AuthManager.lazyInstance;
                // A non-VIP user's click does nothing.
                if (AccountState.isVipUser()) {
                    jg.l_2 syncerLazy = SleepDataSyncer.lazyInstance;
                    SleepDataSyncer syncer = SyncerProvider.getSharedInstance();
                    String folder = sleepDataFragment.folder;
                    String userId = syncer.getUserId();
                    // The upload starts only when both the user id and the folder are set. The
                    // reload and the state reset run either way.
                    if (userId != null && folder != null) {
                        wg.h_2.Q(syncer.getScope(), null, 0, new ZipReportUpload(folder, syncer, userId, null), 3);
                    }
                    SleepDataFragment.relaunchSleepLoad(sleepDataFragment);
                    StateLayout stateLayout = ((RecyclerStateBinding) sleepDataFragment.Y()).stateLayout;
                    if_.a_2.k(stateLayout, "stateLayout");
                    StateLayout.g(stateLayout, null, 7);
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
            case 11:
                GuideChartFragment guideChartFragment = (GuideChartFragment) obj;
                int chartState = GuideChartFragment.DEFAULT_STATE;
                if_.a_2.l(guideChartFragment, "this$0");
                androidx.fragment.app.z_2 hostActivity = guideChartFragment.T();
                if (hostActivity instanceof GuideActivity) {
                    guideActivity = (GuideActivity) hostActivity;
                }
                // Only a GuideActivity host has the animation view to forward to. Other hosts
                // ignore the click.
                if (guideActivity != null) {
                    ((PagerActivityBinding) guideActivity.getBinding()).animationView.callOnClick();
                    return;
                }
                return;
            case 12:
                GuideSoundFragment guideSoundFragment = (GuideSoundFragment) obj;
                int soundState = GuideSoundFragment.DEFAULT_STATE;
                if_.a_2.l(guideSoundFragment, "this$0");
                m1_2 job = guideSoundFragment.soundJob;
                // Any earlier sound job is cancelled before the selection toggles, so two jobs
                // never run at once from this click.
                if (job != null) {
                    job.d(null);
                }
                if_.a_2.i(view);
                guideSoundFragment.toggleSelection(view);
                return;
            case 13:
                MusicListActivity musicListActivity = (MusicListActivity) obj;
                int initialCycleMode = MusicListActivity.initialCycleMode;
                if_.a_2.l(musicListActivity, "this$0");
                // The cycle mode steps 0 → 1 → 2 → 0, so after 2 comes (2 + 1) % 3 = 0. Any other
                // value falls back to the non-cyclic icon and the default event.
                AlarmHelper.cycleMode = (AlarmHelper.cycleMode + 1) % 3;
                ListBinding listBinding = (ListBinding) musicListActivity.getBinding();
                int cycleMode = AlarmHelper.cycleMode;
                listBinding.icon.setImageResource(cycleMode != 0 ? cycleMode != 1 ? cycleMode != 2 ? R.mipmap.music_noncyclic : R.mipmap.music_playback : R.mipmap.music_single : R.mipmap.music_noncyclic);
                Analytics.logEvent(AlarmHelper.cycleMode != 0 ? AlarmHelper.cycleMode != 1 ? AlarmHelper.cycleMode != 2 ? "music_default_show" : "music_listloop_show" : "music_singleloop_show" : "music_default_show", null);
                return;
            case 14:
                SleepGuideActivity sleepGuideActivity = (SleepGuideActivity) obj;
                int guideState = SleepGuideActivity.DEFAULT_STATE;
                if_.a_2.l(sleepGuideActivity, "this$0");
                Analytics.logEvent("track_guide_continue_button_click", null);
                lf.q_2 permissionRequest = new lf.q_2(sleepGuideActivity);
                permissionRequest.t("android.permission.RECORD_AUDIO");
                permissionRequest.u(new PermissionResultHandler(sleepGuideActivity, 3));
                return;
            case 15:
                SleepNoteChoiceActivity sleepNoteChoiceActivity = (SleepNoteChoiceActivity) obj;
                int noteChoiceState = SleepNoteChoiceActivity.DEFAULT_STATE;
                if_.a_2.l(sleepNoteChoiceActivity, "this$0");
                int alarmHour = AlarmHelper.alarmHour;
                RecyclerView recyclerView = ((ButtonListBinding) sleepNoteChoiceActivity.getBinding()).list;
                if_.a_2.k(recyclerView, "recyclerView");
                ArrayList models = i7.h_2.d(recyclerView).d();
                ArrayList arrayList = new ArrayList();
                // Only checked items with a non-null note are kept, in list order. An element that
                // is not a NotesItem throws ClassCastException here.
                for (NotesItem notesItem : (ArrayList<NotesItem>) models) {
                    Integer num = notesItem.checked ? notesItem.note : null;
                    if (num != null) {
                        arrayList.add(num);
                    }
                }
                AlarmHelper.selectedNotes = arrayList;
                RecyclerView recyclerView2 = ((ButtonListBinding) sleepNoteChoiceActivity.getBinding()).list;
                if_.a_2.k(recyclerView2, "recyclerView");
                String joinedNotes = kg.q_2.N0(i7.h_2.d(recyclerView2).d(), ",", null, null, ConfigLambda.getBeanClass, 30);
                Analytics.logEvent("track_sleepnote_chooseok_button_click", new AnalyticsEventFunction(joinedNotes, 5));
                Log.i("SleepNoteChoiceActivity", "onClick: " + AlarmHelper.selectedNotes);
                PremiumHelper.routeAndFinish(sleepNoteChoiceActivity, PremiumHelper.mapRouteCode(4));
                return;
            case 16:
                SleepPermissionActivity sleepPermissionActivity = (SleepPermissionActivity) obj;
                int permissionState = SleepPermissionActivity.DEFAULT_STATE;
                if_.a_2.l(sleepPermissionActivity, "this$0");
                lf.q_2.w(sleepPermissionActivity, "android.permission.RECORD_AUDIO", new PermissionResultHandler(sleepPermissionActivity, 2));
                return;
            case 17:
                RecyclerIndicator recyclerIndicator = (RecyclerIndicator) obj;
                if_.a_2.l(recyclerIndicator, "this$0");
                b_2 callback = recyclerIndicator.callback;
                // With no callback set the click does nothing. Otherwise the callback gets the
                // cancel button's id.
                if (callback != null) {
                    callback.invoke(R.id.btn_cancel);
                    return;
                }
                return;
        }
    }
}
