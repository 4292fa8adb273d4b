/*
 * Dismiss listener for PlayerActivity's dialogs that refreshes the countdown display when a dialog
 * closes. Both type branches do the same thing, calling updateCountdownView, so the type value has
 * no effect on behaviour.
 */
package app.music;

import android.content.DialogInterface;

import com.example.mysleep.ui.music.PlayerActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerDismissListener implements DialogInterface.OnDismissListener {
    public final int type;
    public final PlayerActivity activity;

    public PlayerDismissListener(PlayerActivity playerActivity, int type) {
        this.type = type;
        this.activity = playerActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        int type = this.type;
        PlayerActivity playerActivity = this.activity;
        switch (type) {
            case 0:
                int startIndex = PlayerActivity.startIndex;
                Intrinsics.checkNotNullParameter(playerActivity, "this$0");
                playerActivity.updateCountdownView();
                break;
            default:
                int defaultStartIndex = PlayerActivity.startIndex;
                Intrinsics.checkNotNullParameter(playerActivity, "this$0");
                playerActivity.updateCountdownView();
                break;
        }
    }
}
