/*
 * Mutable public holder of token data. The static instance is not assigned here, so it is null
 * until some caller sets it.
 */
package app.feature;

import a9.FacebookSdk;
import a9.j0_2;

// 保存令牌字符串及其相关信息，instance 为其静态实例。
public final class FeatureToken {
    public static FeatureToken instance;
    public String accessToken;
    public long expiration;
    public String appId;
    public boolean valid;
    public String userId;

    // 仅当 FacebookSdk.g() 与 j0_2.b() 均成立时返回令牌，否则返回 null。
    public final String getAccessToken() {
        if (FacebookSdk.g() && j0_2.b()) {
            return accessToken;
        }
        return null;
    }
}
