/*
 * Click listener whose behaviour is picked by kind. The kind 12 branch takes the last value held
 * in the replay cache of AlarmHelper.audioInfoFlow and passes it, with the FavoriteManager
 * instance, to FavoriteToggle.toggleFavorite.
 */
package app.dialog;

import android.view.View;

import com.example.common.bean.AudioInfo;
import com.example.mysleep.ui.InaccurateActivity;
import com.example.mysleep.ui.LoginActivity;
import com.example.mysleep.ui.MainActivity;
import com.example.mysleep.ui.sleep.SleepRecordActivity;
import com.example.mysleep.ui.sleep.WakeupActivity;

import app.config.FavoriteManager;
import app.config.FavoriteToggle;
import app.premium2.AlarmHelper;
import kotlin.Lazy;
import kotlin.collections.CollectionsKt;

public final class MenuClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; kinds with no case, such as 9 or anything above 12, fall to default
     * and do nothing.
     */
    public final int kind;

    public MenuClickListener(int i) {
        this.kind = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                int i = SubscribeDialog.DEFAULT_THEME;
                return;
            case 1:
                int i2 = HomeScreen.DEFAULT_TIMEOUT_FLAGS;
                return;
            case 2:
                return;
            case 3:
                int i4 = InaccurateActivity.DEFAULT_STATE;
                return;
            case 4:
                LoginActivity.Companion companion = LoginActivity.Companion;
                return;
            case 5:
                int i5 = MainActivity.pendingTab;
                return;
            case 6:
                return;
            case 7:
                return;
            case 8:
                return;
            case 10:
                String tag = SleepRecordActivity.tag;
                return;
            case 11:
                int i10 = WakeupActivity.DEFAULT_FLAG;
                return;
            case 12:
                // lastOrNull gives null when the replay cache holds nothing, and then the click is
                // ignored.
                AudioInfo audioInfo = (AudioInfo) CollectionsKt.lastOrNull(AlarmHelper.audioInfoFlow.getReplayCache());
                if (audioInfo != null) {
                    Lazy lazyValue = FavoriteManager.jsonLazy;
                    // The item goes to FavoriteToggle.toggleFavorite together with
                    // FavoriteManager.getInstance(), so any favorite state changed lives there;
                    // the listener keeps no state beyond kind.
                    FavoriteToggle.toggleFavorite(FavoriteManager.getInstance(), audioInfo);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
