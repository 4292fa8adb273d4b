/*
 * Binder that holds a reference to the PlayerService, so whoever receives this binder can reach
 * the service object directly.
 */
package app.playback;

import android.os.Binder;

import com.example.mysleep.service.PlayerService;

public final class PlayerBinder extends Binder {
    public final PlayerService service;

    public PlayerBinder(PlayerService service) {
        this.service = service;
    }
}
