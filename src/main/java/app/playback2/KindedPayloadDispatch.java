/*
 * Wraps one Event for two delivery paths. render hands it to an EventSink through sendEvent, and
 * invoke casts the target to Listener and passes it to onEvent; flags play no part.
 */
package app.playback2;

import callbacks.EventSink;
import callbacks.Renderable;
import events.ObjectConsumer;
import player.Event;
import player.Listener;

public final class KindedPayloadDispatch implements ObjectConsumer, Renderable {
    public final int eventId;
    public final Event payload;

    public KindedPayloadDispatch(int eventId, Event payload) {
        this.eventId = eventId;
        this.payload = payload;
    }
    @Override
    public void render(EventSink set, int flags) {
        set.sendEvent(payload);
    }
    /**
     * Invoke plain listener.
     */
    @Override
    public void invoke(Object obj) {
        ((Listener) obj).onEvent(payload);
    }
}
