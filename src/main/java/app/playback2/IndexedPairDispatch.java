/*
 * Holds an index and two Param values for one dispatch. invoke calls onIndexChanged before
 * onPairChanged on the Listener, and render ignores the fields and flags and only asks the sink
 * for an update.
 */
package app.playback2;

import callbacks.EventSink;
import callbacks.Renderable;
import events.ObjectConsumer;
import player.Listener;
import player.Param;

/**
 * An event dispatch for a two-parameter event.
 */
public final class IndexedPairDispatch implements ObjectConsumer, Renderable {
    public final int index;
    public final Param first;
    public final Param second;

    public IndexedPairDispatch(int index, Param first, Param second) {
        this.index = index;
        this.first = first;
        this.second = second;
    }
    @Override
    public void render(EventSink set, int flags) {
        set.sendUpdate();
    }
    /**
     * Invoke plain listener.
     */
    @Override
    public void invoke(Object obj) {
        // Any object that is not a Listener fails here with a ClassCastException.
        Listener listener = (Listener) obj;
        listener.onIndexChanged(index);
        listener.onPairChanged(index, first, second);
    }
}
