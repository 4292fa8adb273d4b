/*
 * Abstract base that joins CoroutineScope and Closeable; close forwards to unsupportedOperation,
 * which runs throw null and so raises a NullPointerException, so close never returns normally.
 */
package app.scope;

import java.io.Closeable;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.CoroutineContext;

public abstract class CloseableScope implements CoroutineScope, Closeable {

    @Override
    public final void close() {
        unsupportedOperation();
    }

    public final void unsupportedOperation() {
        throw null;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return null;
    }
}
