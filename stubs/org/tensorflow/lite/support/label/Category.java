// Stand-in for TensorFlow Lite Support's Category (the TFLite task library's native code runs only
// on Android devices): one label with its score.
package org.tensorflow.lite.support.label;

/**
 * No getDisplayName, getIndex or equals here, though TFLite's Category has them.
 */
public final class Category {
    private final String label;
    private final String displayName;
    private final float score;
    private final int index;

    private Category(String label, String displayName, float score, int index) {
        this.label = label;
        this.displayName = displayName;
        this.score = score;
        this.index = index;
    }

    public static Category create(String label, String displayName, float score, int index) {
        return new Category(label, displayName, score, index);
    }

    public String getLabel() {
        return label;
    }

    public float getScore() {
        return score;
    }

    @Override
    public String toString() {
        return "<Category \"" + label + "\" (displayName=" + displayName + " score=" + score + " index=" + index + ")>";
    }
}
