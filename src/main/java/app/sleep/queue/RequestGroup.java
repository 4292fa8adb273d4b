/*
 * Immutable wrapper around an arbitrary object, usable as a key. Two groups are equal when their
 * values match under Intrinsics.areEqual, which also counts two nulls as equal. hashCode delegates
 * to the value, so equal groups hash alike.
 */
package app.sleep.queue;

import kotlin.jvm.internal.Intrinsics;

public final class RequestGroup {
    public final Object value;

    public RequestGroup(Object value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof RequestGroup) {
                RequestGroup group = (RequestGroup) other;
                if (Intrinsics.areEqual(this.value, group.value)) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return "RequestGroup(value=" + this.value + ")";
    }
}
