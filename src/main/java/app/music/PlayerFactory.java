/*
 * No-argument function for PlayerActivity, chosen by type. Type 0 shows the activity's countdown
 * dialog and returns Unit. Type 1 builds a new CountdownDialog, and any other type builds a new
 * TimerDialog for that activity.
 */
package app.music;

import app.dialog.CountdownDialog;
import app.dialog.TimerDialog;

import com.example.mysleep.ui.music.PlayerActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class PlayerFactory extends Lambda implements Function0 {
    public final int type;
    public final PlayerActivity activity;

    public PlayerFactory(PlayerActivity playerActivity, int type) {
        super(0);
        this.type = type;
        this.activity = playerActivity;
    }

    @Override
    public final Object invoke() {
        int type = this.type;
        PlayerActivity playerActivity = this.activity;
        switch (type) {
            case 0:
                int startIndex = PlayerActivity.startIndex;
                playerActivity.getCountdownDialog().show();
                return Unit.INSTANCE;
            case 1:
                return new CountdownDialog(playerActivity);
            default:
                return new TimerDialog(playerActivity);
        }
    }
}
