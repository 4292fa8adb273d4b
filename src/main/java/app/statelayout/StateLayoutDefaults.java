/*
 * Shared default values: a click throttle of 500 and a default handler instance.
 */
package app.statelayout;

import handlers.IntArrayUtils;

public abstract class StateLayoutDefaults {
    public static final long clickThrottleMillis = 500L;
    public static final IntArrayUtils defaultHandler = IntArrayUtils.DEFAULT;
}
