/*
 * Drives the music tab list of MusicTabFragment through one Function2 whose kind chooses the job.
 * Any kind other than 0 and 1 sets up the BindingAdapter: it registers layouts for AudioInfo,
 * HeaderItem and String models, then attaches new instances as click handlers, kind 0 for
 * layout_root and kind 1 for btn_ok. Kind 0 handles a tap on an audio row. It resolves the tapped
 * AudioInfo against the remote groups or checks the remix limit, then starts playback, may open
 * PlayerActivity, logs a click event and records the source tag on PlayerService. Kind 1 opens
 * login.
 */
package app.home;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import com.drake.brv.BindingAdapter;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.reflect.KClass;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import androidx.recyclerview.widget.RecyclerView;

import com.bestsleeptrack.clockapp.R;
import com.example.common.bean.AudioInfo;
import com.example.common.bean.HomeGroup;
import com.example.common.bean.RemixInfo;
import com.example.mysleep.service.PlayerService;
import com.example.mysleep.ui.LoginActivity;
import com.example.mysleep.ui.MainActivity;
import com.example.mysleep.ui.music.MusicTabActivity;
import com.example.mysleep.ui.music.PlayerActivity;

import app.actions2.MultiLambda;
import registry.ItemRegistry;
import analytics.Analytics;
import ui.activity.BaseActivity;
import app.config.RemoteConfigManager;
import app.dispatch.SwitchedCallback;
import app.music.ShowTipsCoroutine;
import app.premium2.AlarmHelper;
import app.sleep.util.AppTask;

import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class ItemClickHandler extends Lambda implements Function2 {
    /**
     * 0 and 1 are the click handlers created by the setup branch; any other value runs the setup
     * itself.
     */
    public final int kind;
    public final MusicTabFragment fragment;

    public ItemClickHandler(MusicTabFragment musicTabFragment, int i) {
        super(2);
        this.kind = i;
        this.fragment = musicTabFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        MusicTabFragment musicTabFragment = this.fragment;
        // Kinds 0 and 1 both forward to onItemClick, which switches on kind again to tell them
        // apart.
        switch (i) {
            case 0:
            case 1:
                onItemClick((BindingAdapter.BindingViewHolder) obj, ((Number) obj2).intValue());
                return unit;
            default:
                BindingAdapter listSetupScope = (BindingAdapter) obj;
                RecyclerView recyclerView = (RecyclerView) obj2;
                Intrinsics.checkNotNullParameter(listSetupScope, "$this$setup");
                Intrinsics.checkNotNullParameter(recyclerView, "it");
                MultiLambda audioLayout = MultiLambda.audioInfoLayout;
                // Each model type is registered in the interface pool or the type pool, depending
                // on whether its class is an interface. The key is the Kotlin KClass of the model
                // class.
                boolean audioIsInterface = Modifier.isInterface(AudioInfo.class.getModifiers());
                LinkedHashMap interfaceTypes = listSetupScope.getInterfacePool();
                LinkedHashMap classTypes = listSetupScope.getTypePool();
                KClass audioType = Reflection.getOrCreateKotlinClass(AudioInfo.class);
                // Checks that the layout lambda is a two-argument function before it is stored in
                // a pool.
                TypeIntrinsics.beforeCheckcastToFunctionOfArity(audioLayout, 2);
                if (audioIsInterface) {
                    interfaceTypes.put(audioType, audioLayout);
                } else {
                    classTypes.put(audioType, audioLayout);
                }
                boolean headerIsInterface = Modifier.isInterface(HeaderItem.class.getModifiers());
                KClass headerType = Reflection.getOrCreateKotlinClass(HeaderItem.class);
                if (headerIsInterface) {
                    ItemRegistry.addLayout(R.layout.item_music_login, 12, interfaceTypes, headerType);
                } else {
                    ItemRegistry.addLayout(R.layout.item_music_login, 13, classTypes, headerType);
                }
                // String is a class, so the type-pool call below is always taken for it.
                boolean stringIsInterface = Modifier.isInterface(String.class.getModifiers());
                KClass stringType = Reflection.getOrCreateKotlinClass(String.class);
                if (stringIsInterface) {
                    ItemRegistry.addLayout(R.layout.item_footer_placeholder2, 14, interfaceTypes, stringType);
                } else {
                    ItemRegistry.addLayout(R.layout.item_footer_placeholder2, 15, classTypes, stringType);
                }
                // Both handlers share this fragment. Taps on layout_root go to kind 0, and taps on
                // btn_ok go to kind 1.
                listSetupScope.onClick(new int[]{R.id.layout_root}, new ItemClickHandler(musicTabFragment, 0));
                listSetupScope.onClick(new int[]{R.id.btn_ok}, new ItemClickHandler(musicTabFragment, 1));
                return unit;
        }
    }

    /**
     * The position argument is not read. Each branch works from the holder alone.
     */
    public final void onItemClick(BindingAdapter.BindingViewHolder bindingHolder, int i) {
        int i2 = this.kind;
        MusicTabFragment musicTabFragment = this.fragment;
        switch (i2) {
            case 0:
                Intrinsics.checkNotNullParameter(bindingHolder, "$this$onClick");
                Object e = bindingHolder.getModel();
                // A tap on a row whose model is not an AudioInfo, such as a header or footer,
                // gives null and reaches the final return with no effect.
                AudioInfo audioInfo = e instanceof AudioInfo ? (AudioInfo) e : null;
                if (audioInfo != null) {
                    int tabIndex = MusicTabFragment.tabIndex;
                    musicTabFragment.getClass();
                    // Held in a Ref so the group search below can replace the tapped item with the
                    // matching group entry, while keeping the tapped item as a fallback.
                    Ref.ObjectRef objectRef = new Ref.ObjectRef();
                    objectRef.element = audioInfo;
                    int i3 = audioInfo.audioType;
                    // audioType 0: every remote group is searched for an entry with the same
                    // audioName, and the first group that has one wins.
                    if (i3 == 0) {
                        Iterator it = ((Iterable) RemoteConfigManager.Companion.getInstance().getGroups()).iterator();
                        Object foundGroup;
                        while (true) {
                            if (it.hasNext()) {
                                Object next = it.next();
                                Iterator it2 = ((Iterable) ((HomeGroup) next).getAudioList()).iterator();
                                Object match;
                                while (true) {
                                    if (it2.hasNext()) {
                                        Object next2 = it2.next();
                                        if (Intrinsics.areEqual(((AudioInfo) next2).audioName, ((AudioInfo) objectRef.element).audioName)) {
                                            match = next2;
                                            break;
                                        }
                                    } else {
                                        match = null;
                                        break;
                                    }
                                }
                                // If this group has no match, objectRef keeps its current value,
                                // so only a real match replaces the tapped item.
                                AudioInfo audioInfo2 = (AudioInfo) match;
                                if (audioInfo2 == null) {
                                    audioInfo2 = (AudioInfo) objectRef.element;
                                }
                                objectRef.element = audioInfo2;
                                // A match stops the outer loop with this group. If every group is
                                // searched without a match, foundGroup stays null.
                                if (match != null) {
                                    foundGroup = next;
                                    break;
                                }
                            } else {
                                foundGroup = null;
                                break;
                            }
                        }
                        HomeGroup homeGroup = (HomeGroup) foundGroup;
                        // AlarmHelper's groupName and audioList change only when a group was
                        // found; otherwise their previous values stay.
                        if (homeGroup != null) {
                            int playMode = AlarmHelper.cycleMode;
                            AlarmHelper.groupName = homeGroup.getGroupName();
                            AlarmHelper.audioList = homeGroup.getAudioList();
                        }
                    } else if (i3 == 1) {
                        AudioInfo audioInfo3 = (AudioInfo) CollectionsKt.lastOrNull(AlarmHelper.remixFlow.getValue());
                        List list;
                        int i4;
                        if (audioInfo3 != null && (list = audioInfo3.remixList) != null) {
                            Iterable iterable = (Iterable) list;
                            ArrayList arrayList = new ArrayList();
                            for (Object obj5 : iterable) {
                                if (!Intrinsics.areEqual(((RemixInfo) obj5).getAudioPath(), ((AudioInfo) objectRef.element).audioName)) {
                                    arrayList.add(obj5);
                                }
                            }
                            // A remix list of 8 entries, one of them with the tapped name, gives 7
                            // and blocks the tap. With 6 other entries the tap goes on.
                            i4 = arrayList.size();
                        } else {
                            // A null last item or a null remixList counts as 0, so the tap
                            // proceeds. An empty flow also gives a null last item.
                            i4 = 0;
                        }
                        // At 7 or more other entries the tap is refused and playback is not
                        // started. In a MainActivity host the more_than_7 text goes through
                        // loadUserData; in a MusicTabActivity host it is shown from a coroutine on
                        // that activity's lifecycle scope.
                        if (i4 >= 7) {
                            FragmentActivity activity = musicTabFragment.getActivity();
                            MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
                            if (mainActivity != null) {
                                String string = musicTabFragment.requireContext().getString(R.string.more_than_7);
                                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                mainActivity.loadUserData(string);
                            }
                            FragmentActivity activity2 = musicTabFragment.getActivity();
                            MusicTabActivity musicTabActivity = activity2 instanceof MusicTabActivity ? (MusicTabActivity) activity2 : null;
                            if (musicTabActivity != null) {
                                String string2 = musicTabFragment.requireContext().getString(R.string.more_than_7);
                                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                                LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(musicTabActivity);
                                BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ShowTipsCoroutine(musicTabActivity, string2, null));
                            }
                            return;
                        }
                    }
                    // Every item that got past the checks above reaches this call. Its boolean
                    // result is used only to decide whether to open PlayerActivity.
                    boolean startPlayback = AppTask.startPlayback(null, musicTabFragment.requireContext(), "ACTION_PLAY", (AudioInfo) objectRef.element, null, 8);
                    String str = "music";
                    // PlayerActivity opens only when playback started, the host is MainActivity
                    // and the item has audioType 0. The bundle sets the location to "music".
                    if (startPlayback && musicTabFragment.getActivity() instanceof MainActivity && ((AudioInfo) objectRef.element).audioType == 0) {
                        FragmentActivity activity3 = musicTabFragment.getActivity();
                        BaseActivity baseActivity = activity3 instanceof BaseActivity ? (BaseActivity) activity3 : null;
                        if (baseActivity != null) {
                            Intent intent = new Intent(baseActivity, (Class<?>) PlayerActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("location_name", "music");
                            intent.putExtra("PARAM_BUNDLE", bundle);
                            baseActivity.startActivity(intent);
                        }
                    }
                    // The tag is "track" inside MusicTabActivity and "music" anywhere else. It is
                    // used both for the logged event and for PlayerService.currentTag.
                    if (musicTabFragment.getActivity() instanceof MusicTabActivity) {
                        str = "track";
                    }
                    // objectRef itself is passed, so the callback sees the group-resolved
                    // AudioInfo when a match was found.
                    Analytics.logEvent("music_audio_click", new SwitchedCallback(13, objectRef, str));
                    PlayerService.currentTag = str;
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(bindingHolder, "$this$onClick");
                // Kind 1 ignores the row's model and starts login with the "favorites" source.
                LoginActivity.Companion.start(musicTabFragment.requireContext(), "favorites");
                return;
        }
    }
}
