/*
 * Fixed list of six JSON field names, matched by position index.
 */
package app.shape;

import support.JsonOptions;

public abstract class FillKeys {
    public static final JsonOptions KEYS = JsonOptions.of("nm", "c", "o", "fillEnabled", "r", "hd");
}
