/*
 * Delivers one Message three ways: visit hands it to a Receiver, render to an EventSink, and
 * invoke to a Listener, where eventId picks which callback runs.
 */
package app.playback2;

import callbacks.Constants;
import callbacks.EventSink;
import callbacks.Receiver;
import callbacks.Renderable;
import events.ObjectConsumer;
import events.Visitor;
import player.Listener;
import player.Message;

// event dispatch that forwards to app listeners
public final class PayloadDispatch implements ObjectConsumer, Renderable, Visitor {
    public final int eventId;
    public final Message payload;

    public PayloadDispatch(int eventId, Message payload) {
        this.eventId = eventId;
        this.payload = payload;
    }

    @Override
    public void visit(Object o) {
        // visit requires a Receiver; any other object fails the cast with a ClassCastException.
        Receiver receiver = (Receiver) o;
        int i = Constants.DEFAULT_VALUE;
        receiver.receive(payload);
    }

    @Override
    public void render(EventSink set, int flags) {
        set.sendMessage(payload);
    }

    /**
     * Invoke plain listener.
     */
    @Override
    public void invoke(Object obj) {
        // Only eventId 0 means onMessageReceived; every other value, negatives included, goes to
        // onMessageChanged.
        switch (eventId) {
            case 0:
                ((Listener) obj).onMessageReceived(payload);
                break;
            default:
                ((Listener) obj).onMessageChanged(payload);
                break;
        }
    }
}
