/*
 * Handles a click according to the integer mode given at construction, and casts the paired target
 * object to the type that mode expects. A target of the wrong type therefore throws
 * ClassCastException on the first click. Modes 3, 4, 5, 7 and 9 through 17 each have a handler.
 * Each handler works on its target's fields, bindings or static helpers and then returns. Any
 * other mode falls out of the switch, so the click does nothing. Background work goes to
 * TextBindingAdapter.launch, with a scope taken from the target, the application's GlobalScope or
 * the syncer singleton.
 */
package app.animation;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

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
import app.databinding.RecyclerStateBinding;
import app.dialog.PermissionResultHandler;
import app.dialog.PremiumRefresher;
import app.dialog.VipUnableDialog;
import app.home.AppContext;
import app.home.ConfigLambda;
import app.home.MineFragment;
import app.home.SleepDataFragment;
import app.noise.DelayedHideRunnable;
import app.premium2.AlarmHelper;
import app.sleep.NotesItem;
import app.sleep.nav.PremiumHelper;
import app.task.SubmitFeedbackTask;
import analytics.Analytics;
import app.view.animation.AlarmScreenTarget;
import guide.GuideChartFragment;
import guide.GuideSoundFragment;

import com.bestsleeptrack.clockapp.R;
import com.drake.statelayout.StateLayout;
import com.example.mysleep.ui.DreamRecordActivity;
import com.example.mysleep.ui.FeedbackActivity;
import com.example.mysleep.ui.LoginActivity;
import com.example.mysleep.ui.MainActivity;
import com.example.mysleep.ui.guide.GuideActivity;
import com.example.mysleep.ui.music.MusicListActivity;
import com.example.mysleep.ui.sleep.SleepGuideActivity;
import com.example.mysleep.ui.sleep.SleepNoteChoiceActivity;
import com.example.mysleep.ui.sleep.SleepPermissionActivity;
import com.example.mysleep.ui.sleep.SleepRecordActivity;
import com.example.mysleep.view.RecyclerIndicator;

import java.util.ArrayList;

import adapters.TextBindingAdapter;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import app.sleep.util.NavigationHelper;
import com.drake.brv.utils.RecyclerUtilsKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import com.hjq.permissions.XXPermissions;

public final class ClickAction implements View.OnClickListener {
    /**
     * Selects the switch case in onClick; a value with no case makes every click a no-op.
     */
    public final int mode;
    /**
     * Object the chosen handler acts on; its runtime type must match the mode, and a null target
     * makes the checkNotNullParameter calls throw.
     */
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
        switch (currentMode) {
            // GlobalScope is not bound to this dialog, so the PremiumRefresher work handed to it
            // is not cancelled by the dismiss that follows.
            case 3:
                VipUnableDialog vipUnableDialog = (VipUnableDialog) obj;
                int flagNone = VipUnableDialog.FLAG_NONE;
                Intrinsics.checkNotNullParameter(vipUnableDialog, "this$0");
                vipUnableDialog.isShown = false;
                TextBindingAdapter.launch(GlobalScope.INSTANCE, null, 0, (Function2) (scope, cont) -> new PremiumRefresher().invoke((Continuation) cont), 3);
                vipUnableDialog.dismiss();
                return;
            case 4:
                DreamRecordActivity dreamRecordActivity = (DreamRecordActivity) obj;
                int dreamResultCode = DreamRecordActivity.RESULT_CODE;
                Intrinsics.checkNotNullParameter(dreamRecordActivity, "this$0");
                // Returns the trimmed input under the extra "content" with result code -1
                // (Activity.RESULT_OK); for example "  dream  " comes back as "dream". setResult
                // has to run before finish for the caller to receive the result.
                dreamRecordActivity.setResult(-1, new Intent().putExtra("content", StringsKt.trim((CharSequence) ((InputDialogBinding) dreamRecordActivity.getBinding()).inputField.getText().toString()).toString()));
                dreamRecordActivity.finish();
                return;
            case 5:
                FeedbackActivity feedbackActivity = (FeedbackActivity) obj;
                int feedbackResultCode = FeedbackActivity.RESULT_CODE;
                Intrinsics.checkNotNullParameter(feedbackActivity, "this$0");
                // Submission happens only when the clicked view's tag is exactly Boolean.TRUE; a
                // null or FALSE tag shows the no_content_send toast instead (duration 0 is
                // Toast.LENGTH_SHORT).
                if (Intrinsics.areEqual(view.getTag(), Boolean.TRUE)) {
                    // SubmitFeedbackTask is launched in the activity's lifecycle scope rather than
                    // a global one, so it is bound to that activity.
                    TextBindingAdapter.launch(LifecycleOwnerKt.getLifecycleScope(feedbackActivity), null, 0, (Function2) (scope, cont) -> new SubmitFeedbackTask(feedbackActivity).run((Continuation) cont), 3);
                    return;
                } else {
                    Toast.makeText(feedbackActivity, feedbackActivity.getString(R.string.no_content_send), 0).show();
                    return;
                }
            case 7:
                MainActivity mainActivity = (MainActivity) obj;
                int pendingTab = MainActivity.pendingTab;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                PremiumHelper.vibrateDevice(mainActivity);
                Analytics.logEvent("track_sleeptrack_button_click", AlarmScreenTarget.EMPTY_PARAMS);
                // The static tag is written before routeSleepScreen runs, so it already holds
                // "tab" during that call; 0 is passed to the router as given.
                SleepRecordActivity.tag = "tab";
                PremiumHelper.routeSleepScreen(mainActivity, 0);
                return;
            case 9:
                SleepDataFragment sleepDataFragment = (SleepDataFragment) obj;
                Intrinsics.checkNotNullParameter(sleepDataFragment, "this$0");
                // For a non-VIP user this click has no effect. For a VIP user the zip upload
                // starts only when both the folder and the signed-in uid are non-null, but the
                // reload and the loading state below run either way.
                if (NavigationHelper.isVipUser()) {
                    SleepDataSyncer syncer = SleepDataSyncer.Companion.getInstance();
                    String folder = sleepDataFragment.folder;
                    AuthInfo userInfo = NavigationHelper.getUserInfo();
                    String userId = userInfo != null ? userInfo.uid : null;
                    if (userId != null && folder != null) {
                        TextBindingAdapter.launch(syncer.getScope(), null, 0, (Function2) (scope, cont) -> new ZipReportUpload(folder, syncer, userId).execute((Continuation) cont), 3);
                    }
                    sleepDataFragment.loadSleepData();
                    StateLayout stateLayout = ((RecyclerStateBinding) sleepDataFragment.getBinding()).stateLayout;
                    Intrinsics.checkNotNullExpressionValue(stateLayout, "stateLayout");
                    // The loading state is shown right after loadSleepData is requested, with a
                    // null tag and the two flags false and true.
                    stateLayout.showLoading(null, false, true);
                    return;
                }
                return;
            case 10:
                MineFragment mineFragment = (MineFragment) obj;
                int initialState = MineFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(mineFragment, "this$0");
                // Takes the first value in the auth dispatcher's replay cache; an empty cache
                // gives null, which the check below treats like a signed-out user.
                AuthInfo authInfo = (AuthInfo) CollectionsKt.firstOrNull(AuthManager.DISPATCHER.getReplayCache());
                // Signed-out users go to login with the source "me". Premium users get a forced
                // refresh. Others get BackupInfo state 2 with the sync button disabled; the
                // DelayedHideRunnable posted for 1500 ms later puts both back and opens the paywall.
                if (authInfo != null && authInfo.isSignIn) {
                    if (PremiumManager.isPremium()) {
                        SleepDataSyncer.Companion.getInstance().launchRefresh(true);
                    } else {
                        mineFragment.loadSyncStatus(new BackupInfo(2, 0, 0, 0, 0, 0, 0, 0, 0));
                        ((AccountBinding) mineFragment.getBinding()).ivUpload.setEnabled(false);
                        view.postDelayed(new DelayedHideRunnable(mineFragment, 8), 1500L);
                        return;
                    }
                } else {
                    LoginActivity.Companion.start(mineFragment.requireActivity(), "me");
                    return;
                }
                return;
            case 11:
                GuideChartFragment guideChartFragment = (GuideChartFragment) obj;
                int chartState = GuideChartFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(guideChartFragment, "this$0");
                // The host can be null when the fragment is detached or can be another activity;
                // only a GuideActivity host forwards the click, by running its lottieView's own
                // click listener through callOnClick.
                FragmentActivity hostActivity = guideChartFragment.getActivity();
                if (hostActivity instanceof GuideActivity) {
                    guideActivity = (GuideActivity) hostActivity;
                }
                if (guideActivity != null) {
                    ((PagerActivityBinding) guideActivity.getBinding()).lottieView.callOnClick();
                    return;
                }
                return;
            case 12:
                GuideSoundFragment guideSoundFragment = (GuideSoundFragment) obj;
                int soundState = GuideSoundFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(guideSoundFragment, "this$0");
                // Any sound job still stored on the fragment is cancelled before the selection
                // toggles, so the old job does not run on past the switch.
                Job job = guideSoundFragment.soundJob;
                if (job != null) {
                    job.cancel(null);
                }
                // checkNotNull throws if a null view arrives, before toggleSelection can receive
                // it.
                Intrinsics.checkNotNull(view);
                guideSoundFragment.toggleSelection(view);
                return;
            case 13:
                MusicListActivity musicListActivity = (MusicListActivity) obj;
                int initialCycleMode = MusicListActivity.initialCycleMode;
                Intrinsics.checkNotNullParameter(musicListActivity, "this$0");
                // Steps the shared cycle mode through 0, 1, 2 and back to 0; for example 2 becomes
                // (2 + 1) % 3 = 0, which shows music_noncyclic and logs music_default_show. A
                // value of 1 maps to music_single and music_singleloop_show, 2 to music_playback
                // and music_listloop_show, and the fallback branches cover any other value.
                AlarmHelper.cycleMode = (AlarmHelper.cycleMode + 1) % 3;
                ListBinding listBinding = (ListBinding) musicListActivity.getBinding();
                int cycleMode = AlarmHelper.cycleMode;
                listBinding.icon.setImageResource(cycleMode != 0 ? cycleMode != 1 ? cycleMode != 2 ? R.mipmap.music_noncyclic : R.mipmap.music_playback : R.mipmap.music_single : R.mipmap.music_noncyclic);
                Analytics.logEvent(AlarmHelper.cycleMode != 0 ? AlarmHelper.cycleMode != 1 ? AlarmHelper.cycleMode != 2 ? "music_default_show" : "music_listloop_show" : "music_singleloop_show" : "music_default_show", null);
                return;
            case 14:
                SleepGuideActivity sleepGuideActivity = (SleepGuideActivity) obj;
                int guideState = SleepGuideActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(sleepGuideActivity, "this$0");
                Analytics.logEvent("track_guide_continue_button_click", null);
                // Logs the continue click first, then requests RECORD_AUDIO through XXPermissions;
                // the outcome is delivered to PermissionResultHandler in mode 3 on this activity.
                XXPermissions permissionRequest = XXPermissions.with(sleepGuideActivity);
                permissionRequest.permission("android.permission.RECORD_AUDIO");
                permissionRequest.request(new PermissionResultHandler(sleepGuideActivity, 3));
                return;
            case 15:
                SleepNoteChoiceActivity sleepNoteChoiceActivity = (SleepNoteChoiceActivity) obj;
                int noteChoiceState = SleepNoteChoiceActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(sleepNoteChoiceActivity, "this$0");
                int alarmHour = AlarmHelper.alarmHour;
                RecyclerView recyclerView = ((ButtonListBinding) sleepNoteChoiceActivity.getBinding()).list;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
                // Every adapter model is treated as a NotesItem in the loop, so a model of another
                // type throws ClassCastException there.
                ArrayList models = (ArrayList) RecyclerUtilsKt.getBindingAdapter(recyclerView).getModels();
                ArrayList arrayList = new ArrayList();
                // Keeps the note of each checked item and skips unchecked items and checked ones
                // whose note is null; for example checked 1, unchecked 2, checked null gives [1].
                for (NotesItem notesItem : (ArrayList<NotesItem>) models) {
                    Integer num = notesItem.checked ? notesItem.note : null;
                    if (num != null) {
                        arrayList.add(num);
                    }
                }
                // The selection is stored in static AlarmHelper state before the screen is routed
                // away.
                AlarmHelper.selectedNotes = arrayList;
                RecyclerView recyclerView2 = ((ButtonListBinding) sleepNoteChoiceActivity.getBinding()).list;
                Intrinsics.checkNotNullExpressionValue(recyclerView2, "recyclerView");
                // The analytics string covers every model, not only the checked ones, each mapped
                // through ConfigLambda.getBeanClass and joined by commas with no prefix or suffix;
                // a limit of -1 means no truncation, so the "..." marker is never added.
                String joinedNotes = CollectionsKt.joinToString((Iterable) RecyclerUtilsKt.getBindingAdapter(recyclerView2).getModels(), ",", "", "", -1, "...", (Function1) ConfigLambda.getBeanClass);
                Analytics.logEvent("track_sleepnote_chooseok_button_click", new AnalyticsEventFunction(joinedNotes, 5));
                Log.i("SleepNoteChoiceActivity", "onClick: " + AlarmHelper.selectedNotes);
                // mapRouteCode(4) supplies the route code, which routeAndFinish receives together
                // with this activity.
                PremiumHelper.routeAndFinish(sleepNoteChoiceActivity, PremiumHelper.mapRouteCode(4));
                return;
            case 16:
                SleepPermissionActivity sleepPermissionActivity = (SleepPermissionActivity) obj;
                int permissionState = SleepPermissionActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(sleepPermissionActivity, "this$0");
                // Opens the XXPermissions permission activity for RECORD_AUDIO instead of a
                // runtime prompt; the result is delivered to PermissionResultHandler in mode 2.
                XXPermissions.startPermissionActivity(sleepPermissionActivity, "android.permission.RECORD_AUDIO", new PermissionResultHandler(sleepPermissionActivity, 2));
                return;
            case 17:
                RecyclerIndicator recyclerIndicator = (RecyclerIndicator) obj;
                Intrinsics.checkNotNullParameter(recyclerIndicator, "this$0");
                // With no callback set the click is a no-op; otherwise the callback receives
                // R.id.btn_cancel as its argument.
                Function1 callback = recyclerIndicator.getCallback();
                if (callback != null) {
                    callback.invoke(R.id.btn_cancel);
                    return;
                }
                return;
        }
    }
}
