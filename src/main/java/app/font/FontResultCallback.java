/*
 * Hands a finished TypefaceResult to whoever is waiting for it. Kind 0 wraps a single ResultSink
 * as target. Any other kind treats target as a font key and passes the result to every
 * ResultConsumer listed for that key in TypefaceLoader.pendingRequests. It removes that list so
 * each waiter is notified once.
 */
package app.font;

import java.util.ArrayList;

import binding.ResultSink;

import callback.ResultConsumer;

public final class FontResultCallback implements ResultConsumer {

    public final int kind;
    public final Object target;

    public FontResultCallback(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final void deliverResult(TypefaceResult result) {
        final Object target = this.target;
        switch (kind) {
            case 0: {
                // A null result is replaced by an error result with code -3, so the sink never
                // receives null.
                if (result == null) {
                    result = new TypefaceResult(-3);
                }
                ((ResultSink) target).deliver(result);
                return;
            }
            default: {
                // Take the waiting callbacks for this key under the lock, then notify them outside it.
                Object target2 = TypefaceLoader.lock;
                synchronized (target2) {
                    // If there is no entry, either an earlier delivery for this key already took
                    // the list or none was registered, and nobody is notified.
                    target2 = TypefaceLoader.pendingRequests.getOrDefault((String) target, null);
                    if (target2 == null) {
                        return;
                    }
                    TypefaceLoader.pendingRequests.remove((String) target);
                }
                for (int i = 0; i < ((ArrayList) target2).size(); ++i) {
                    ((ResultConsumer) ((ArrayList) target2).get(i)).accept(result);
                }
                return;
            }
        }
    }

    @Override
    public final void accept(final Object o) {
        switch (kind) {
            default: {
                this.deliverResult((TypefaceResult) o);
                return;
            }
            case 0: {
                this.deliverResult((TypefaceResult) o);
                return;
            }
        }
    }
}
