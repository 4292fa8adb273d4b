/*
 * Pairs a listener with the feature to check in final fields; FeatureManager.enqueue builds it for
 * FeatureChecker.submit.
 */
package app.feature;

// 将回调与待检查的功能打包，交给 FeatureChecker 处理。
public final class FeatureRequest {
    public final FeatureListener listener;
    public final Feature feature;

    public FeatureRequest(FeatureListener listener, Feature feature) {
        this.listener = listener;
        this.feature = feature;
    }
}
