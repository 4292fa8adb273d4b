/*
 * Connects client objects to services through one ServiceConnection class, whose int a selects the
 * behaviour and whose b holds the client. Only mode 2 acts: on connect it takes the ExoPlayer from
 * a PlayerBinder and posts a TipsShowRunnable onto the PlayerActivity's player control view. Other
 * modes do nothing, and so does every disconnect.
 */
package android.support.v4.media;

import app.analytics2.TipsShowRunnable;
import app.databinding.PlayerFragmentBaseBinding;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import androidx.media3.exoplayer.ExoPlayer;

import ui.activity.BaseActivity;

import app.playback.PlayerBinder;

import com.example.mysleep.service.PlayerService;
import com.example.mysleep.ui.music.PlayerActivity;

/**
 * One ServiceConnection shared by several clients; the int tag picks the client type stored in b.
 * Mode 2: PlayerActivity's connection to PlayerService. The other modes (Room's, a Play services
 * client's and Firebase Sessions' connections) moved to h_2Merged.
 */
public final class h_2 implements ServiceConnection {
    public final int a;
    public final Object b;

    public h_2(Object b, int a) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        ExoPlayer playerHolder = null;
        int mode = this.a;
        Object target = this.b;
        switch (mode) {
            case 2:
                PlayerBinder playerBinder;
                // Any other binder type leaves playerBinder null. The runnable is still posted,
                // but with a null player.
                if (iBinder instanceof PlayerBinder) {
                    playerBinder = (PlayerBinder) iBinder;
                } else {
                    playerBinder = null;
                }
                BaseActivity playerActivity = (PlayerActivity) target;
                if (playerBinder != null) {
                    PlayerService.Companion companion = PlayerService.Companion;
                    playerHolder = playerBinder.service.getPlayerHolder().player;
                }
                PlayerFragmentBaseBinding playerFragmentBaseBinding = (PlayerFragmentBaseBinding) playerActivity.getBinding();
                // Posting onto the view runs the runnable on that view's UI thread.
                TipsShowRunnable tipsShowRunnable = new TipsShowRunnable(9, playerActivity, playerHolder);
                playerFragmentBaseBinding.playerControlView.post(tipsShowRunnable);
                return;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        int mode = this.a;
        switch (mode) {
            case 2:
                break;
        }
    }
}
