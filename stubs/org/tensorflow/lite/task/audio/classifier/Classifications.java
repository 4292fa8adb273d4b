// Stand-in for the TFLite task library's Classifications (its native code runs only on Android
// devices): the categories that one output head found.
package org.tensorflow.lite.task.audio.classifier;

import java.util.Collections;
import java.util.List;

import org.tensorflow.lite.support.label.Category;

public final class Classifications {
    private final List<Category> categories;
    private final int headIndex;
    private final String headName;

    private Classifications(List<Category> categories, int headIndex, String headName) {
        // Wraps the list without copying, so the caller's later edits show through; the TFLite
        // class copies the list first.
        this.categories = Collections.unmodifiableList(categories);
        this.headIndex = headIndex;
        this.headName = headName;
    }

    public static Classifications create(List<Category> categories, int headIndex, String headName) {
        return new Classifications(categories, headIndex, headName);
    }

    public List<Category> getCategories() {
        return categories;
    }

    @Override
    public String toString() {
        return "<Classifications head " + headIndex + " (" + headName + ") " + categories + ">";
    }
}
