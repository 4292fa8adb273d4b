/*
 * Holds one immutable entry: a text resource id, an image resource id and a URL string, each set
 * once by the constructor.
 */
package app.task;

/**
 * One topic of the dream decrypt list: its name and picture (resource ids) and the page that
 * explains it.
 */
public final class DreamItem {
    public final int textResId;
    public final int imageResId;
    /**
     * Stored as given, with no null check.
     */
    public final String url;

    public DreamItem(int textResId, int imageResId, String url) {
        this.textResId = textResId;
        this.imageResId = imageResId;
        this.url = url;
    }
}
