/*
 * Immutable wrapper that lets a Kotlin KType act as a value-compared key. Equality uses
 * Intrinsics.areEqual on the wrapped types, so two nulls also match. toString shows the wrapped
 * type for logging.
 */
package app.sleep.queue;

import kotlin.reflect.KType;

import kotlin.jvm.internal.Intrinsics;

public final class RequestKType {

    public final KType value;

    /**
     * Wraps a KType; equality and hash come from the wrapped value alone.
     */
    public RequestKType(KType value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof RequestKType) {
            RequestKType kType = (RequestKType) other;
            // Only another RequestKType can match; a bare KType passed in is never equal to the
            // wrapper.
            return Intrinsics.areEqual(this.value, kType.value);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return "RequestKType(value=" + this.value + ")";
    }
}
