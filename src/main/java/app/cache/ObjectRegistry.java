/*
 * One process-wide raw HashMap, created empty with zero initial capacity when the class loads.
 */
package app.cache;

import java.util.HashMap;

public abstract class ObjectRegistry {

    public static final HashMap entries;

    static {
        entries = new HashMap(0);
    }
}
