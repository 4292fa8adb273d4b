package app.music;

import androidx.recyclerview.widget.RecyclerView;

import app.sleep.util.AppTask;
import app.view.BindingHolder;
import app.view.ListSetupScope;

import com.bestsleeptrack.clockapp.R;
import com.example.common.bean.AudioInfo;
import com.example.mysleep.service.PlayerService;
import com.example.mysleep.ui.music.MusicListActivity;

import if_.Intrinsics;

import java.lang.reflect.Modifier;

import jg.Unit;

import vg.Function2;

import wg.Lambda;
import wg.Reflection;

/**
 * type 0 is the click handler for a row, and any other type sets up the list by registering the
 * item_music layout and the click.
 */
public final class MusicListLambda extends Lambda implements Function2 {
    public final int type;
    public final MusicListActivity activity;

    public MusicListLambda(MusicListActivity activity, int type) {
        super(2);
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int type = this.type;
        MusicListActivity musicActivity = this.activity;
        switch (type) {
            case 0:
                BindingHolder v = (BindingHolder) obj;
                ((Number) obj2).intValue();
                Intrinsics.l(v, "$this$onClick");
                Object itemObj = v.getModel();
                // Clicks on rows that do not hold an AudioInfo are ignored.
                AudioInfo item = itemObj instanceof AudioInfo ? (AudioInfo) itemObj : null;
                if (item != null) {
                    int cycleMode = MusicListActivity.initialCycleMode;
                    // The final 8 is passed through to AppTask.startPlayback unchanged.
                    AppTask.startPlayback(PlayerService.Companion, musicActivity, "ACTION_PLAY", item, null, 8);
                }
                return unit;
            default:
                ListSetupScope setupScope = (ListSetupScope) obj;
                RecyclerView it = (RecyclerView) obj2;
                Intrinsics.l(setupScope, "$this$setup");
                Intrinsics.l(it, "it");
                // Interface types go into interfaceLayouts and concrete classes into typeLayouts,
                // because the two kinds are matched in different ways. AudioInfo is a class, so
                // the else branch is taken.
                if (Modifier.isInterface(AudioInfo.class.getModifiers())) {
                    setupScope.interfaceLayouts.put(Reflection.d(AudioInfo.class), new LayoutIdProvider(R.layout.item_music, 0));
                } else {
                    setupScope.typeLayouts.put(Reflection.d(AudioInfo.class), new LayoutIdProvider(R.layout.item_music, 1));
                }
                setupScope.onClick(R.id.layout_root, new MusicListLambda(musicActivity, 0));
                return unit;
        }
    }
}
