/*
 * Bundles three maps for a static instance that is not assigned here. The constructor keeps the
 * given maps as passed and ignores its three string labels.
 */
package app.feature;

import java.util.HashMap;
import java.util.Map;

// 持有三个映射表的状态容器，instance 为其静态实例。
public final class ModelCache {
    public static final j9.n_2 lock = new j9.n_2();
    public static ModelCache instance;
    public final Map keyMap;
    public final Map valueMap;
    public final Map tagMap;

    public ModelCache(HashMap keyMap, HashMap valueMap, HashMap tagMap, String label, String label2, String label3) {
        this.keyMap = keyMap;
        this.valueMap = valueMap;
        this.tagMap = tagMap;
    }
}
