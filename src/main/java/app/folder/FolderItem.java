/*
 * Immutable value holder: every field is final and set once by a constructor, and the
 * four-argument form delegates with a score of 0.
 */
package app.folder;

/**
 * One night's record folder under filesDir/SleepData: the folder (its name is the night's start
 * time), the name shown for it, the start time in milliseconds as text, and how many records it
 * holds.
 */
public final class FolderItem {
    public final String folder;
    public final String name;
    public final String timestamp;
    public final int count;
    /** The night's sleep score (the report pager's previous-day score, the calendar's day cell). */
    public final int score;

    public FolderItem(String folder, String name, String timestamp, int count) {
        this(folder, name, timestamp, count, 0);
    }

    /**
     * No argument is checked, so null strings and negative counts are stored exactly as given.
     */
    public FolderItem(String folder, String name, String timestamp, int count, int score) {
        this.folder = folder;
        this.name = name;
        this.timestamp = timestamp;
        this.count = count;
        this.score = score;
    }
}
