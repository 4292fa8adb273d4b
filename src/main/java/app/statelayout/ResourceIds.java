/*
 * Holds a fixed table of three integer resource ids.
 */
package app.statelayout;

public abstract class ResourceIds {
    public static final int[] ids = {2130969091, 2130969114, 2130969411};
}
