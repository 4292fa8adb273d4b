package app.media.model;

/**
 * The signed-in user as analytics knows it: AuthManager.updateLoginState sets it on every sign-in
 * change (and hands the id to Firebase Analytics). Null and false while signed out.
 */
public final class AnalyticsState {
    public static volatile String userId;
    public static volatile boolean isLogin;

    private AnalyticsState() {
    }
}
