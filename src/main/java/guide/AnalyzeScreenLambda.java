/*
 * Sets up the analyze screen's list adapter and reacts to clicks on its rows, with one class
 * covering both jobs according to type. A non-zero type runs as the setup block: it turns on
 * fade-in item animation, pairs each row model class with its layout, hooks the recycle and bind
 * callbacks, and registers a type-0 instance of this same class as the click handler for the root
 * layout and the play button. That type-0 instance then receives each click as the row's holder
 * plus the clicked view's id, and either expands a category row or plays a sound.
 */
package guide;

import androidx.recyclerview.widget.RecyclerView;

import com.bestsleeptrack.clockapp.R;

import app.home.AppContext;
import app.home.PlaybackParametersSnapshot;
import app.actions2.ActionCallback;
import com.drake.brv.BindingAdapter;
import com.drake.brv.animation.AlphaItemAnimation;
import app.sleep2.SleepApnea;
import app.sleep2.SleepChart;
import app.sleep2.SleepLock;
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
import app.sleep2.DreamRecord;
import app.sleep2.InstallDays;
import ui.sleep.RecycleCallbackAdapter;
import registry.ItemRegistry;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import java.lang.reflect.Modifier;

// Registers the analyze screen's item types and handles clicks on its rows.
public final class AnalyzeScreenLambda extends Lambda implements Function2 {
    /**
     * Picks the behaviour of the two-argument invoke: 0 means click handling, and any other value
     * means adapter setup.
     */
    public final int type;
    /**
     * Shared by both roles: it is handed to the bind callback during setup and used to play sounds
     * on click.
     */
    public final GuideChartFragment fragment;

    /**
     * Arity 2 matches the two arguments that both private invoke overloads take.
     */
    public AnalyzeScreenLambda(GuideChartFragment fragment, int type) {
        super(2);
        this.type = type;
        this.fragment = fragment;
    }

    /**
     * Setup role: the receiver is the adapter being configured and the second argument is its
     * RecyclerView. It returns Unit to satisfy the Function2 contract.
     */
    private Unit invoke(RecycleCallbackAdapter recycleCallbackAdapter, RecyclerView recyclerView) {
        // Both arguments must be non-null, and the checks throw before any configuration happens,
        // so a null leaves the adapter unchanged.
        Intrinsics.checkNotNullParameter(recycleCallbackAdapter, "$this$setup2");
        Intrinsics.checkNotNullParameter(recyclerView, "it");
        // The animation object is installed first and then enabled, so that rows fade in as they
        // appear.
        recycleCallbackAdapter.setAnimation(new AlphaItemAnimation());
        recycleCallbackAdapter.setAnimationEnabled(true);
        // Every block below repeats one pattern. A model class that is an interface goes into the
        // adapter's interfaceMap, and any other class goes into classMap. Each is paired with its
        // layout resource and with the Kotlin class obtained through Reflection.
        if (Modifier.isInterface(SleepScore.class.getModifiers())) {
            ItemRegistry.register(R.layout.item_analyze_score, 0, recycleCallbackAdapter.interfaceMap, Reflection.getOrCreateKotlinClass(SleepScore.class));
        } else {
            ItemRegistry.register(R.layout.item_analyze_score, 11, recycleCallbackAdapter.classMap, Reflection.getOrCreateKotlinClass(SleepScore.class));
        }
        if (Modifier.isInterface(SleepRiskTitle.class.getModifiers())) {
            ItemRegistry.register(R.layout.item_analyze_risk_title, 19, recycleCallbackAdapter.interfaceMap, Reflection.getOrCreateKotlinClass(SleepRiskTitle.class));
        } else {
            ItemRegistry.register(R.layout.item_analyze_risk_title, 20, recycleCallbackAdapter.classMap, Reflection.getOrCreateKotlinClass(SleepRiskTitle.class));
        }
        if (Modifier.isInterface(SleepRisk.class.getModifiers())) {
            ItemRegistry.register(R.layout.item_analyze_risk, 21, recycleCallbackAdapter.interfaceMap, Reflection.getOrCreateKotlinClass(SleepRisk.class));
        } else {
            ItemRegistry.register(R.layout.item_analyze_risk, 22, recycleCallbackAdapter.classMap, Reflection.getOrCreateKotlinClass(SleepRisk.class));
        }
        if (Modifier.isInterface(SleepChart.class.getModifiers())) {
            ItemRegistry.register(R.layout.item_analyze_chart, 23, recycleCallbackAdapter.interfaceMap, Reflection.getOrCreateKotlinClass(SleepChart.class));
        } else {
            ItemRegistry.register(R.layout.item_analyze_chart, 24, recycleCallbackAdapter.classMap, Reflection.getOrCreateKotlinClass(SleepChart.class));
        }
        if (Modifier.isInterface(SleepSoundTitle.class.getModifiers())) {
            ItemRegistry.register(R.layout.item_analyze_sleep_sound_title, 25, recycleCallbackAdapter.interfaceMap, Reflection.getOrCreateKotlinClass(SleepSoundTitle.class));
        } else {
            ItemRegistry.registerSingle(R.layout.item_analyze_sleep_sound_title, 20, recycleCallbackAdapter.classMap, Reflection.getOrCreateKotlinClass(SleepSoundTitle.class));
        }
        // AppContext is paired with the empty-sound layout in the same way as the row models
        // around it.
        if (Modifier.isInterface(AppContext.class.getModifiers())) {
            ItemRegistry.registerSingle(R.layout.item_analyze_sleep_sound_empty, 21, recycleCallbackAdapter.interfaceMap, Reflection.getOrCreateKotlinClass(AppContext.class));
        } else {
            ItemRegistry.registerSingle(R.layout.item_analyze_sleep_sound_empty, 22, recycleCallbackAdapter.classMap, Reflection.getOrCreateKotlinClass(AppContext.class));
        }
        if (Modifier.isInterface(SleepSoundCategory.class.getModifiers())) {
            ItemRegistry.registerSingle(R.layout.item_analyze_sleep_sound_category, 23, recycleCallbackAdapter.interfaceMap, Reflection.getOrCreateKotlinClass(SleepSoundCategory.class));
        } else {
            ItemRegistry.registerSingle(R.layout.item_analyze_sleep_sound_category, 24, recycleCallbackAdapter.classMap, Reflection.getOrCreateKotlinClass(SleepSoundCategory.class));
        }
        if (Modifier.isInterface(SleepSound.class.getModifiers())) {
            ItemRegistry.registerSingle(R.layout.item_analyze_sleep_sound, 25, recycleCallbackAdapter.interfaceMap, Reflection.getOrCreateKotlinClass(SleepSound.class));
        } else {
            ItemRegistry.registerSingle(R.layout.item_analyze_sleep_sound, 26, recycleCallbackAdapter.classMap, Reflection.getOrCreateKotlinClass(SleepSound.class));
        }
        if (Modifier.isInterface(SleepTips.class.getModifiers())) {
            ItemRegistry.registerSingle(R.layout.item_analyze_sleep_sound_tips, 27, recycleCallbackAdapter.interfaceMap, Reflection.getOrCreateKotlinClass(SleepTips.class));
        } else {
            ItemRegistry.registerSingle(R.layout.item_analyze_sleep_sound_tips, 28, recycleCallbackAdapter.classMap, Reflection.getOrCreateKotlinClass(SleepTips.class));
        }
        if (Modifier.isInterface(SleepStatusPercent.class.getModifiers())) {
            ItemRegistry.registerSingle(R.layout.item_analyze_sleep_status_percent, 29, recycleCallbackAdapter.interfaceMap, Reflection.getOrCreateKotlinClass(SleepStatusPercent.class));
        } else {
            ItemRegistry.register(R.layout.item_analyze_sleep_status_percent, 1, recycleCallbackAdapter.classMap, Reflection.getOrCreateKotlinClass(SleepStatusPercent.class));
        }
        if (Modifier.isInterface(SleepSnore.class.getModifiers())) {
            ItemRegistry.register(R.layout.item_analyze_sleep_snore, 2, recycleCallbackAdapter.interfaceMap, Reflection.getOrCreateKotlinClass(SleepSnore.class));
        } else {
            ItemRegistry.register(R.layout.item_analyze_sleep_snore, 3, recycleCallbackAdapter.classMap, Reflection.getOrCreateKotlinClass(SleepSnore.class));
        }
        if (Modifier.isInterface(SleepApnea.class.getModifiers())) {
            ItemRegistry.register(R.layout.item_analyze_sleep_apnea, 4, recycleCallbackAdapter.interfaceMap, Reflection.getOrCreateKotlinClass(SleepApnea.class));
        } else {
            ItemRegistry.register(R.layout.item_analyze_sleep_apnea, 5, recycleCallbackAdapter.classMap, Reflection.getOrCreateKotlinClass(SleepApnea.class));
        }
        if (Modifier.isInterface(SleepNoise.class.getModifiers())) {
            ItemRegistry.register(R.layout.item_analyze_sleep_noise, 6, recycleCallbackAdapter.interfaceMap, Reflection.getOrCreateKotlinClass(SleepNoise.class));
        } else {
            ItemRegistry.register(R.layout.item_analyze_sleep_noise, 7, recycleCallbackAdapter.classMap, Reflection.getOrCreateKotlinClass(SleepNoise.class));
        }
        if (Modifier.isInterface(WakeMood.class.getModifiers())) {
            ItemRegistry.register(R.layout.item_analyze_wake_mood, 8, recycleCallbackAdapter.interfaceMap, Reflection.getOrCreateKotlinClass(WakeMood.class));
        } else {
            ItemRegistry.register(R.layout.item_analyze_wake_mood, 9, recycleCallbackAdapter.classMap, Reflection.getOrCreateKotlinClass(WakeMood.class));
        }
        if (Modifier.isInterface(SleepNote.class.getModifiers())) {
            ItemRegistry.register(R.layout.item_analyze_sleep_note, 10, recycleCallbackAdapter.interfaceMap, Reflection.getOrCreateKotlinClass(SleepNote.class));
        } else {
            ItemRegistry.register(R.layout.item_analyze_sleep_note, 12, recycleCallbackAdapter.classMap, Reflection.getOrCreateKotlinClass(SleepNote.class));
        }
        if (Modifier.isInterface(DreamRecord.class.getModifiers())) {
            ItemRegistry.register(R.layout.item_analyze_dream_record, 13, recycleCallbackAdapter.interfaceMap, Reflection.getOrCreateKotlinClass(DreamRecord.class));
        } else {
            ItemRegistry.register(R.layout.item_analyze_dream_record, 14, recycleCallbackAdapter.classMap, Reflection.getOrCreateKotlinClass(DreamRecord.class));
        }
        if (Modifier.isInterface(InstallDays.class.getModifiers())) {
            ItemRegistry.register(R.layout.item_analyze_install_days, 15, recycleCallbackAdapter.interfaceMap, Reflection.getOrCreateKotlinClass(InstallDays.class));
        } else {
            ItemRegistry.register(R.layout.item_analyze_install_days, 16, recycleCallbackAdapter.classMap, Reflection.getOrCreateKotlinClass(InstallDays.class));
        }
        if (Modifier.isInterface(SleepLock.class.getModifiers())) {
            ItemRegistry.register(R.layout.item_analyze_lock, 17, recycleCallbackAdapter.interfaceMap, Reflection.getOrCreateKotlinClass(SleepLock.class));
        } else {
            ItemRegistry.register(R.layout.item_analyze_lock, 18, recycleCallbackAdapter.classMap, Reflection.getOrCreateKotlinClass(SleepLock.class));
        }
        // The shared recycle callback from PlaybackParametersSnapshot is stored on the adapter for
        // rows whose views get recycled.
        recycleCallbackAdapter.onRecycled = PlaybackParametersSnapshot.ITEM_ON_RECYCLED;
        // Binding work is delegated to ActionCallback variant 21, which gets the fragment, so no
        // bind logic lives in this class.
        recycleCallbackAdapter.onBind(new ActionCallback(fragment, 21));
        // Only views with these two ids are routed to the click handler; clicks on any other view
        // id in a row never reach it.
        int[] iArr = new int[2];
        iArr[0] = R.id.layout_root;
        iArr[1] = R.id.iv_play;
        // A fresh type-0 instance of this class becomes the click handler and shares the same
        // fragment.
        recycleCallbackAdapter.onClick(iArr, new AnalyzeScreenLambda(fragment, 0));
        // Returns Unit only after every registration and callback is in place.
        return Unit.INSTANCE;
    }

    /**
     * Click role: it receives the clicked row's holder and the id of the tapped view, which is
     * either layout_root or iv_play.
     */
    private Unit invoke(BindingAdapter.BindingViewHolder bindingHolder, int i) {
        Intrinsics.checkNotNullParameter(bindingHolder, "$this$onClick");
        int defaultState = GuideChartFragment.DEFAULT_STATE;

        GuideChartFragment chartFragment = this.fragment;
        // The model bound to the row decides the action; rows that are neither categories nor
        // sounds fall through without effect.
        Object item = bindingHolder.getModel();

        // Category rows expand or collapse; sound rows play from their play button.
        SleepSoundCategory sleepSoundCategory = (SleepSoundCategory) (item instanceof SleepSoundCategory ? item : null);
        if (sleepSoundCategory != null) {
            try {
                // A category expands or collapses on a tap on either registered view. Any
                // exception is printed and swallowed, so the click still completes normally.
                bindingHolder.expandOrCollapse();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Object model = bindingHolder.getModel();

            SleepSound sleepSound = (SleepSound) (model instanceof SleepSound ? model : null);
            // Sound rows react only to the play button, and a tap on layout_root of a sound row
            // does nothing. For example, tapping iv_play on a SleepSound row calls playSound with
            // that sound and the tag "record".
            if (sleepSound != null && i == R.id.iv_play) {
                chartFragment.playSound(sleepSound, "record");
            }
        }

        // Returns Unit whatever the row type, so clicks that are not handled end silently.
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object receiver, Object argument) {
        // Type 0 expects a BindingViewHolder and a Number id; anything else expects an adapter and
        // a RecyclerView. Arguments of the wrong type fail with ClassCastException.
        switch (this.type) {
            case 0:
                return this.invoke((BindingAdapter.BindingViewHolder) receiver, ((Number) argument).intValue());
            default:
                return this.invoke((RecycleCallbackAdapter) receiver, (RecyclerView) argument);
        }
    }
}
