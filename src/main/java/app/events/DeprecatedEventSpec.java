/*
 * Pairs an event name with its deprecated parameter names; params may be replaced after
 * construction.
 */
package app.events;

import java.util.ArrayList;
import java.util.List;

public final class DeprecatedEventSpec {
    public final String name;
    public List<String> params;

    public DeprecatedEventSpec(String name, ArrayList<String> params) {
        this.name = name;
        this.params = params;
    }
}
