/*
 * Drives the outer home list and its nested audio lists through one index-switched callback. Index
 * 2 sets up the outer adapter, registering each home model type with its layout and installing
 * index 0 as the holder-creation hook and index 1 as the click hook. Index 0 gives each section
 * holder a nested RecyclerView set up through AudioItemSetupLambda, whose item clicks come back
 * here as index 3. Clicks on dream-analysis cards open web pages, home groups go to the fragment,
 * login cards open sign-in, and audio items resolve their group, check the remix limit and start
 * playback.
 */
package app.home;

import app.actions2.ActionCallback;
import app.actions2.MultiLambda;
import analytics.Analytics;
import ui.activity.BaseActivity;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.TypeIntrinsics;
import app.config.RemoteConfigManager;
import kotlin.Lazy;
import kotlin.Unit;
import app.databinding.HomeGridBinding;
import app.databinding.HomeGroupHorizontalBinding;
import app.databinding.HomeListHorizontalBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Reflection;
import app.premium2.AlarmHelper;
import app.premium2.ExposureScrollListener;
import kotlin.reflect.KClass;
import registry.ItemRegistry;
import app.sleep.queue.ParcelUtils;
import app.sleep.util.AppTask;
import app.sleep.util.AudioRepository;
import androidx.viewbinding.ViewBinding;
import androidx.lifecycle.LifecycleOwnerKt;
import com.drake.brv.BindingAdapter;
import com.drake.brv.utils.RecyclerUtilsKt;
import kotlin.Triple;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bestsleeptrack.clockapp.R;
import com.example.common.bean.AudioInfo;
import com.example.common.bean.HomeGroup;
import com.example.common.bean.RemixInfo;
import com.example.mysleep.service.PlayerService;
import com.example.mysleep.ui.DreamDecryptActivity;
import com.example.mysleep.ui.LoginActivity;
import com.example.mysleep.ui.MainActivity;
import com.example.mysleep.ui.WebActivity;
import com.example.mysleep.ui.music.PlayerActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class HomeListLambda extends Lambda implements Function2 {
    /**
     * Selects the behaviour: 0 creates section holders, 1 handles outer-list clicks, 2 sets up the
     * outer list, and any other value handles audio item clicks (AudioItemSetupLambda passes 3).
     */
    public final int index;
    public final HomeFragment fragment;

    public HomeListLambda(int index, HomeFragment fragment) {
        super(2);
        this.index = index;
        this.fragment = fragment;
    }

    /**
     * Shared body for every index except 2; viewId is the clicked view id in the click branches.
     * Any throwable, including checked reflection exceptions, is rethrown unchanged through
     * sneakyThrow.
     */
    public final void handle(BindingAdapter.BindingViewHolder bindingHolder, int viewId) {
        try {
            HomeFragment fragment = this.fragment;
            switch (index) {
                case 0: {
                    Intrinsics.checkNotNullParameter(bindingHolder, "$this$onCreate");
                    // A binding already cached on the holder is reused; only when none is cached
                    // is a bind attempted, and a successful one is stored so later lookups skip
                    // reflection.
                    ViewBinding viewState = bindingHolder.getViewBinding();
                    HomeGridBinding homeGridBinding;
                    if (viewState == null) {
                        try {
                            // Calls the generated static bind(View) reflectively. When the item
                            // view lacks that layout's views, the exception thrown inside bind
                            // arrives wrapped in InvocationTargetException and is read as not this
                            // section type, so the next binding class is tried.
                            Object invoke = HomeGridBinding.class.getMethod("bind", View.class).invoke(null, bindingHolder.itemView);
                            homeGridBinding = invoke instanceof HomeGridBinding ? (HomeGridBinding) invoke : null;
                            bindingHolder.setViewBinding(homeGridBinding);
                        } catch (InvocationTargetException unused) {
                            homeGridBinding = null;
                        }
                    } else {
                        // A cached binding of a different type yields null here, which sends
                        // control on to the next candidate binding type.
                        homeGridBinding = viewState instanceof HomeGridBinding ? (HomeGridBinding) viewState : null;
                    }
                    RecyclerView recyclerView;
                    int layoutId;
                    // Each of the three section bindings gets its own layout manager, divider size
                    // and item layout; the layout id chosen is what AudioItemSetupLambda registers
                    // for AudioInfo rows.
                    if (homeGridBinding != null) {
                        recyclerView = homeGridBinding.recyclerView;
                        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
                        ParcelUtils.setGridLayout(recyclerView, 2, 12);
                        RecyclerUtilsKt.divider(recyclerView, ConfigLambda.dividerSmall);
                        layoutId = R.layout.item_home_grid;
                    } else {
                        ViewBinding viewState2 = bindingHolder.getViewBinding();
                        HomeGroupHorizontalBinding homeGroupHorizontalBinding;
                        if (viewState2 == null) {
                            try {
                                Object invoke = HomeGroupHorizontalBinding.class.getMethod("bind", View.class).invoke(null, bindingHolder.itemView);
                                homeGroupHorizontalBinding = invoke instanceof HomeGroupHorizontalBinding ? (HomeGroupHorizontalBinding) invoke : null;
                                bindingHolder.setViewBinding(homeGroupHorizontalBinding);
                            } catch (InvocationTargetException unused2) {
                                homeGroupHorizontalBinding = null;
                            }
                        } else {
                            homeGroupHorizontalBinding = viewState2 instanceof HomeGroupHorizontalBinding ? (HomeGroupHorizontalBinding) viewState2 : null;
                        }
                        if (homeGroupHorizontalBinding != null) {
                            recyclerView = homeGroupHorizontalBinding.recyclerView;
                            Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
                            ParcelUtils.setLinearLayout(recyclerView, 14);
                            RecyclerUtilsKt.divider(recyclerView, ConfigLambda.dividerMedium);
                            layoutId = R.layout.item_home_horizontal;
                        } else {
                            ViewBinding viewState3 = bindingHolder.getViewBinding();
                            HomeListHorizontalBinding homeListHorizontalBinding;
                            if (viewState3 == null) {
                                try {
                                    Object invoke = HomeListHorizontalBinding.class.getMethod("bind", View.class).invoke(null, bindingHolder.itemView);
                                    homeListHorizontalBinding = invoke instanceof HomeListHorizontalBinding ? (HomeListHorizontalBinding) invoke : null;
                                    bindingHolder.setViewBinding(homeListHorizontalBinding);
                                } catch (InvocationTargetException unused3) {
                                    homeListHorizontalBinding = null;
                                }
                            } else {
                                homeListHorizontalBinding = viewState3 instanceof HomeListHorizontalBinding ? (HomeListHorizontalBinding) viewState3 : null;
                            }
                            // An item view matching none of the three bindings gets no nested list
                            // setup and no scroll listener.
                            if (homeListHorizontalBinding == null) {
                                return;
                            }
                            recyclerView = homeListHorizontalBinding.recyclerView;
                            Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
                            ParcelUtils.setLinearLayout(recyclerView, 14);
                            RecyclerUtilsKt.divider(recyclerView, ConfigLambda.dividerLarge);
                            layoutId = R.layout.item_home_horizontal2;
                        }
                    }
                    int initialIndex = HomeFragment.initialIndex;
                    // Runs once per created holder, so each nested list gets its own adapter with
                    // AudioInfo items and the play-on-tap click hook.
                    RecyclerUtilsKt.setup(recyclerView, new AudioItemSetupLambda(layoutId, fragment));
                    // The exposure listener receives the fragment's lifecycle scope and the
                    // fragment itself, and is added alongside the nested adapter setup.
                    recyclerView.addOnScrollListener(new ExposureScrollListener(LifecycleOwnerKt.getLifecycleScope(fragment), fragment));
                    return;
                }
                case 1: {
                    Intrinsics.checkNotNullParameter(bindingHolder, "$this$onClick");
                    // Outer clicks are told apart by model class, tried in the order
                    // AnalysisItems, HomeGroup, ObservableFlag; a model of any other class is
                    // ignored.
                    Object item = bindingHolder.getModel();
                    AnalysisItems analysisItems = item instanceof AnalysisItems ? (AnalysisItems) item : null;
                    if (analysisItems != null) {
                        int initialIndex = HomeFragment.initialIndex;
                        // layout_more opens the dream decryption screen tagged with the home
                        // source instead of a web page, and logs no event here.
                        if (viewId == R.id.layout_more) {
                            DreamDecryptActivity.Companion.start(fragment.requireContext(), "home");
                        } else {
                            Triple urlItem;
                            // Each decrypt button maps to a fixed slot: decrypt1 to item 0,
                            // decrypt2 to 1, decrypt3 to 2, and the event logger gets the same
                            // slot. Other ids such as btn_ok reach this model but return without
                            // action.
                            if (viewId == R.id.layout_decrypt1) {
                                Analytics.logEvent("dream_analysis_button_click", new DreamContentLogger(fragment, analysisItems, 0));
                                int resultCode = WebActivity.DEFAULT_RESULT_CODE;
                                urlItem = analysisItems.getItem(0);
                            } else if (viewId == R.id.layout_decrypt2) {
                                Analytics.logEvent("dream_analysis_button_click", new DreamContentLogger(fragment, analysisItems, 1));
                                int resultCode = WebActivity.DEFAULT_RESULT_CODE;
                                urlItem = analysisItems.getItem(1);
                            } else {
                                if (viewId != R.id.layout_decrypt3) {
                                    return;
                                }
                                Analytics.logEvent("dream_analysis_button_click", new DreamContentLogger(fragment, analysisItems, 2));
                                int resultCode = WebActivity.DEFAULT_RESULT_CODE;
                                urlItem = analysisItems.getItem(2);
                            }
                            // The URL is the third element of the slot's Triple; a null there
                            // makes the following Kotlin check throw.
                            String url = (String) urlItem.getThird();
                            Intrinsics.checkNotNullParameter(url, "url");
                            FragmentActivity activity = fragment.getActivity();
                            // The web screen starts only when the host activity is a BaseActivity;
                            // otherwise the click ends after the event has been logged.
                            BaseActivity baseActivity = activity instanceof BaseActivity ? (BaseActivity) activity : null;
                            if (baseActivity != null) {
                                Intent intent = new Intent(baseActivity, WebActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("url", url);
                                bundle.putBoolean("cacheUrl", true);
                                // Arguments travel in a Bundle stored under the PARAM_BUNDLE
                                // extra, the same wrapping used for PlayerActivity below.
                                intent.putExtra("PARAM_BUNDLE", bundle);
                                baseActivity.startActivity(intent);
                            }
                        }
                    } else {
                        Object item2 = bindingHolder.getModel();
                        HomeGroup homeGroup = item2 instanceof HomeGroup ? (HomeGroup) item2 : null;
                        if (homeGroup != null) {
                            int initialIndex = HomeFragment.initialIndex;
                            // Home group clicks, whichever registered id was hit, are handed to
                            // the fragment together with that view id.
                            fragment.onHomeItemClick(homeGroup, viewId);
                        } else {
                            Object item3 = bindingHolder.getModel();
                            // Any of the registered click ids on a login-card model opens sign-in
                            // with source home.
                            if ((item3 instanceof ObservableFlag ? (ObservableFlag) item3 : null) != null) {
                                LoginActivity.Companion.start(fragment.requireContext(), "home");
                            }
                        }
                    }
                    return;
                }
                default: {
                    Intrinsics.checkNotNullParameter(bindingHolder, "$this$onClick");
                    Object item4 = bindingHolder.getModel();
                    AudioInfo audioInfo = item4 instanceof AudioInfo ? (AudioInfo) item4 : null;
                    if (audioInfo != null) {
                        int initialIndex = HomeFragment.initialIndex;
                        // The ref starts as the tapped item and may be swapped for the matching
                        // instance from a remote-config group; every later step, including
                        // playback and the click event, uses the ref's current value.
                        ObjectRef objectRef = new ObjectRef();
                        objectRef.element = audioInfo;
                        int audioType = audioInfo.audioType;
                        // Type 0 items are looked up in the remote-config groups, type 1 items go
                        // through the remix limit, and other types go straight to playback.
                        if (audioType == 0) {
                                                        Iterator it = ((Iterable) RemoteConfigManager.Companion.getInstance().getGroups()).iterator();
                            Object group;
                            Object match;
                            // Find the first group that contains a track with the same name
                            do {
                                if (!it.hasNext()) {
                                    group = null;
                                    break;
                                }
                                // The outer loop stops at the first group with a name match; with
                                // no match in any group, group ends null and the ref keeps the
                                // tapped item.
                                group = it.next();
                                Iterator it2 = ((Iterable) ((HomeGroup) group).getAudioList()).iterator();
                                do {
                                    if (!it2.hasNext()) {
                                        match = null;
                                        break;
                                    }
                                    match = it2.next();
                                } while (!Intrinsics.areEqual(((AudioInfo) match).audioName, ((AudioInfo) objectRef.element).audioName));
                                AudioInfo audioInfo2 = (AudioInfo) match;
                                if (audioInfo2 == null) {
                                    audioInfo2 = (AudioInfo) objectRef.element;
                                }
                                // On a match the group's own AudioInfo replaces the tapped one.
                                // Example: tapping Rain with groups [A without it, B with it]
                                // leaves group = B and the ref pointing at B's Rain entry.
                                objectRef.element = audioInfo2;
                            } while (match == null);
                            HomeGroup homeGroup2 = (HomeGroup) group;
                            // Only a found group updates AlarmHelper's current group name and
                            // audio list; when nothing matches, both keep their previous values.
                            if (homeGroup2 != null) {
                                int alarmHour = AlarmHelper.alarmHour;
                                String str = homeGroup2.getGroupName();
                                Intrinsics.checkNotNullParameter(str, "groupName");
                                List list = homeGroup2.getAudioList();
                                Intrinsics.checkNotNullParameter(list, "list");
                                AlarmHelper.groupName = str;
                                AlarmHelper.audioList = list;
                            }
                        } else if (audioType == 1) {
                            int remixCount = 0;
                            // Counts entries of the latest remix, the last element of remixFlow's
                            // value, whose audio path differs from the tapped item's name; no
                            // remix or a null remixList leaves the count at 0.
                            AudioInfo audioInfo3 = (AudioInfo) CollectionsKt.lastOrNull(AlarmHelper.remixFlow.getValue());
                            if (audioInfo3 != null) {
                                List list2 = audioInfo3.remixList;
                                if (list2 != null) {
                                    ArrayList<Object> others = new ArrayList<>();
                                    for (Object remix : (Iterable) list2) {
                                        if (!Intrinsics.areEqual(((RemixInfo) remix).getAudioPath(), ((AudioInfo) objectRef.element).audioName)) {
                                            others.add(remix);
                                        }
                                    }
                                    remixCount = others.size();
                                }
                            }
                            // Seven or more other entries block the tap. Example: a remix of 8
                            // entries, one matching the tapped sound, counts 7 and shows the limit
                            // message without playing; with 6 others playback continues.
                            if (remixCount >= 7) {
                                FragmentActivity activity = fragment.getActivity();
                                MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
                                // The limit message appears only when the host is MainActivity,
                                // but the early return happens either way.
                                if (mainActivity != null) {
                                    String string = fragment.requireContext().getString(R.string.more_than_7);
                                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                    mainActivity.loadUserData(string);
                                }
                                return;
                            }
                        }
                        // PlayerActivity opens only when startPlayback reports true and the item
                        // is type 0; type 1 items never open it here.
                        if (AppTask.startPlayback(null, fragment.requireContext(), "ACTION_PLAY", (AudioInfo) objectRef.element, null, 8)
                                && ((AudioInfo) objectRef.element).audioType == 0) {
                            FragmentActivity activity2 = fragment.getActivity();
                            BaseActivity baseActivity = activity2 instanceof BaseActivity ? (BaseActivity) activity2 : null;
                            if (baseActivity != null) {
                                Intent intent = new Intent(baseActivity, PlayerActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("location_name", "home");
                                intent.putExtra("PARAM_BUNDLE", bundle);
                                baseActivity.startActivity(intent);
                            }
                        }
                        // The click event and the player's current tag are recorded whether or not
                        // playback started.
                        Analytics.logEvent("music_audio_click", new ActionCallback(objectRef, 18));
                        PlayerService.currentTag = "home";
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; its return type only lets this line be written as a throw
            // so the branch visibly ends.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Indexes 0, 1 and any value above 2 receive a view holder and an int; index 2 instead
        // receives the setup scope and the RecyclerView, so it is handled inline.
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 0:
                handle((BindingAdapter.BindingViewHolder) obj, ((Number) obj2).intValue());
                return unit;
            case 1:
                handle((BindingAdapter.BindingViewHolder) obj, ((Number) obj2).intValue());
                return unit;
            case 2: {
                BindingAdapter listSetupScope = (BindingAdapter) obj;
                RecyclerView recyclerView = (RecyclerView) obj2;
                Intrinsics.checkNotNullParameter(listSetupScope, "$this$setup");
                Intrinsics.checkNotNullParameter(recyclerView, "it");
                // Each model type goes to the interface pool when declared as an interface and to
                // the type pool otherwise; both pools are fetched once and keyed by the model's
                // KClass.
                boolean isInterface = Modifier.isInterface(AlarmSettingsHelper.class.getModifiers());
                LinkedHashMap map = listSetupScope.getInterfacePool();
                LinkedHashMap map2 = listSetupScope.getTypePool();
                KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(AlarmSettingsHelper.class);
                if (isInterface) {
                    ItemRegistry.register(R.layout.item_footer_placeholder, 2, map, orCreateKotlinClass);
                } else {
                    ItemRegistry.register(R.layout.item_footer_placeholder, 3, map2, orCreateKotlinClass);
                }
                boolean isInterface2 = Modifier.isInterface(ReportTitle.class.getModifiers());
                KClass orCreateKotlinClass2 = Reflection.getOrCreateKotlinClass(ReportTitle.class);
                if (isInterface2) {
                    ItemRegistry.register(R.layout.item_home_footer, 4, map, orCreateKotlinClass2);
                } else {
                    ItemRegistry.register(R.layout.item_home_footer, 5, map2, orCreateKotlinClass2);
                }
                // HomeGroup rows are registered with a function rather than a fixed resource id;
                // the arity check makes sure it is a two-argument function before it is stored.
                MultiLambda multiLambda = MultiLambda.homeGroupLayout;
                boolean isInterface3 = Modifier.isInterface(HomeGroup.class.getModifiers());
                KClass orCreateKotlinClass3 = Reflection.getOrCreateKotlinClass(HomeGroup.class);
                TypeIntrinsics.beforeCheckcastToFunctionOfArity(multiLambda, 2);
                if (isInterface3) {
                    map.put(orCreateKotlinClass3, multiLambda);
                } else {
                    map2.put(orCreateKotlinClass3, multiLambda);
                }
                boolean isInterface4 = Modifier.isInterface(ObservableFlag.class.getModifiers());
                KClass orCreateKotlinClass4 = Reflection.getOrCreateKotlinClass(ObservableFlag.class);
                if (isInterface4) {
                    ItemRegistry.register(R.layout.item_home_login, 6, map, orCreateKotlinClass4);
                } else {
                    ItemRegistry.register(R.layout.item_home_login, 7, map2, orCreateKotlinClass4);
                }
                boolean isInterface5 = Modifier.isInterface(AnalysisItems.class.getModifiers());
                KClass orCreateKotlinClass5 = Reflection.getOrCreateKotlinClass(AnalysisItems.class);
                if (isInterface5) {
                    ItemRegistry.register(R.layout.item_home_dream_decrypt, 8, map, orCreateKotlinClass5);
                } else {
                    ItemRegistry.register(R.layout.item_home_dream_decrypt, 9, map2, orCreateKotlinClass5);
                }
                HomeFragment fragment = this.fragment;
                // Holder creation (index 0), binding and clicks (index 1) are installed after all
                // types are registered; the click hook covers only the five listed ids, and which
                // branch acts depends on the row's model.
                listSetupScope.onCreate(new HomeListLambda(0, fragment));
                listSetupScope.onBind(ConfigLambda.bindGroupItem);
                listSetupScope.onClick(new int[]{R.id.layout_more, R.id.layout_decrypt1, R.id.layout_decrypt2,
                        R.id.layout_decrypt3, R.id.btn_ok}, new HomeListLambda(1, fragment));
                return unit;
            }
            default:
                handle((BindingAdapter.BindingViewHolder) obj, ((Number) obj2).intValue());
                return unit;
        }
    }

    // Rethrows checked reflection exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
