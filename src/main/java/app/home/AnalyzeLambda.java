/*
 * Runs one two-argument callback for a sleep analysis list in one of three roles, chosen by the
 * variant fixed at construction, and every role works on the same SleepDataFragment. Variant 0
 * wires the OK button of an error view, while any variant other than 0 or 1 configures the list
 * adapter: it maps each item model class to a layout, installs a bind callback, and registers the
 * clickable child ids with a fresh variant-1 instance. Variant 1 is that click handler: it tests
 * the clicked holder's model against a fixed chain of item types and acts on the clicked view id,
 * opening premium prompts, starting activities with a PARAM_BUNDLE extra, calling the parent
 * AnalyzeFragment, or deleting a recorded sound. The state these paths share lives on the fragment
 * (sleepData, folder, isSpecialFolder, installDaysClickCount, its binding), plus the static
 * UnlockDialog.lastUnlockTime.
 */
package app.home;

import registry.ItemRegistry;
import com.drake.brv.BindingAdapter;
import com.hjq.permissions.XXPermissions;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.fragment.app.Fragment;
import analytics.Analytics;
import app.animation.ClickAction;
import ui.activity.BaseActivity;
import app.premium.PremiumManager;
import app.config.AudioFilterPredicate;
import app.databinding.RecyclerStateBinding;
import app.databinding.SleepSoundItemBaseBinding;
import app.dialog.ConstantIntLambda;
import app.dialog.FeedbackDialog;
import app.dialog.PermissionResultHandler;
import app.dialog.UnlockDialog;
import app.dispatch.SwitchedCallback;
import app.sleep3.FileUtils;
import app.noise.DelayedHideRunnable;
import app.sleep.queue.ParcelUtils;
import app.sleep2.DreamRecord;
import app.sleep2.InstallDays;
import app.sleep2.SleepApnea;
import app.sleep2.SleepChart;
import app.sleep2.SleepLock;
import app.sleep2.SleepLock2;
import app.sleep2.SleepNote;
import app.sleep2.SleepNoise;
import app.sleep2.SleepRisk;
import app.sleep2.SleepRiskTitle;
import app.sleep2.SleepScore;
import app.sleep2.SleepSnore;
import app.sleep2.SleepSound;
import app.sleep2.SleepSoundCategory;
import app.sleep2.SleepSoundTitle;
import app.sleep2.SleepStatusPercent;
import app.sleep2.SleepTips;
import app.sleep2.WakeMood;
import app.view.animation.AlarmScreenTarget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bestsleeptrack.clockapp.R;
import com.example.mysleep.bean.SleepData;
import com.example.mysleep.ui.DreamDecryptActivity;
import com.example.mysleep.ui.DreamRecordActivity;
import com.example.mysleep.ui.InaccurateActivity;
import com.example.mysleep.ui.RiskActivity;
import com.example.mysleep.ui.SoundCategoryActivity;
import com.example.mysleep.ui.premium.PremiumActivity;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

import ui.sleep.RecycleCallbackAdapter;

/**
 * A Kotlin function object of arity two; the same class is reused for unrelated callbacks, so what
 * the two arguments mean depends entirely on variant.
 */
public final class AnalyzeLambda extends Lambda implements Function2 {
    /**
     * Selects the branch taken in invoke: 0 handles the error view, 1 handles item clicks, and
     * every other value runs the adapter setup.
     */
    public final int variant;
    /**
     * Target of every branch; the click branch reads its sleep data and flags, and the setup
     * branch passes it on to the bind callback and the click handler it creates.
     */
    public final SleepDataFragment fragment;

    public AnalyzeLambda(SleepDataFragment sleepDataFragment, int variant) {
        // Arity 2 passed to Lambda matches the two parameters of Function2.invoke.
        super(2);
        this.variant = variant;
        this.fragment = sleepDataFragment;
    }

    /**
     * For variant 0, obj is the error View and obj2 is not read; for variant 1, obj is the clicked
     * BindingViewHolder and obj2 the clicked child's view id boxed as a Number; otherwise obj is
     * the RecycleCallbackAdapter and obj2 the RecyclerView. Each path returns Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // Assigned only when the fragment's parent really is an AnalyzeFragment, so the parent
        // calls below are skipped without error when the fragment is hosted anywhere else.
        AnalyzeFragment analyzeFragment = null;
        switch (this.variant) {
            case 0:
                View onError = (View) obj;
                // Fails fast with an exception if the view is null instead of failing later at
                // findViewById.
                Intrinsics.checkNotNullParameter(onError, "$this$onError");
                View findViewById = onError.findViewById(R.id.btn_ok);
                // The error layout may lack btn_ok; the null check leaves the view without a click
                // action rather than throwing.
                if (findViewById != null) {
                    // The click is delegated to a ClickAction built with the fragment and selector
                    // 9; what that selector does is defined in ClickAction.
                    AppContext.setOnClick(findViewById, new ClickAction(this.fragment, 9));
                }
                return unit;
            case 1:
                BindingAdapter.BindingViewHolder onClick = (BindingAdapter.BindingViewHolder) obj;
                // The boxed id is one of the ids registered with onClick in the setup branch, so
                // the comparisons below can only see those values.
                int intValue = ((Number) obj2).intValue();
                Intrinsics.checkNotNullParameter(onClick, "$this$onClick");
                SleepDataFragment sleepDataFragment = this.fragment;
                // Calling getClass only dereferences the fragment, so a null fragment fails here
                // with NullPointerException before any branch runs.
                sleepDataFragment.getClass();
                Object scoreModel = onClick.getModel();
                // Each model test in this chain nulls the value on a type mismatch; the first
                // matching block always returns, so one model is handled by one block only and
                // later checks never run for it.
                if (!(scoreModel instanceof SleepScore)) {
                    scoreModel = null;
                }
                SleepScore sleepScore = (SleepScore) scoreModel;
                if (sleepScore != null) {
                    // tv_tips and layout_lock follow the same steps and differ only in the source
                    // tag: both store the sleep's begin time, or null when no sleep data is
                    // loaded, in the static lastUnlockTime before opening premium.
                    if (intValue == R.id.tv_tips) {
                        SleepData sleepData = sleepDataFragment.sleepData;
                        UnlockDialog.lastUnlockTime = sleepData != null ? Long.valueOf(sleepData.getBeginTime()) : null;
                        // requireActivity throws IllegalStateException if the fragment is no
                        // longer attached to an activity.
                        PremiumManager.openPremium(1011, 2, sleepDataFragment.requireActivity(), "analysispro");
                        return unit;
                    }
                    if (intValue == R.id.layout_inaccurate) {
                        Object activity = sleepDataFragment.getActivity();
                        BaseActivity baseActivity = activity instanceof BaseActivity ? (BaseActivity) activity : null;
                        // Both a BaseActivity host and loaded sleep data are required, because the
                        // begin and end times are read directly from sleepData below.
                        if (baseActivity != null && sleepDataFragment.sleepData != null) {
                            Intent intent = new Intent(baseActivity, (Class<?>) InaccurateActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("folder", sleepDataFragment.folder);
                            bundle.putLong("startTime", sleepDataFragment.sleepData.getBeginTime());
                            bundle.putLong("endTime", sleepDataFragment.sleepData.getEndTime());
                            intent.putExtra("PARAM_BUNDLE", bundle);
                            // Started from the activity rather than the fragment, so the result
                            // for request code 1004 is delivered to the activity's
                            // onActivityResult.
                            baseActivity.startActivityForResult(intent, 1004);
                        }
                        return unit;
                    }
                    if (intValue == R.id.progress_view) {
                        Object parent = sleepDataFragment.getParentFragment();
                        if (parent instanceof AnalyzeFragment) {
                            analyzeFragment = (AnalyzeFragment) parent;
                        }
                        if (analyzeFragment != null) {
                            // Status view 1 is shown from the score card; the risk title's
                            // question button shows status view 2 through the same parent call.
                            analyzeFragment.showStatusView(1);
                        }
                        return unit;
                    }
                    // Score ids other than the four handled here do nothing, yet still return so
                    // the click cannot fall through to the chart or later checks.
                    if (intValue != R.id.layout_lock) {
                        return unit;
                    }
                    SleepData sleepData = sleepDataFragment.sleepData;
                    UnlockDialog.lastUnlockTime = sleepData != null ? Long.valueOf(sleepData.getBeginTime()) : null;
                    PremiumManager.openPremium(1011, 2, sleepDataFragment.requireActivity(), "analysis_score");
                    return unit;
                }
                Object chartModel = onClick.getModel();
                if (!(chartModel instanceof SleepChart)) {
                    chartModel = null;
                }
                SleepChart sleepChart = (SleepChart) chartModel;
                if (sleepChart != null) {
                    if (intValue == R.id.tv_feedback) {
                        // Feedback is ignored for the special folder; otherwise the analytics
                        // event is logged first and then the dialog held by listAdapter is shown.
                        if (!sleepDataFragment.isSpecialFolder) {
                            Analytics.logEvent("track_sleepguide_button_click", null);
                            ((FeedbackDialog) sleepDataFragment.listAdapter.getValue()).show();
                        }
                        return unit;
                    }
                    if (intValue != R.id.iv_unlock) {
                        return unit;
                    }
                    // Starts the chart purchase flow with a listener built from ChartBindLambda
                    // variant 0 on the same fragment.
                    PremiumManager.launchPurchaseWithListener(sleepDataFragment.requireContext(), 1014, "analysis_chart", "WATCH_CHART", 2, new ChartBindLambda(sleepDataFragment, 0));
                    return unit;
                }
                Object dreamModel = onClick.getModel();
                if (!(dreamModel instanceof DreamRecord)) {
                    dreamModel = null;
                }
                // The DreamRecord model is only tested for presence; the date and dream text sent
                // on come from the fragment's sleepData, not from the model.
                if (((DreamRecord) dreamModel) != null) {
                    if (intValue == R.id.include_home_banner) {
                        DreamDecryptActivity.Companion.start(sleepDataFragment.requireContext(), "analysis");
                        return unit;
                    }
                    if (intValue != R.id.layout_root) {
                        return unit;
                    }
                    // In the special folder a tap on the dream card opens nothing.
                    if (sleepDataFragment.isSpecialFolder) {
                        return unit;
                    }
                    Object activity = sleepDataFragment.getActivity();
                    BaseActivity baseActivity = activity instanceof BaseActivity ? (BaseActivity) activity : null;
                    if (baseActivity != null) {
                        Intent intent = new Intent(baseActivity, (Class<?>) DreamRecordActivity.class);
                        Bundle bundle = new Bundle();
                        SleepData sleepData = sleepDataFragment.sleepData;
                        // Without sleep data the date falls back to 0 and the content to null, so
                        // the record screen still opens.
                        bundle.putLong("date", sleepData != null ? sleepData.getDateWithJetLag() : 0L);
                        SleepData sleepData2 = sleepDataFragment.sleepData;
                        bundle.putString("content", sleepData2 != null ? sleepData2.getDreamRecord() : null);
                        intent.putExtra("PARAM_BUNDLE", bundle);
                        // Request code 1001 routes the result back to the host activity.
                        baseActivity.startActivityForResult(intent, 1001);
                    }
                    return unit;
                }
                Object categoryModel = onClick.getModel();
                if (!(categoryModel instanceof SleepSoundCategory)) {
                    categoryModel = null;
                }
                SleepSoundCategory sleepSoundCategory = (SleepSoundCategory) categoryModel;
                if (sleepSoundCategory != null) {
                    try {
                        // Any registered id on a category row toggles it; a failure while toggling
                        // is printed and swallowed so the click handler never throws from here.
                        onClick.expandOrCollapse();
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                    return unit;
                }
                Object titleModel = onClick.getModel();
                if (!(titleModel instanceof SleepSoundTitle)) {
                    titleModel = null;
                }
                SleepSoundTitle sleepSoundTitle = (SleepSoundTitle) titleModel;
                if (sleepSoundTitle != null) {
                    if (intValue == R.id.iv_lock) {
                        // The tag appends the localized sleep_recorde string, so its text changes
                        // with the device language.
                        PremiumManager.openPremium(sleepDataFragment.requireContext(), "analysis_" + sleepDataFragment.getString(R.string.sleep_recorde), 1);
                    } else if (intValue == R.id.tv_edit_category && !sleepDataFragment.isSpecialFolder) {
                        Object activity = sleepDataFragment.getActivity();
                        BaseActivity context = activity instanceof BaseActivity ? (BaseActivity) activity : null;
                        if (context != null) {
                            Intent intent = new Intent(context, (Class<?>) SoundCategoryActivity.class);
                            intent.putExtra("PARAM_BUNDLE", new Bundle());
                            context.startActivityForResult(intent, 1002);
                        }
                    }
                    return unit;
                }
                Object soundModel = onClick.getModel();
                SleepSound sleepSound = (SleepSound) (soundModel instanceof SleepSound ? soundModel : null);
                if (sleepSound != null) {
                    if (intValue == R.id.iv_play) {
                        Object parent = sleepDataFragment.getParentFragment();
                        if (parent instanceof AnalyzeFragment) {
                            analyzeFragment = (AnalyzeFragment) parent;
                        }
                        if (analyzeFragment != null) {
                            // The parent plays the sound with the source label "record".
                            analyzeFragment.playSound(sleepSound, "record");
                        }
                    } else if (intValue == R.id.iv_more) {
                        // Flipping showDelete and notifying the model lets the row show or hide
                        // its delete control; the flag lives on the model, so it follows the item
                        // rather than the view.
                        sleepSound.showDelete = !sleepSound.showDelete;
                        sleepSound.notifyChange();
                    } else if (intValue == R.id.iv_delete) {
                        // The position is read before the list is changed so notifyItemRemoved
                        // below gets the index the item had before removal.
                        int position = onClick.getLayoutPosition();
                        // Deletion is refused for the special folder: file, list and stored data
                        // are all left unchanged.
                        if (!sleepDataFragment.isSpecialFolder) {
                            String filePath = FileUtils.findAudioPath(sleepDataFragment.requireContext(), sleepSound.path);
                            try {
                                // If findAudioPath yields null, new File throws
                                // NullPointerException; the catch prints it and the list and data
                                // removal still go ahead.
                                File file = new File(filePath);
                                if (file.exists()) {
                                    // A directory is removed with its contents through
                                    // deleteRecursively; a plain file with a single delete.
                                    if (file.isDirectory()) {
                                        FileUtils.deleteRecursively(file);
                                    } else {
                                        file.delete();
                                    }
                                }
                            } catch (Exception exception) {
                                exception.printStackTrace();
                            }
                            RecyclerView listView = ((RecyclerStateBinding) sleepDataFragment.getBinding()).listView;
                            Intrinsics.checkNotNullExpressionValue(listView, "recyclerView");
                            List models = ParcelUtils.getModels(listView);
                            // Only remove from lists that are mutable on the Kotlin side
                            List list = (models instanceof List
                                    && (!(models instanceof kotlin.jvm.internal.markers.KMappedMarker) || models instanceof kotlin.jvm.internal.markers.KMutableList)) ? models : null;
                            // Calling remove on a read-only Kotlin list would throw
                            // UnsupportedOperationException; the instanceof test also rejects a
                            // null models list.
                            if (list != null) {
                                list.remove(sleepSound);
                            }
                            RecyclerView listView2 = ((RecyclerStateBinding) sleepDataFragment.getBinding()).listView;
                            Intrinsics.checkNotNullExpressionValue(listView2, "recyclerView");
                            // Must follow the list removal so the adapter's item count matches
                            // what the notification reports.
                            ParcelUtils.getBindingAdapter(listView2).notifyItemRemoved(position);
                            SleepData sleepData = sleepDataFragment.sleepData;
                            if (sleepData != null) {
                                Collection collection = sleepData.getSoundList();
                                if (collection != null) {
                                    // Removes from the stored sound list every entry the predicate
                                    // matches against the deleted sound, keeping the saved data in
                                    // step with the list on screen.
                                    collection.removeIf(new AudioFilterPredicate(3, new BundleOrMatch(sleepSound, 1)));
                                }
                            }
                            if (sleepData != null) {
                                // The save runs in the fragment's lifecycleScope, which starts on
                                // the main dispatcher and is cancelled when the fragment is
                                // destroyed; it only runs when sleep data exists to write.
                                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(sleepDataFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SleepDataSaver(sleepDataFragment, sleepData));
                            }
                        }
                    } else if (intValue == R.id.iv_unlock) {
                        Object parent = sleepDataFragment.getParentFragment();
                        if (parent instanceof AnalyzeFragment) {
                            analyzeFragment = (AnalyzeFragment) parent;
                        }
                        if (analyzeFragment != null) {
                            // Unlock requests for a single sound go through the parent with the
                            // source label "analysis".
                            analyzeFragment.requestUnlock(sleepSound, "analysis");
                        }
                    } else if (intValue == R.id.btn_unlock_chosen) {
                        // Bind the item view reflectively when the holder has no cached binding yet
                        Object currentBinding = onClick.getViewBinding();
                        SleepSoundItemBaseBinding sleepSoundItemBaseBinding;
                        // A binding cached on the holder is reused; only the first click on a
                        // holder pays for the reflective lookup.
                        if (currentBinding == null) {
                            try {
                                // Calls the binding class's static bindView(View) to bind the existing
                                // item view and caches the result on the holder, so later clicks
                                // reuse it.
                                Object invoke = SleepSoundItemBaseBinding.class.getMethod("bindView", View.class).invoke(null, onClick.itemView);
                                // A result of any other type is cached as null, so later clicks
                                // take the cached path and find no binding.
                                sleepSoundItemBaseBinding = (SleepSoundItemBaseBinding) (invoke instanceof SleepSoundItemBaseBinding ? invoke : null);
                                onClick.setViewBinding(sleepSoundItemBaseBinding);
                            } catch (InvocationTargetException exception) {
                                sleepSoundItemBaseBinding = null;
                            } catch (NoSuchMethodException | IllegalAccessException exception) {
                                throw rethrow(exception);
                            }
                        } else {
                            sleepSoundItemBaseBinding = (SleepSoundItemBaseBinding) (currentBinding instanceof SleepSoundItemBaseBinding ? currentBinding : null);
                        }
                        if (sleepSoundItemBaseBinding != null) {
                            SwitchCompat switchCompat = sleepSoundItemBaseBinding.swSelected;
                            if (switchCompat != null) {
                                // Checking the switch and then calling callOnClick runs the
                                // switch's own click listener directly, so that listener sees the
                                // switch already turned on.
                                switchCompat.setChecked(true);
                                switchCompat.callOnClick();
                            }
                        }
                    } else if (intValue == R.id.sw_status) {
                        // Premium is opened first; the binding lookup below follows the same
                        // caching rules as the btn_unlock_chosen branch.
                        PremiumManager.openPremium(sleepDataFragment.requireContext(), "record_switch", 1);
                        Object currentBinding = onClick.getViewBinding();
                        SleepSoundItemBaseBinding sleepSoundItemBaseBinding;
                        if (currentBinding == null) {
                            try {
                                Object invoke = SleepSoundItemBaseBinding.class.getMethod("bindView", View.class).invoke(null, onClick.itemView);
                                sleepSoundItemBaseBinding = (SleepSoundItemBaseBinding) (invoke instanceof SleepSoundItemBaseBinding ? invoke : null);
                                onClick.setViewBinding(sleepSoundItemBaseBinding);
                            } catch (InvocationTargetException exception) {
                                sleepSoundItemBaseBinding = null;
                            } catch (NoSuchMethodException | IllegalAccessException exception) {
                                throw rethrow(exception);
                            }
                        } else {
                            sleepSoundItemBaseBinding = (SleepSoundItemBaseBinding) (currentBinding instanceof SleepSoundItemBaseBinding ? currentBinding : null);
                        }
                        if (sleepSoundItemBaseBinding != null) {
                            View switchView = sleepSoundItemBaseBinding.swSelected;
                            if (switchView != null) {
                                // The DelayedHideRunnable with selector 6 is posted to run 300 ms
                                // later on the switch's message queue, not during this click.
                                switchView.postDelayed(new DelayedHideRunnable(switchView, 6), 300L);
                            }
                        }
                    } else if (intValue == R.id.btn_unlock_all) {
                        // The tag is "record_btn_" followed by this sound's soundType, so each
                        // sound type gets its own tag.
                        PremiumManager.openPremium(sleepDataFragment.requireContext(), "record_btn_" + sleepSound.soundType, 1);
                    }
                    return unit;
                }
                Object installModel = onClick.getModel();
                InstallDays installDays = (InstallDays) (installModel instanceof InstallDays ? installModel : null);
                if (installDays != null) {
                    // After more than 20 taps, ask for storage permission and hand the folder to the callback
                    if (sleepDataFragment.installDaysClickCount > 20) {
                        String folder = sleepDataFragment.folder;
                        // Without a folder nothing is requested, though the tap is still counted.
                        if (folder != null) {
                            Context context = sleepDataFragment.requireContext();
                            SwitchedCallback callback = new SwitchedCallback(10, sleepDataFragment, folder);
                            // Asks for write access to external storage through XXPermissions; the
                            // result handler wraps a SwitchedCallback that carries the fragment
                            // and the folder.
                            XXPermissions.with(context).permission("android.permission.WRITE_EXTERNAL_STORAGE").request(new PermissionResultHandler(callback, 2));
                        }
                    }
                    sleepDataFragment.installDaysClickCount++;
                    return unit;
                }
                Object lockModel = onClick.getModel();
                SleepLock sleepLock = (SleepLock) (lockModel instanceof SleepLock ? lockModel : null);
                if (sleepLock != null) {
                    // Premium users get no action; for others the apnea-risk lock opens premium in
                    // mode 0 and every other lock in mode 2, tagged with the localized title text.
                    if (!PremiumManager.isPremium()) {
                        if (sleepLock.bigTitle == R.string.sleep_apnea_risk) {
                                PremiumManager.openPremium(sleepDataFragment.requireContext(), "analysis_" + sleepDataFragment.getString(sleepLock.bigTitle), 0);
                        } else {
                                PremiumManager.openPremium(sleepDataFragment.requireContext(), "analysis_" + sleepDataFragment.getString(sleepLock.bigTitle), 2);
                        }
                    }
                    return unit;
                }
                Object lock2Model = onClick.getModel();
                SleepLock2 sleepLock2 = (SleepLock2) (lock2Model instanceof SleepLock2 ? lock2Model : null);
                if (sleepLock2 != null) {
                    if (!PremiumManager.isPremium()) {
                        // The second lock type always uses the fixed tag "analysis_sleep_risk" in
                        // mode 0.
                        PremiumManager.openPremium(sleepDataFragment.requireContext(), "analysis_sleep_risk", 0);
                    }
                    return unit;
                }
                Object riskTitleModel = onClick.getModel();
                SleepRiskTitle sleepRiskTitle = (SleepRiskTitle) (riskTitleModel instanceof SleepRiskTitle ? riskTitleModel : null);
                if (sleepRiskTitle != null) {
                    // Only the question button on the risk title acts; other ids on it are
                    // ignored.
                    if (intValue == R.id.tv_question) {
                        Object parent = sleepDataFragment.getParentFragment();
                        if (parent instanceof AnalyzeFragment) {
                            analyzeFragment = (AnalyzeFragment) parent;
                        }
                        if (analyzeFragment != null) {
                            analyzeFragment.showStatusView(2);
                        }
                    }
                    return unit;
                }
                Object riskModel = onClick.getModel();
                SleepRisk sleepRisk = (SleepRisk) (riskModel instanceof SleepRisk ? riskModel : null);
                // A risk item reacts only to btn_unlock_all; the risk object goes in as a
                // Serializable, and isDemoData carries isSpecialFolder.
                if (sleepRisk != null && intValue == R.id.btn_unlock_all) {
                    Object activity = sleepDataFragment.getActivity();
                    BaseActivity baseActivity = activity instanceof BaseActivity ? (BaseActivity) activity : null;
                    if (baseActivity != null) {
                        Intent intent = new Intent(baseActivity, (Class<?>) RiskActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isDemoData", sleepDataFragment.isSpecialFolder);
                        bundle.putSerializable("data", sleepRisk);
                        intent.putExtra("PARAM_BUNDLE", bundle);
                        // Plain startActivity: the risk screen returns no result.
                        baseActivity.startActivity(intent);
                    }
                }
                // Models outside the chain, and unhandled ids, end here with no effect.
                return unit;
            default:
                RecycleCallbackAdapter setup = (RecycleCallbackAdapter) obj;
                Intrinsics.checkNotNullParameter(setup, "$this$setup2");
                // The RecyclerView is only null-checked; setup works entirely through the adapter.
                Intrinsics.checkNotNullParameter((RecyclerView) obj2, "it");
                // Each model class is tested at runtime: interface types go into the interface
                // pool and concrete classes into the type pool, so exactly one call of each pair
                // runs.
                boolean isInterface = Modifier.isInterface(SleepScore.class.getModifiers());
                LinkedHashMap interfaceLayouts = setup.getInterfacePool();
                LinkedHashMap classLayouts = setup.getTypePool();
                KClass scoreType = Reflection.getOrCreateKotlinClass(SleepScore.class);
                if (isInterface) {
                    // ItemRegistry.register adds the layout under the model's KClass in the given
                    // map; the int argument differs per call and its meaning is defined in
                    // ItemRegistry.
                    ItemRegistry.register(R.layout.item_analyze_score, 4, interfaceLayouts, scoreType);
                } else {
                    ItemRegistry.register(R.layout.item_analyze_score, 15, classLayouts, scoreType);
                }
                isInterface = Modifier.isInterface(SleepRiskTitle.class.getModifiers());
                KClass riskTitleType = Reflection.getOrCreateKotlinClass(SleepRiskTitle.class);
                if (isInterface) {
                    ItemRegistry.register(R.layout.item_analyze_risk_title, 25, interfaceLayouts, riskTitleType);
                } else {
                    ItemRegistry.register(R.layout.item_analyze_risk_title, 26, classLayouts, riskTitleType);
                }
                isInterface = Modifier.isInterface(SleepRisk.class.getModifiers());
                KClass riskType = Reflection.getOrCreateKotlinClass(SleepRisk.class);
                if (isInterface) {
                    ItemRegistry.register(R.layout.item_analyze_risk, 27, interfaceLayouts, riskType);
                } else {
                    ItemRegistry.register(R.layout.item_analyze_risk, 28, classLayouts, riskType);
                }
                isInterface = Modifier.isInterface(SleepChart.class.getModifiers());
                KClass chartType = Reflection.getOrCreateKotlinClass(SleepChart.class);
                if (isInterface) {
                    ItemRegistry.register(R.layout.item_analyze_chart, 29, interfaceLayouts, chartType);
                } else {
                    ItemRegistry.register(R.layout.item_analyze_chart, 0, classLayouts, chartType);
                }
                isInterface = Modifier.isInterface(SleepSoundTitle.class.getModifiers());
                KClass soundTitleType = Reflection.getOrCreateKotlinClass(SleepSoundTitle.class);
                if (isInterface) {
                    ItemRegistry.register(R.layout.item_analyze_sleep_sound_title, 1, interfaceLayouts, soundTitleType);
                } else {
                    // Some entries are put straight into the pools as a ConstantIntLambda holding
                    // the layout, rather than going through ItemRegistry.register.
                    classLayouts.put(soundTitleType, new ConstantIntLambda(R.layout.item_analyze_sleep_sound_title, 24));
                }
                isInterface = Modifier.isInterface(AppContext.class.getModifiers());
                // AppContext instances in the list are the ones shown with the empty sound layout.
                KClass emptyType = Reflection.getOrCreateKotlinClass(AppContext.class);
                if (isInterface) {
                    interfaceLayouts.put(emptyType, new ConstantIntLambda(R.layout.item_analyze_sleep_sound_empty, 25));
                } else {
                    classLayouts.put(emptyType, new ConstantIntLambda(R.layout.item_analyze_sleep_sound_empty, 26));
                }
                isInterface = Modifier.isInterface(SleepSoundCategory.class.getModifiers());
                KClass categoryType = Reflection.getOrCreateKotlinClass(SleepSoundCategory.class);
                if (isInterface) {
                    interfaceLayouts.put(categoryType, new ConstantIntLambda(R.layout.item_analyze_sleep_sound_category, 27));
                } else {
                    classLayouts.put(categoryType, new ConstantIntLambda(R.layout.item_analyze_sleep_sound_category, 28));
                }
                isInterface = Modifier.isInterface(SleepSound.class.getModifiers());
                KClass soundType = Reflection.getOrCreateKotlinClass(SleepSound.class);
                if (isInterface) {
                    interfaceLayouts.put(soundType, new ConstantIntLambda(R.layout.item_analyze_sleep_sound, 29));
                } else {
                    // The SleepSound class case goes through ItemRegistry while its interface case
                    // uses a direct put, so both map styles occur for the same kind of item.
                    ItemRegistry.register(R.layout.item_analyze_sleep_sound, 0, classLayouts, soundType);
                }
                isInterface = Modifier.isInterface(SleepTips.class.getModifiers());
                KClass tipsType = Reflection.getOrCreateKotlinClass(SleepTips.class);
                if (isInterface) {
                    ItemRegistry.register(R.layout.item_analyze_sleep_sound_tips, 1, interfaceLayouts, tipsType);
                } else {
                    ItemRegistry.register(R.layout.item_analyze_sleep_sound_tips, 2, classLayouts, tipsType);
                }
                isInterface = Modifier.isInterface(SleepStatusPercent.class.getModifiers());
                KClass statusPercentType = Reflection.getOrCreateKotlinClass(SleepStatusPercent.class);
                if (isInterface) {
                    ItemRegistry.register(R.layout.item_analyze_sleep_status_percent, 3, interfaceLayouts, statusPercentType);
                } else {
                    ItemRegistry.register(R.layout.item_analyze_sleep_status_percent, 5, classLayouts, statusPercentType);
                }
                isInterface = Modifier.isInterface(SleepSnore.class.getModifiers());
                KClass snoreType = Reflection.getOrCreateKotlinClass(SleepSnore.class);
                if (isInterface) {
                    ItemRegistry.register(R.layout.item_analyze_sleep_snore, 6, interfaceLayouts, snoreType);
                } else {
                    ItemRegistry.register(R.layout.item_analyze_sleep_snore, 7, classLayouts, snoreType);
                }
                isInterface = Modifier.isInterface(SleepApnea.class.getModifiers());
                KClass apneaType = Reflection.getOrCreateKotlinClass(SleepApnea.class);
                if (isInterface) {
                    ItemRegistry.register(R.layout.item_analyze_sleep_apnea, 8, interfaceLayouts, apneaType);
                } else {
                    ItemRegistry.register(R.layout.item_analyze_sleep_apnea, 9, classLayouts, apneaType);
                }
                isInterface = Modifier.isInterface(SleepNoise.class.getModifiers());
                KClass noiseType = Reflection.getOrCreateKotlinClass(SleepNoise.class);
                if (isInterface) {
                    ItemRegistry.register(R.layout.item_analyze_sleep_noise, 10, interfaceLayouts, noiseType);
                } else {
                    ItemRegistry.register(R.layout.item_analyze_sleep_noise, 11, classLayouts, noiseType);
                }
                isInterface = Modifier.isInterface(WakeMood.class.getModifiers());
                KClass wakeMoodType = Reflection.getOrCreateKotlinClass(WakeMood.class);
                if (isInterface) {
                    ItemRegistry.register(R.layout.item_analyze_wake_mood, 12, interfaceLayouts, wakeMoodType);
                } else {
                    ItemRegistry.register(R.layout.item_analyze_wake_mood, 13, classLayouts, wakeMoodType);
                }
                isInterface = Modifier.isInterface(SleepNote.class.getModifiers());
                KClass noteType = Reflection.getOrCreateKotlinClass(SleepNote.class);
                if (isInterface) {
                    ItemRegistry.register(R.layout.item_analyze_sleep_note, 14, interfaceLayouts, noteType);
                } else {
                    ItemRegistry.register(R.layout.item_analyze_sleep_note, 16, classLayouts, noteType);
                }
                isInterface = Modifier.isInterface(DreamRecord.class.getModifiers());
                KClass dreamType = Reflection.getOrCreateKotlinClass(DreamRecord.class);
                if (isInterface) {
                    ItemRegistry.register(R.layout.item_analyze_dream_record, 17, interfaceLayouts, dreamType);
                } else {
                    ItemRegistry.register(R.layout.item_analyze_dream_record, 18, classLayouts, dreamType);
                }
                isInterface = Modifier.isInterface(InstallDays.class.getModifiers());
                KClass installDaysType = Reflection.getOrCreateKotlinClass(InstallDays.class);
                if (isInterface) {
                    ItemRegistry.register(R.layout.item_analyze_install_days, 19, interfaceLayouts, installDaysType);
                } else {
                    ItemRegistry.register(R.layout.item_analyze_install_days, 20, classLayouts, installDaysType);
                }
                isInterface = Modifier.isInterface(SleepLock.class.getModifiers());
                KClass lockType = Reflection.getOrCreateKotlinClass(SleepLock.class);
                if (isInterface) {
                    ItemRegistry.register(R.layout.item_analyze_lock, 21, interfaceLayouts, lockType);
                } else {
                    ItemRegistry.register(R.layout.item_analyze_lock, 22, classLayouts, lockType);
                }
                isInterface = Modifier.isInterface(SleepLock2.class.getModifiers());
                KClass lock2Type = Reflection.getOrCreateKotlinClass(SleepLock2.class);
                if (isInterface) {
                    ItemRegistry.register(R.layout.item_analyze_lock2, 23, interfaceLayouts, lock2Type);
                } else {
                    ItemRegistry.register(R.layout.item_analyze_lock2, 24, classLayouts, lock2Type);
                }
                // Each bound item is passed to ChartBindLambda variant 1 on the same fragment.
                setup.onBind(new ChartBindLambda(this.fragment, 1));
                // These 17 ids are exactly the ones the variant-1 branch compares against; an id
                // handled there but missing here would never reach the handler.
                int[] clickIds = {R.id.layout_root, R.id.tv_tips, R.id.layout_inaccurate, R.id.tv_feedback, R.id.iv_lock, R.id.tv_edit_category, R.id.iv_more, R.id.iv_unlock, R.id.sw_status, R.id.btn_unlock_chosen, R.id.btn_unlock_all, R.id.iv_play, R.id.iv_delete, R.id.include_home_banner, R.id.progress_view, R.id.tv_question, R.id.layout_lock};
                // A new variant-1 instance shares this fragment, so clicks see the same sleepData,
                // flags and counter as the rest of the screen.
                setup.onClick(clickIds, new AnalyzeLambda(this.fragment, 1));
                return unit;
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no ClassCastException occurs and the checked
        // exception propagates unchanged; callers write throw rethrow(e) so the compiler treats
        // the branch as ending, though no RuntimeException is ever returned.
        throw (T) thrown;
    }
}
