/*
 * Static helpers that map integer codes to stage and data-source names for display. Any code
 * outside the listed values yields the four-letter string "null", not a null reference; for
 * example, stageName(0) returns "null".
 */
package image.decode;

public abstract class DecodeNames {
    public static String dataSourceName(int ds) {
        if (ds == 1) return "SOURCE";
        if (ds == 2) return "TRANSFORMED";
        if (ds == 3) return "NONE";
        return "null";
    }

    public static String stageName(int stage) {
        if (stage == 1) return "INITIALIZE";
        if (stage == 2) return "RESOURCE_CACHE";
        if (stage == 3) return "DATA_CACHE";
        if (stage == 4) return "SOURCE";
        if (stage == 5) return "ENCODE";
        if (stage == 6) return "FINISHED";
        return "null";
    }
}
