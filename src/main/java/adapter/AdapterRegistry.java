package adapter;

import java.util.List;
import java.util.Objects;

/**
 * The hash step that data classes repeat for each list field: the running hash plus the list's
 * hash, times the multiplier (31), as in {@code (acc + list.hashCode()) * 31}.
 */
public final class AdapterRegistry {
    private AdapterRegistry() {
    }

    public static int hashList(List<?> list, int acc, int multiplier) {
        return (acc + Objects.hashCode(list)) * multiplier;
    }
}
