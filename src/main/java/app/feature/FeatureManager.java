/*
 * Decides whether a feature is on. isFeatureAvailable rejects Unknown, accepts Core, and rejects a
 * feature whose stored preference matches a fixed string. Otherwise it finds the parent feature by
 * code and requires that parent to be available, checked recursively, and the feature itself to be
 * enabled. isFeatureEnabled picks a default by ordinal and leaves the final answer to
 * FeatureChecker.isEnabled. enqueue hands a listener and a feature to FeatureChecker as one
 * FeatureRequest.
 */
package app.feature;

import a9.FacebookSdk;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

// 功能开关查询：判断某个 Feature 是否启用，也可提交异步检查请求。
public final class FeatureManager {
    public static final FeatureManager instance = new FeatureManager();
    public static final HashMap cache = new HashMap<>();

    public static final void enqueue(FeatureListener listener, Feature feature) {
        FeatureChecker.submit(new FeatureRequest(listener, feature));
    }

    public static boolean isFeatureEnabled(Feature feature) {
        // 以下功能默认关闭，其余默认开启
        boolean defaultEnabled = true;
        // The switch is on the ordinal, so reordering or inserting Feature constants changes which
        // features default to off.
        switch (feature.ordinal()) {
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 32:
            case 33:
            case 34:
                defaultEnabled = false;
                break;
            default:
        }
        AtomicBoolean loading = FeatureChecker.loading;
        String key = Intrinsics.b0(feature, "FBSDKFeature");
        return FeatureChecker.isEnabled(key, FacebookSdk.b(), defaultEnabled);
    }

    public static final boolean isFeatureAvailable(Feature feature) {
        Intrinsics.checkNotNullParameter(feature, "feature");
        if (Feature.Unknown == feature) {
            return false;
        }
        if (Feature.Core == feature) {
            return true;
        }
        // Reads under the same key that isFeatureEnabled builds, and a stored value equal to the
        // fixed string makes the feature unavailable before any parent lookup.
        String string = a9.FacebookSdk.a().getSharedPreferences("com.facebook.internal.FEATURE_MANAGER", 0).getString(Intrinsics.b0(feature, "FBSDKFeature"), null);
        if (string != null && Intrinsics.areEqual(string, "17.0.2")) {
            return false;
        }
        // 清除编码中最低的非零字节，得到上级功能的编码
        int code = feature.code;
        // For example, code 0x00010203 gives 0x00010200, 0x00010200 gives 0x00010000, and
        // 0x00010000 gives 0.
        int parentCode = (code & 255) > 0 ? code & (-256) : (code & 65280) > 0 ? code & (-65536) : (code & 16711680) > 0 ? code & (-16777216) : 0;
        Feature overlayFeature = Feature.Unknown;
        Feature[] features = Feature.values();
        int length = features.length;
        int index = 0;
        // Linear scan in declaration order: the first constant with the parent code wins, and when
        // none matches overlayFeature stays Unknown.
        while (true) {
            if (index >= length) {
                break;
            }
            Feature candidate = features[index];
            index++;
            if (candidate.code == parentCode) {
                overlayFeature = candidate;
                break;
            }
        }
        // A feature that is its own parent ends the recursion. Otherwise the parent is checked
        // first and short-circuits the result, so an unmatched parent (Unknown) gives false.
        return overlayFeature == feature ? isFeatureEnabled(feature) : isFeatureAvailable(overlayFeature) && isFeatureEnabled(feature);
    }
}
