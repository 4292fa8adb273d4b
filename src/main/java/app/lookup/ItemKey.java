/*
 * Key whose hash mixes title and subtitle; items and weight are stored but play no part in
 * hashCode.
 */
package app.lookup;

import java.util.ArrayList;
import java.util.List;

import registry.ItemRegistry;

public final class ItemKey {
    public final List items;
    public final char separator;
    public final double weight;
    public final String title;
    public final String subtitle;

    public ItemKey(ArrayList list, char separator, double weight, String title, String subtitle) {
        this.items = list;
        this.separator = separator;
        this.weight = weight;
        this.title = title;
        this.subtitle = subtitle;
    }

    public final int hashCode() {
        // The separator seeds ItemRegistry.hashString as separator*31. For example, a ','
        // separator passes 44*31 = 1364.
        return this.title.hashCode() + ItemRegistry.hashString(this.subtitle, this.separator * 31, 31);
    }
}
