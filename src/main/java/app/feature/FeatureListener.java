/*
 * Callback that receives the enabled result paired with a feature check.
 */
package app.feature;

// 功能检查的回调接口。
public interface FeatureListener {
    void onStateChanged(boolean enabled);
}
