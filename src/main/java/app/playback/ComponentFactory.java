/*
 * Factory called with no arguments: invoke builds a PlaybackListener when kind is 0 and a
 * RemixPlayerManager for any other kind, each bound to the given PlayerService, and makes a new
 * object on every call.
 */
package app.playback;

import com.example.mysleep.service.PlayerService;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ComponentFactory extends Lambda implements Function0 {
    public final int kind;
    public final PlayerService service;

    public ComponentFactory(PlayerService service, int i) {
        super(0);
        this.kind = i;
        this.service = service;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new PlaybackListener(this.service);
            default:
                return new RemixPlayerManager(this.service);
        }
    }
}
