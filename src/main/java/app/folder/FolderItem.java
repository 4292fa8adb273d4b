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

    public FolderItem(String folder, String name, String timestamp, int count) {
        this.folder = folder;
        this.name = name;
        this.timestamp = timestamp;
        this.count = count;
    }
}
