package app.dialog;

import android.view.View;

import com.example.common.bean.AudioInfo;
import com.example.mysleep.ui.FeedbackActivity;
import com.example.mysleep.ui.InaccurateActivity;
import com.example.mysleep.ui.LoginActivity;
import com.example.mysleep.ui.MainActivity;
import com.example.mysleep.ui.premium.GiftActivity;
import com.example.mysleep.ui.premium.PremiumActivity;
import com.example.mysleep.ui.premium.SpecialOfferActivity;
import com.example.mysleep.ui.sleep.SleepRecordActivity;
import com.example.mysleep.ui.sleep.WakeupActivity;

import app.config.FavoriteManager;
import app.config.FavoriteToggle;
import app.premium2.AlarmHelper;
import app.sleep.util.NavigationHelper;
import kotlin.Lazy;

/**
 * Most kinds only read a static field and have no visible effect on click.
 */
public final class MenuClickListener implements View.OnClickListener {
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
                int i3 = FeedbackActivity.DEFAULT_INT;
                return;
            case 3:
                int i4 = InaccurateActivity.DEFAULT_STATE;
                return;
            case 4:
                NavigationHelper navigationHelper = LoginActivity.Companion;
                return;
            case 5:
                int i5 = MainActivity.pendingTab;
                return;
            case 6:
                int i6 = GiftActivity.DEFAULT_INT;
                return;
            case 7:
                int i7 = PremiumActivity.DEFAULT_INT;
                return;
            case 8:
                int i8 = SpecialOfferActivity.DEFAULT_INT;
                return;
            case 10:
                String tag = SleepRecordActivity.tag;
                return;
            case 11:
                int i10 = WakeupActivity.DEFAULT_FLAG;
                return;
            case 12:
                // Uses the first entry of the current audio list; an empty or missing list leaves
                // favourites unchanged.
                AudioInfo audioInfo = (AudioInfo) kg.q_2.Q0(AlarmHelper.audioHolder.getValue());
                if (audioInfo != null) {
                    Lazy lazyValue = FavoriteManager.jsonLazy;
                    // Toggles, so tapping twice restores the previous favourite state.
                    FavoriteToggle.toggleFavorite(NavigationHelper.getFavoriteManager(), audioInfo);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
