/*
 * Holds two mutable lists, items and pending, created empty with each instance.
 */
package app.animation;

import java.util.ArrayList;

public final class ItemLists {
    public final ArrayList items = new ArrayList<>();
    public final ArrayList pending = new ArrayList<>();
}
