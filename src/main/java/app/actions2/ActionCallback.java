/*
 * Runs one of many small callbacks behind a single Kotlin Function1: the integer branch fixed at
 * construction picks the body, and target is the object that body works on, such as a dialog,
 * activity, service or fragment. invoke takes the one argument and passes it on by branch: a
 * Bundle goes to fillBundle for analytics parameters, a list view holder goes to bindItem, and a
 * Boolean outcome goes to handleResult. The divider setup and the save-remix dialog branches run
 * inline. Each branch casts target and the argument to fixed types, so a mismatched pairing throws
 * ClassCastException when the callback runs. Every call returns Unit.
 */
package app.actions2;

import app.databinding.BaseRemixBinding;
import app.databinding.ItemAnalyzeChartBinding;
import app.databinding.ItemVideoBindingBase;
import app.databinding.SleepSettingBaseBinding;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import app.premium2.BannerView;
import app.animation.ClickAction;
import app.dialog.DialogDismissRunnable;
import app.dialog.GoodDreamDialog;
import app.dialog.PremiumRetainDialog;
import app.dialog.RiskVipDialog;
import app.dialog.SaveRemixDialog;
import app.dialog.SleepReminderDialog;
import app.dialog.TimerFragment;
import app.dialog.UnlockDialog;
import guide.GuideChartFragment;
import guide.NeedItem;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import app.premium.PremiumManager;
import app.sleep.util.AudioRepository;
import app.noise.SleepTracker;
import app.tracking.DelayedTrackingCoroutine;
import app.sleep.queue.ViewUtils;
import com.drake.brv.BindingAdapter;
import com.drake.brv.DefaultDecoration;
import com.drake.brv.annotaion.DividerOrientation;

import com.android.installreferrer.api.InstallReferrerClient;
import com.bestsleeptrack.clockapp.R;
import com.example.common.bean.AudioInfo;
import com.example.common.bean.RemixInfo;
import com.example.mysleep.service.PlayerService;
import com.example.mysleep.service.SleepService;
import com.example.mysleep.ui.AlarmActivity;
import com.example.mysleep.ui.LoginActivity;
import com.example.mysleep.ui.MainActivity;
import com.example.mysleep.ui.RingActivity;
import com.example.mysleep.ui.SleepReminderActivity;
import com.example.mysleep.ui.SplashActivity;
import com.example.mysleep.ui.guide.GuideActivity;
import com.example.mysleep.ui.premium.GiftActivity;
import com.example.mysleep.ui.premium.PayActivity;
import com.example.mysleep.ui.premium.PremiumActivity;
import com.example.mysleep.ui.premium.SpecialOfferActivity;
import com.example.mysleep.ui.premium.UnsubscribeActivity;
import com.example.mysleep.ui.sleep.SleepRecordActivity;
import com.example.mysleep.utils.AppStatus;
import com.example.mysleep.view.BarChart;
import com.example.mysleep.work.RemindWorker;
import com.google.common.collect.ImmutableList;

import app.home.AppContext;
import app.home.MusicTabFragment;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;
import adapters.TextBindingAdapter;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import java.lang.reflect.InvocationTargetException;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

/**
 * One instance serves exactly one branch for its whole life, because branch and target are final
 * and set only in the constructor.
 */
public final class ActionCallback extends Lambda implements Function1 {

    /**
     * Picks the body in every method below; no range check is made, and values no switch lists
     * fall through to each method's default case.
     */
    public final int branch;
    /**
     * Has no declared type; each branch casts it to the type that branch expects.
     */
    public final Object target;


    public ActionCallback(Object target, int branch) {
        // Arity 1 matches the single argument that invoke accepts.
        super(1);
        this.branch = branch;
        this.target = target;
    }

    /**
     * Adds string entries to the given bundle from data read off target; the branch decides the
     * keys. The default case serves branch 25 from invoke and casts target to
     * SpecialOfferActivity.
     */
    public final void fillBundle(Bundle bundle) {
        Object target = this.target;

        switch (this.branch) {
            case 3:
                // Throws if the bundle is null, before anything is written to it.
                Intrinsics.checkNotNullParameter(bundle, "$this$pointAdjust");
                try {
                    // getInstallReferrer can throw a checked RemoteException, which Function1
                    // cannot declare, so it is rethrown unchanged through rethrowUnchecked.
                    bundle.putString("sleepurl", ((InstallReferrerClient) target).getInstallReferrer().getInstallReferrer());
                } catch (RemoteException e) {
                    throw rethrowUnchecked(e);
                }
                break;
            case 5:
                Intrinsics.checkNotNullParameter(bundle, "$this$pointFirebase");
                // The popup source gets a fixed prefix; a source of "home" is stored as
                // "Pop_home".
                bundle.putString("subscribeLocation", "Pop_" + ((PremiumRetainDialog) target).source);
                break;
            case 7:
                Intrinsics.checkNotNullParameter(bundle, "$this$pointFirebase");
                bundle.putString("subscribeLocation", ((RiskVipDialog) target).popSource);
                break;
            case 10: {
                Intrinsics.checkNotNullParameter(bundle, "$this$pointFirebase");
                PlayerService service = (PlayerService) target;
                // When no audio is current, the audio name and group id are stored as null values.
                AudioInfo info = service.currentAudio;
                bundle.putString("audio_name", info != null ? info.audioTitle : null);
                info = service.currentAudio;
                bundle.putString("group_id", info != null ? info.groupId : null);
                // An empty string is stored when no GOOGLE_ID has been saved.
                bundle.putString("user_name", AppContext.getString("GOOGLE_ID", ""));
                bundle.putString("location_name", PlayerService.currentTag);
                break;
            }
            case 11: {
                Intrinsics.checkNotNullParameter(bundle, "$this$pointFirebase");
                SleepTracker tracker = (SleepTracker) target;
                // The start time is written only when the tracker reports enough data to analyze;
                // otherwise the literal "nodata" is written.
                bundle.putString("sleepdate", tracker.isEnoughAnalyze() ? String.valueOf(tracker.getStartTime()) : "nodata");
                break;
            }
            case 12:
                Intrinsics.checkNotNullParameter(bundle, "$this$pointFirebase");
                // Gives "track" when the alarm screen was opened from a record and "me" otherwise.
                bundle.putString("alarmset", ((AlarmActivity) target).getFromRecord() ? "track" : "me");
                break;
            case 13:
                Intrinsics.checkNotNullParameter(bundle, "$this$pointFirebase");
                bundle.putString("log_location", ((LoginActivity) target).getParam().getString("log_location"));
                break;
            case 17: {
                Intrinsics.checkNotNullParameter(bundle, "$this$pointFirebase");
                AudioInfo info = (AudioInfo) target;
                bundle.putString("audio_name", info.audioTitle);
                bundle.putString("group_id", info.groupId);
                bundle.putString("location_name", "home");
                bundle.putString("user_name", AppContext.getString("GOOGLE_ID", ""));
                break;
            }
            case 18: {
                Intrinsics.checkNotNullParameter(bundle, "$this$pointFirebase");
                // The ref's element must hold an AudioInfo; a null element throws on the first
                // field read.
                Ref.ObjectRef mark = (Ref.ObjectRef) target;
                bundle.putString("audio_name", ((AudioInfo) mark.element).audioTitle);
                bundle.putString("group_id", ((AudioInfo) mark.element).groupId);
                bundle.putString("location_name", "home");
                bundle.putString("user_name", AppContext.getString("GOOGLE_ID", ""));
                break;
            }
            case 22:
                Intrinsics.checkNotNullParameter(bundle, "$this$pointFirebase");
                bundle.putString("solveselect", ((NeedItem) target).title);
                break;
            case 23:
                Intrinsics.checkNotNullParameter(bundle, "$this$pointFirebase");
                bundle.putString("subscribeLocation", ((GiftActivity) target).getParam().getString("subscribeLocation"));
                break;
            default:
                Intrinsics.checkNotNullParameter(bundle, "$this$pointFirebase");
                bundle.putString("subscribeLocation", ((SpecialOfferActivity) target).sourceName);
                break;
        }

    }


    /**
     * Binds one list row, with branches 6, 14 and the default, which invoke uses for branch 21.
     * Each branch gets or builds a view binding of its own type and fills it from the holder's
     * model and from target.
     */
    public final void bindItem(BindingAdapter.BindingViewHolder holder) {
        Object target = this.target;

        // The view binding is created once through its static "q" method and cached on the holder.
        try {
            // getMethod throws NoSuchMethodException, a ReflectiveOperationException, when "q" is
            // absent; the outer catch rethrows it. InvocationTargetException is caught earlier
            // inside each branch and leaves the binding null, so that row is simply left unbound.
            switch (this.branch) {
                case 6: {
                    Intrinsics.checkNotNullParameter(holder, "$this$onBind");
                    Object viewState = holder.getViewBinding();
                    BaseRemixBinding binding;
                    // On a holder's first bind the binding is built and stored, and later binds
                    // reuse it. A stored binding of another type gives null, and the row is
                    // skipped.
                    if (viewState == null) {
                        try {
                            Object invoke = BaseRemixBinding.class.getMethod("q", View.class).invoke(null, holder.itemView);
                            binding = invoke instanceof BaseRemixBinding ? (BaseRemixBinding) invoke : null;
                            holder.setViewBinding(binding);
                        } catch (InvocationTargetException ignored) {
                            binding = null;
                        }
                    } else {
                        binding = viewState instanceof BaseRemixBinding ? (BaseRemixBinding) viewState : null;
                    }

                    if (binding != null) {
                        TimerFragment fragment = (TimerFragment) target;
                        Object item = holder.getModel();
                        // A model that is not a RemixInfo leaves a null tag on the seek bar.
                        RemixInfo bindInfo = item instanceof RemixInfo ? (RemixInfo) item : null;
                        SeekBar sb = binding.seekBar;
                        sb.setTag(bindInfo);
                        // The fragment gets every seek bar change and can read the row's RemixInfo
                        // back from the tag.
                        sb.setOnSeekBarChangeListener(fragment);
                    }

                    return;
                }
                case 14: {
                    Intrinsics.checkNotNullParameter(holder, "$this$onBind");
                    Object currentItem = holder.getModel();
                    // Only String models are bound; any other model leaves the row untouched.
                    String item = currentItem instanceof String ? (String) currentItem : null;
                    if (item != null) {
                        Object viewState = holder.getViewBinding();
                        ItemVideoBindingBase binding;
                        if (viewState == null) {
                            try {
                                Object invoke = ItemVideoBindingBase.class.getMethod("q", View.class).invoke(null, holder.itemView);
                                binding = invoke instanceof ItemVideoBindingBase ? (ItemVideoBindingBase) invoke : null;
                                holder.setViewBinding(binding);
                            } catch (InvocationTargetException ignored) {
                                binding = null;
                            }
                        } else {
                            binding = viewState instanceof ItemVideoBindingBase ? (ItemVideoBindingBase) viewState : null;
                        }

                        if (binding != null) {
                            RingActivity activity = (RingActivity) target;
                            binding.titleText.setText(item);
                            // Players are cached by item name, so scrolling back to a row reuses
                            // its player and does not build a second one.
                            Player playerHandle = (Player) activity.players.get(item);
                            if (playerHandle == null) {
                                Log.i("OnPageChangeListener", "initPlayer:".concat(item));
                                ExoPlayer player = new ExoPlayer.Builder(activity).build();
                                playerHandle = player;
                                // Mode 2 is Player.REPEAT_MODE_ALL, so the single clip loops.
                                player.setRepeatMode(2);
                                player.setVolume(1.0F);
                                String uri = "file:///android_asset/ring/" + item + ".mp4";
                                player.setMediaItems(ImmutableList.of(MediaItem.fromUri(uri)));
                                // The activity is registered as a listener on every player it
                                // creates.
                                player.addListener(activity);
                                player.prepare();
                                // Stored only after prepare, so the next bind of this item finds a
                                // prepared player.
                                activity.players.put(item, playerHandle);
                            }

                            // Runs on both the cached path and the new-player path.
                            binding.videoPlayer.setPlayer(playerHandle);
                        }
                    }

                    return;
                }
                default: {
                    Intrinsics.checkNotNullParameter(holder, "$this$onBind");
                    Object viewState = holder.getViewBinding();
                    ItemAnalyzeChartBinding vb;
                    if (viewState == null) {
                        try {
                            Object invoke = ItemAnalyzeChartBinding.class.getMethod("q", View.class).invoke(null, holder.itemView);
                            vb = invoke instanceof ItemAnalyzeChartBinding ? (ItemAnalyzeChartBinding) invoke : null;
                            holder.setViewBinding(vb);
                        } catch (InvocationTargetException ignored) {
                            vb = null;
                        }
                    } else {
                        vb = viewState instanceof ItemAnalyzeChartBinding ? (ItemAnalyzeChartBinding) viewState : null;
                    }

                    if (vb != null) {
                        BarChart it = vb.barChart;

                        // Skips the click setup when the binding has no chart view.
                        if (it != null) {
                            GuideChartFragment fragment = (GuideChartFragment) target;
                            // A chart click does what the chart page's top layout does (ClickAction 11),
                            // through the app's single-click guard.
                            AppContext.setOnSingleClick(it, new ClickAction(fragment, 11));
                        }
                    }

                    return;
                }
            }
        } catch (ReflectiveOperationException e) {
            // Passes the reflective failure on unchanged as an unchecked throw.
            throw rethrowUnchecked(e);
        }

    }

    /**
     * Reacts to a yes/no outcome for branches 4, 8, 9, 15, 16, 20, 24 and the default, which
     * invoke uses for branch 26. Branches 4, 8, 16 and 20 ignore the flag.
     */
    public final void handleResult(boolean success) {
        Object target = this.target;

        switch (this.branch) {
            case 4: {
                Application app = AppContext.getApplication();
                // The reminder work runs once, ten minutes after it is enqueued.
                OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(RemindWorker.class)
                        .setInitialDelay(10L, TimeUnit.MINUTES);

                OneTimeWorkRequest request = builder.build();
                WorkManager.getInstance(app).enqueue(request);
                GlobalScope scope = GlobalScope.INSTANCE;
                // Launched in GlobalScope, so the tracking coroutine is not tied to the dialog
                // that is dismissed below.
                TextBindingAdapter.launch(scope, null, 0, (s, cont) -> new DelayedTrackingCoroutine().invoke((CoroutineScope) s, (Continuation) cont), 3);
                // A second IO launch of a DialogCoroutine followed here: no file holds that class
                // and nothing identifies it, so it is left out.

                ((GoodDreamDialog) target).dismiss();
                break;
            }
            case 8: {
                SleepReminderDialog dialog = (SleepReminderDialog) target;
                // The callback is read and then cleared, so a repeat call finds null and cannot
                // run the same confirmation twice.
                Function0 onConfirm = dialog.onConfirm;

                if (onConfirm != null) {
                    onConfirm.invoke();
                }

                dialog.onConfirm = null;
                break;
            }
            case 9:
                if (success) {
                    UnlockDialog dialog = (UnlockDialog) target;
                    dialog.dismiss();
                    // The static time is saved under FREE_SCORE_DATA only when it is set. onUnlock
                    // runs either way, after the dialog is dismissed.
                    Number it = UnlockDialog.lastUnlockTime;
                    if (it != null) {
                        AppContext.putLong("FREE_SCORE_DATA", it.longValue());
                    }

                    dialog.onUnlock.invoke();
                }
                break;
            case 15: {
                SleepReminderActivity activity = (SleepReminderActivity) target;
                if (success) {
                    // Any earlier reminder job is cancelled before the new one replaces it, so
                    // this activity keeps at most one job.
                    Job reminderJob = activity.reminderJob;
                    if (reminderJob != null) {
                        reminderJob.cancel(null);
                    }

                    activity.reminderJob = activity.launchReminderCoroutine();
                } else {
                    ((SleepSettingBaseBinding) activity.getBinding()).swStatus.setChecked(false);
                }
                break;
            }
            case 16: {
                // -1 stands for no stored status, and it is not one of the four values that lead
                // to the unsubscribe page.
                int status = AppContext.getInt(-1, "SERVER_SUBSCRIBE_STATUS");
                // Equals 1 only when the status is 1, 3, 4 or 6 and the last product id has no
                // lowercase "y" (case-sensitive). Status 3 with id "p_1m" gives 1; the same status
                // with an id holding "y" anywhere gives 0.
                int lastProductIdIsYear = (status == 1 || status == 6 || status == 3 || status == 4) &&
                        !StringsKt.contains(AppContext.getString("LAST_ORDER_PRODUCT_ID", ""), "y", false) ? 1 : 0;

                if (lastProductIdIsYear != 0) {
                    long lastRequestTime = AppContext.getLong("LAST_SERVER_SUBSCRIBE_STATUS_REQUEST_TIME", 0L);
                    int expiredDays = AppContext.getInt(0, "NUMBER_DAYS_OF_EXPIRED");
                    // Whole days since the last status request are added unless that request was
                    // today. For example, 2 stored days with a request 50 hours ago becomes 2 + 2
                    // = 4. With no stored time the elapsed span is counted from 0.
                    if (!DateUtils.isToday(lastRequestTime)) {
                        long elapsed = System.currentTimeMillis() - lastRequestTime;
                        expiredDays += (int) TimeUnit.MILLISECONDS.toDays(elapsed);
                    }

                    int param0 = UnsubscribeActivity.DEFAULT_INT;
                    ComponentActivity context = (SplashActivity) target;
                    Intrinsics.checkNotNullParameter(context, "context");
                    Intent intent1 = new Intent(context, UnsubscribeActivity.class);
                    Bundle params = new Bundle();
                    params.putString("location", "noSubscribePage");
                    params.putInt("days", expiredDays);
                    intent1.putExtra("PARAM_BUNDLE", params);
                    // Request code 1005 lets the splash screen tell this result apart from the
                    // gift page's 1010.
                    context.startActivityForResult(intent1, 1005);
                } else if (PremiumManager.isPremium()) {
                    SplashActivity activity = (SplashActivity) target;
                    Intent mainIntent = new Intent(activity, MainActivity.class);
                    Bundle mainBundle = new Bundle();
                    mainIntent.putExtra("PARAM_BUNDLE", mainBundle);
                    activity.startActivity(mainIntent);
                    activity.finish();
                } else {
                    int giftParam = GiftActivity.DEFAULT_INT;
                    long firstOpenTime = AppContext.getLong("FIRST_OPEN_TIME", 0L);

                    // The gift page opens only when the turntable flag is unset and the first open
                    // was not today. A missing FIRST_OPEN_TIME of 0 is never today, so such users
                    // get the gift page unless the flag is set.
                    if (!(AppContext.getBoolean("SHOW_TURNTABLE", false) || DateUtils.isToday(firstOpenTime))) {
                        ComponentActivity giftContext = (SplashActivity) target;
                        Intent giftIntent = new Intent(giftContext, GiftActivity.class);
                        Bundle giftBundle = new Bundle();
                        giftBundle.putString("subscribeLocation", "second_turn_gift");
                        giftIntent.putExtra("PARAM_BUNDLE", giftBundle);
                        giftContext.startActivityForResult(giftIntent, 1010);
                    } else {
                        int premiumParam = PremiumActivity.DEFAULT_INT;
                        // Otherwise the premium page opens with source "loading" and request code
                        // 1005.
                        PremiumManager.openPremium(1005, 0, (SplashActivity) target, "loading");
                    }
                }
                break;
            }
            case 20:
                ((GuideActivity) target).goToMain();
                break;
            case 24:
                // The payment page stays open when the outcome is false.
                if (success) {
                    ((PayActivity) target).finish();
                }
                break;
            default:
                // Recording starts only when the outcome is true and the app is in the foreground;
                // in every other case the record screen returns to the main screen.
                if (success && AppStatus.isForeground) {
                    int flags = SleepService.defaultFlag;
                    SleepService.sendAction((SleepRecordActivity) target, "ACTION_START");
                } else {
                    ((SleepRecordActivity) target).returnToMain();
                }

        }

    }

    /**
     * Unknown branches return Unit and do nothing. The (Boolean) casts unbox, so a null argument
     * on those branches throws NullPointerException.
     */
    @Override
    public final Object invoke(Object p1) {
        Object result = Unit.INSTANCE;
        Object target = this.target;
        Object p = p1;
        switch (this.branch) {
            case 3:
                this.fillBundle((Bundle) p);
                return result;
            case 4:
                this.handleResult((Boolean) p);
                return result;
            case 5:
                this.fillBundle((Bundle) p);
                return result;
            case 6:
                this.bindItem((BindingAdapter.BindingViewHolder) p);
                return result;
            case 7:
                this.fillBundle((Bundle) p);
                return result;
            case 8:
                this.handleResult((Boolean) p);
                return result;
            case 9:
                this.handleResult((Boolean) p);
                return result;
            case 10:
                this.fillBundle((Bundle) p);
                return result;
            case 11:
                this.fillBundle((Bundle) p);
                return result;
            case 12:
                this.fillBundle((Bundle) p);
                return result;
            case 13:
                this.fillBundle((Bundle) p);
                return result;
            case 14:
                this.bindItem((BindingAdapter.BindingViewHolder) p);
                return result;
            case 15:
                this.handleResult((Boolean) p);
                return result;
            case 16:
                this.handleResult((Boolean) p);
                return result;
            case 17:
                this.fillBundle((Bundle) p);
                return result;
            case 18:
                this.fillBundle((Bundle) p);
                return result;
            case 19: {
                DefaultDecoration divider = (DefaultDecoration) p;
                Intrinsics.checkNotNullParameter(divider, "$this$divider");
                MusicTabFragment fragment = (MusicTabFragment) target;
                // The width is 29 when the group is not "MyAid" and a subgroup is set, and 20
                // otherwise; for example, group "MyAid" always gets 20.
                divider.setDivider(!Intrinsics.areEqual(fragment.groupId, "MyAid") && fragment.subGroupId != null ? 29 : 20, true);
                divider.setStartVisible(true);
                divider.setEndVisible(true);
                // With grid orientation and both edges visible, dividers go between rows and
                // columns and along the outer edges too.
                divider.setOrientation(DividerOrientation.GRID);
                return result;
            }
            case 20:
                this.handleResult((Boolean) p);
                return result;
            case 21:
                this.bindItem((BindingAdapter.BindingViewHolder) p);
                return result;
            case 22:
                this.fillBundle((Bundle) p);
                return result;
            case 23:
                this.fillBundle((Bundle) p);
                return result;
            case 24:
                this.handleResult((Boolean) p);
                return result;
            case 25:
                this.fillBundle((Bundle) p);
                return result;
            case 26:
                this.handleResult((Boolean) p);
                return result;
            case 27: {
                AudioInfo item = (AudioInfo) p;
                Intrinsics.checkNotNullParameter(item, "it");
                BannerView bannerView = (BannerView) target;
                // The lazy value returns one dialog for this banner, so each call reuses it and
                // overwrites its audio.
                SaveRemixDialog dialog = (SaveRemixDialog) bannerView.musicDialogLazy.getValue();

                dialog.audioInfo = item;
                dialog.show();
                // A reused dialog may still show its success layout from an earlier save. The edit
                // layout is shown and the success layout hidden below so that it always reopens
                // for editing.
                View guri = dialog.findViewById(R.id.layout_edit);
                if (guri != null) {
                    guri.setVisibility(View.VISIBLE);
                }

                guri = dialog.findViewById(R.id.layout_success);
                if (guri != null) {
                    guri.setVisibility(View.GONE);
                }

                String title = item.audioTitle;
                // The track title is kept only when it equals the camping string; any other title
                // becomes the localized mix string.
                if (!Intrinsics.areEqual(title, dialog.getContext().getString(R.string.camping))) {
                    title = dialog.getContext().getString(R.string.mix);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                }

                Object[] formatArgs = new Object[3];
                formatArgs[0] = title;
                Calendar calendar = Calendar.getInstance();
                // Field 2 is Calendar.MONTH, which counts from zero, hence the +1. Field 5 is
                // DAY_OF_MONTH.
                formatArgs[1] = calendar.get(2) + 1;
                formatArgs[2] = calendar.get(5);

                // Title "Mix" on March 7 gives "Mix_0307", since both numbers are zero-padded to
                // two digits.
                String url2 = String.format("%s_%02d%02d", formatArgs);

                int index = 0;
                // The seven circle views take the remix entries in order. A view whose position
                // has no entry is hidden, so a mix of three entries shows three circles.
                for (Object circleId : ArraysKt.asList(new Integer[]{R.id.iv_circle1, R.id.iv_circle2,
                        R.id.iv_circle3, R.id.iv_circle4, R.id.iv_circle5,
                        R.id.iv_circle6, R.id.iv_circle7
                })) {
                    int position = index++;
                    // The overflow guard would trip only after Integer.MAX_VALUE items, so with
                    // these fixed lists it never fires.
                    if (position < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }

                    ImageView iv = (ImageView) dialog.findViewById(((Number) circleId).intValue());
                    if (iv != null) {
                        RemixInfo remixInfo = (RemixInfo) CollectionsKt.getOrNull(item.remixList, position);
                        if (remixInfo == null) {
                            iv.setVisibility(View.GONE);
                        } else {
                            iv.setVisibility(View.VISIBLE);
                            ViewUtils.loadImage(iv, remixInfo.getAudioIcon());
                            ViewUtils.setBackgroundTint(iv, remixInfo.getBgSelectColor());
                        }
                    }
                }

                index = 0;
                // Unlike the circles, these three views stay visible when no entry matches their
                // position; they get a null icon and tint instead.
                for (Object yuanId : ArraysKt.asList(new Integer[]{
                        R.id.iv_yuan1, R.id.iv_yuan2,
                        R.id.iv_yuan3
                })) {
                    int position = index++;
                    if (position < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }

                    ImageView iv = (ImageView) dialog.findViewById(((Number) yuanId).intValue());
                    if (iv != null) {
                        RemixInfo remixInfo = (RemixInfo) CollectionsKt.getOrNull(item.remixList, position);
                        ViewUtils.loadImage(iv, remixInfo != null ? remixInfo.getAudioIcon() : null);
                        ViewUtils.setBackgroundTint(iv, remixInfo != null ? remixInfo.getBgSelectColor() : null);
                    }
                }

                // Shows the audio's extra-count text in its own text view.
                TextView tv = (TextView) dialog.findViewById(R.id.iv_yuan4);
                if (tv != null) {
                    tv.setText(item.getExtraCountText());
                }

                EditText et = (EditText) dialog.findViewById(R.id.edit_text);
                if (et != null) {
                    et.setText(url2);
                    et.requestFocus();
                    // The suggested name is fully selected, so typing replaces it.
                    et.selectAll();
                    // Posted 200 ms after focus and selection are set on the field.
                    et.postDelayed(new DialogDismissRunnable(dialog, 0), 200L);
                }

                return result;
            }
            // Branches 0-2, 28 and the old default (library internals) are in ActionCallbackMerged.
            default:
                return result;
        }

    }

    /**
     * Generic erasure makes the cast unchecked, so the checked exception is thrown as it is,
     * without a wrapper. It never returns; the return type only lets callers write throw
     * rethrowUnchecked(e) so the compiler treats that path as ended.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
