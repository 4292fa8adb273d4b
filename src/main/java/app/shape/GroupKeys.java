/*
 * Fixed list of three JSON field names, matched by position index.
 */
package app.shape;

import support.JsonOptions;

public abstract class GroupKeys {

    public static final JsonOptions KEYS = JsonOptions.of("nm", "hd", "it");
}
