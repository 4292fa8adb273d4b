/*
 * Two-argument lambda for the music list's BindingAdapter, in two roles chosen by type. The
 * default role runs during adapter setup: it registers the AudioInfo row layout and attaches a
 * click handler, which is a type 0 instance. Type 0 is that handler: it starts playback of the
 * clicked row's AudioInfo through PlayerService with the "ACTION_PLAY" action.
 */
package app.music;

import androidx.recyclerview.widget.RecyclerView;

import app.sleep.util.AppTask;
import com.drake.brv.BindingAdapter;

import com.bestsleeptrack.clockapp.R;
import com.example.common.bean.AudioInfo;
import com.example.mysleep.service.PlayerService;
import com.example.mysleep.ui.music.MusicListActivity;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Modifier;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class MusicListLambda extends Lambda<Unit> implements Function2<Object, Object, Unit> {
    public final int type;
    public final MusicListActivity activity;

    public MusicListLambda(MusicListActivity activity, int type) {
        super(2);
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int type = this.type;
        MusicListActivity musicActivity = this.activity;
        switch (type) {
            case 0:
                // The second argument is the clicked position, which is read and otherwise unused.
                BindingAdapter.BindingViewHolder v = (BindingAdapter.BindingViewHolder) obj;
                ((Number) obj2).intValue();
                Intrinsics.checkNotNullParameter(v, "$this$onClick");
                Object itemObj = v.getModel();
                // Rows whose model is not an AudioInfo are ignored instead of failing a cast.
                AudioInfo item = itemObj instanceof AudioInfo ? (AudioInfo) itemObj : null;
                if (item != null) {
                    int cycleMode = MusicListActivity.initialCycleMode;
                    AppTask.startPlayback(PlayerService.Companion, musicActivity, "ACTION_PLAY", item, null, 8);
                }
                return unit;
            default:
                // Setup role: the receiver is the adapter being configured, and the second
                // argument is its RecyclerView.
                BindingAdapter setupScope = (BindingAdapter) obj;
                RecyclerView it = (RecyclerView) obj2;
                Intrinsics.checkNotNullParameter(setupScope, "$this$setup");
                Intrinsics.checkNotNullParameter(it, "it");
                // BindingAdapter keeps interface models and concrete classes in separate pools.
                // AudioInfo is registered in whichever pool matches its kind, and in both cases it
                // maps to item_music.
                if (Modifier.isInterface(AudioInfo.class.getModifiers())) {
                    setupScope.getInterfacePool().put(Reflection.getOrCreateKotlinClass(AudioInfo.class), new LayoutIdProvider(R.layout.item_music, 0));
                } else {
                    setupScope.getTypePool().put(Reflection.getOrCreateKotlinClass(AudioInfo.class), new LayoutIdProvider(R.layout.item_music, 1));
                }
                // Clicks are taken only on the row's layout_root view.
                setupScope.onClick(new int[]{R.id.layout_root}, new MusicListLambda(musicActivity, 0));
                return unit;
        }
    }
}
