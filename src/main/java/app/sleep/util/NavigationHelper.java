package app.sleep.util;

import app.auth.AuthInfo;
import app.auth.AuthManager;

import kotlin.collections.CollectionsKt;

/**
 * The app's navigation helpers. The parts that wait for screens, dialogs and stores not in the build
 * yet are in NavigationHelperPending; the library internals that the shrinker merged into this class
 * are in NavigationHelperMerged.
 */
public final class NavigationHelper {
    public static AuthManager getAccountManager() {
        return (AuthManager)AuthManager.LOGGER.getValue();
    }

    public static AuthInfo getUserInfo() {
        return (AuthInfo)CollectionsKt.lastOrNull(AuthManager.DISPATCHER.getReplayCache());
    }

    /**
     * A null user counts as not signed in.
     */
    public static boolean isVipUser() {
        AuthInfo authInfo = getUserInfo();
        return (authInfo != null && authInfo.isSignIn);
    }
}
