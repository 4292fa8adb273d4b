package app.home;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;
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
import app.sleep.util.AudioRepository;
import app.sleep.util.PlayerCommands;

import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Shared lambda for MusicTabFragment. Kinds 0 and 1 are click handlers, and any other kind
 * registers the list's item types and click targets.
 */
public final class ItemClickHandler extends wg.j_2 implements vg.c_2 {
    public final int kind;
    public final MusicTabFragment fragment;

    public ItemClickHandler(MusicTabFragment musicTabFragment, int i) {
        super(2);
        this.kind = i;
        this.fragment = musicTabFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        jg.o_2 unit = jg.o_2.a;
        int i = this.kind;
        MusicTabFragment musicTabFragment = this.fragment;
        switch (i) {
            case 0:
            case 1:
                onItemClick((t6.c_2) obj, ((Number) obj2).intValue());
                return unit;
            default:
                t6.d_2 listSetupScope = (t6.d_2) obj;
                RecyclerView recyclerView = (RecyclerView) obj2;
                if_.a_2.l(listSetupScope, "$this$setup");
                if_.a_2.l(recyclerView, "it");
                MultiLambda audioLayout = MultiLambda.AUDIO_ITEM_LAYOUT;
                boolean audioIsInterface = Modifier.isInterface(AudioInfo.class.getModifiers());
                LinkedHashMap interfaceTypes = listSetupScope.j;
                LinkedHashMap classTypes = listSetupScope.i;
                ch.t_2 audioType = wg.v_2.d(AudioInfo.class);
                wf.d_2.g(2, audioLayout);
                // Interface types go into a separate map from concrete classes, because lookups
                // for the two differ.
                if (audioIsInterface) {
                    interfaceTypes.put(audioType, audioLayout);
                } else {
                    classTypes.put(audioType, audioLayout);
                }
                boolean headerIsInterface = Modifier.isInterface(HeaderItem.class.getModifiers());
                ch.t_2 headerType = wg.v_2.d(HeaderItem.class);
                if (headerIsInterface) {
                    ItemRegistry.addLayout(R.layout.item_music_login, 12, interfaceTypes, headerType);
                } else {
                    ItemRegistry.addLayout(R.layout.item_music_login, 13, classTypes, headerType);
                }
                boolean stringIsInterface = Modifier.isInterface(String.class.getModifiers());
                ch.t_2 stringType = wg.v_2.d(String.class);
                if (stringIsInterface) {
                    ItemRegistry.addLayout(R.layout.item_footer_placeholder2, 14, interfaceTypes, stringType);
                } else {
                    ItemRegistry.addLayout(R.layout.item_footer_placeholder2, 15, classTypes, stringType);
                }
                // Kind 0 handles taps on a whole row and kind 1 handles the login button in the
                // header.
                listSetupScope.k(R.id.layout_root, new ItemClickHandler(musicTabFragment, 0));
                listSetupScope.k(R.id.btn_ok, new ItemClickHandler(musicTabFragment, 1));
                return unit;
        }
    }

    /**
     * Kind 0 plays the tapped audio. Any other kind opens login with the "favorites" source.
     */
    public final void onItemClick(t6.c_2 bindingHolder, int i) {
        int i2 = this.kind;
        MusicTabFragment musicTabFragment = this.fragment;
        switch (i2) {
            case 0:
                if_.a_2.l(bindingHolder, "$this$onClick");
                Object e = bindingHolder.e();
                AudioInfo audioInfo = e instanceof AudioInfo ? (AudioInfo) e : null;
                if (audioInfo != null) {
                    int tabIndex = MusicTabFragment.tabIndex;
                    musicTabFragment.getClass();
                    wg.u objectRef = new wg.u();
                    objectRef.a = audioInfo;
                    int i3 = audioInfo.audioType;
                    // For type 0 audio, the tapped item is swapped for the same-named instance in
                    // the home data. The first group holding it becomes the current group for
                    // sequential play. If no group matches, the tapped item and the current group
                    // stay unchanged.
                    if (i3 == 0) {
                        jg.l_2 configHolder = RemoteConfigManager.exceptionHandler;
                        Iterator it = ((Iterable) AudioRepository.getHomeData().groups).iterator();
                        Object foundGroup;
                        while (true) {
                            if (it.hasNext()) {
                                Object next = it.next();
                                Iterator it2 = ((Iterable) ((HomeGroup) next).audioList).iterator();
                                Object match;
                                while (true) {
                                    if (it2.hasNext()) {
                                        Object next2 = it2.next();
                                        if (if_.a_2.e(((AudioInfo) next2).audioName, ((AudioInfo) objectRef.a).audioName)) {
                                            match = next2;
                                            break;
                                        }
                                    } else {
                                        match = null;
                                        break;
                                    }
                                }
                                AudioInfo audioInfo2 = (AudioInfo) match;
                                if (audioInfo2 == null) {
                                    audioInfo2 = (AudioInfo) objectRef.a;
                                }
                                objectRef.a = audioInfo2;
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
                        if (homeGroup != null) {
                            int playMode = AlarmHelper.cycleMode;
                            AlarmHelper.currentGroupName = homeGroup.groupName;
                            AlarmHelper.currentGroupList = homeGroup.audioList;
                        }
                    } else if (i3 == 1) {
                        AudioInfo audioInfo3 = (AudioInfo) kg.q_2.Q0(AlarmHelper.playlist.a());
                        List list;
                        int i4;
                        if (audioInfo3 != null && (list = audioInfo3.remixList) != null) {
                            Iterable iterable = (Iterable) list;
                            ArrayList arrayList = new ArrayList();
                            for (Object obj5 : iterable) {
                                if (!if_.a_2.e(((RemixInfo) obj5).audioPath, ((AudioInfo) objectRef.a).audioName)) {
                                    arrayList.add(obj5);
                                }
                            }
                            i4 = arrayList.size();
                        } else {
                            i4 = 0;
                        }
                        // At 7 or more such remixes, a limit tip is shown and playback is refused.
                        // MainActivity shows the tip directly, while MusicTabActivity posts it on
                        // the main dispatcher.
                        if (i4 >= 7) {
                            androidx.fragment.app.z_2 activity = musicTabFragment.T();
                            MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
                            if (mainActivity != null) {
                                String string = musicTabFragment.U().getString(R.string.more_than_7);
                                if_.a_2.k(string, "getString(...)");
                                mainActivity.loadUserData(string);
                            }
                            androidx.fragment.app.z_2 activity2 = musicTabFragment.T();
                            MusicTabActivity musicTabActivity = activity2 instanceof MusicTabActivity ? (MusicTabActivity) activity2 : null;
                            if (musicTabActivity != null) {
                                String string2 = musicTabFragment.U().getString(R.string.more_than_7);
                                if_.a_2.k(string2, "getString(...)");
                                LifecycleCoroutineScopeImpl scope = a5.g_2.i(musicTabActivity);
                                rj.d_2 dispatcher = lj.j0_2.a;
                                wg.h_2.Q(scope, qj.s_2.a, 0, new ShowTipsCoroutine(musicTabActivity, string2, null), 2);
                            }
                            return;
                        }
                    }
                    boolean startPlayback = PlayerCommands.send(PlayerService.Companion, musicTabFragment.U(), "ACTION_PLAY", (AudioInfo) objectRef.a, null, 8);
                    String str = "music";
                    // The full player opens only when playback started, the host is MainActivity,
                    // and the audio is type 0.
                    if (startPlayback && musicTabFragment.T() instanceof MainActivity && ((AudioInfo) objectRef.a).audioType == 0) {
                        androidx.fragment.app.z_2 activity3 = musicTabFragment.T();
                        BaseActivity baseActivity = activity3 instanceof BaseActivity ? (BaseActivity) activity3 : null;
                        if (baseActivity != null) {
                            Intent intent = new Intent(baseActivity, (Class<?>) PlayerActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("location_name", "music");
                            intent.putExtra("PARAM_BUNDLE", bundle);
                            baseActivity.startActivity(intent);
                        }
                    }
                    // The analytics tag is "track" inside MusicTabActivity and "music" everywhere
                    // else, and the player service keeps the same tag.
                    if (musicTabFragment.T() instanceof MusicTabActivity) {
                        str = "track";
                    }
                    Analytics.pointFirebase("music_audio_click", new SwitchedCallback(13, objectRef, str));
                    PlayerService.currentTag = str;
                    return;
                }
                return;
            default:
                if_.a_2.l(bindingHolder, "$this$onClick");
                LoginActivity.Companion.start(musicTabFragment.U(), "favorites");
                return;
        }
    }
}
