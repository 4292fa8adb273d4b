package registry;

import app.music.LayoutIdProvider;
import java.util.Map;
import java.util.Objects;

/**
 * What the list setups repeat: registering a fixed item layout for a model type, and the hash
 * steps of data classes.
 */
public final class ItemRegistry {
    private ItemRegistry() {
    }

    /**
     * Maps type (the model's class) to a layout chooser that always answers layoutRes; mode is
     * the chooser's tag. The caller passes the interface map or the class map as the type asks.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void register(int layoutRes, int mode, Map map, Object type) {
        map.put(type, new LayoutIdProvider(layoutRes, mode));
    }

    public static void registerSingle(int layoutRes, int mode, Map map, Object type) {
        register(layoutRes, mode, map, type);
    }

    public static void putLayout(int layoutRes, int mode, Map map, Object type) {
        register(layoutRes, mode, map, type);
    }

    public static void putItemLayout(int layoutRes, int mode, Map map, Object type) {
        register(layoutRes, mode, map, type);
    }

    public static void addLayout(int layoutRes, int mode, Map map, Object type) {
        register(layoutRes, mode, map, type);
    }

    /** One hash step for a String field: (acc + hash of value) * multiplier; null hashes as 0. */
    public static int hashString(String value, int acc, int multiplier) {
        return (acc + Objects.hashCode(value)) * multiplier;
    }

    /** One hash step for a long field: (acc + Long.hashCode(value)) * multiplier. */
    public static int hashLong(long value, int acc, int multiplier) {
        return (acc + Long.hashCode(value)) * multiplier;
    }
}
