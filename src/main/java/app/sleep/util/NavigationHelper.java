/*
 * Gives static access to shared singletons (auth, favorites store, database) through their lazy
 * holders. It also decides when prompts appear: the notification permission dialog, the rating
 * dialog and the sync dialog, each gated by stored preferences and dates. Login launches put the
 * caller's location in a bundle under "PARAM_BUNDLE", and checkLoginState later reads
 * "log_location" back from the activity's params. Launches do nothing unless the context is a
 * BaseActivity.
 */
package app.sleep.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateUtils;

import app.dialog.PermissionDialog;
import app.dialog.PermissionRequester;
import app.dialog.ScoreDialog;
import app.dialog.SyncDialog;
import app.dispatch.SwitchedCallback;
import app.config.FavoriteManager;
import app.home.AppContext;
import permission.PermissionRequest;

import com.bestsleeptrack.clockapp.R;
import com.example.common.room.SleepDataBase;
import com.example.mysleep.ui.LoginActivity;

import ui.activity.BaseActivity;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.auth.AuthInfo;
import app.auth.AuthManager;

import kotlin.collections.CollectionsKt;

/**
 * The app's navigation helpers. The library internals that the shrinker merged into this class are
 * in NavigationHelperMerged.
 */
public final class NavigationHelper {
    public static AuthManager getAccountManager() {
        return (AuthManager)AuthManager.LOGGER.getValue();
    }

    public static AuthInfo getUserInfo() {
        // The current user is the most recent value replayed by the auth dispatcher; it is null
        // when nothing has been emitted yet.
        return (AuthInfo)CollectionsKt.lastOrNull(AuthManager.DISPATCHER.getReplayCache());
    }

    public static boolean isVipUser() {
        // A null user counts as not VIP.
        AuthInfo authInfo = getUserInfo();
        return (authInfo != null && authInfo.isSignIn);
    }

    public final void launchLogin(Context context, String logLocation) {
        // Contexts that are not a BaseActivity are ignored without any error.
        if (context instanceof BaseActivity) {
            BaseActivity baseActivity = (BaseActivity)context;
            Intent intent = new Intent((Context)baseActivity, LoginActivity.class);
            Bundle bundle = new Bundle();
            // When this is "guide", checkLoginState returns LoginToMainPageFrom.
            bundle.putString("log_location", logLocation);
            intent.putExtra("PARAM_BUNDLE", bundle);
            baseActivity.startActivity(intent);
        }
    }

    public static FavoriteManager getSyncManager() {
        return (FavoriteManager)FavoriteManager.jsonLazy.getValue();
    }

    public static SleepDataBase getDatabase() {
        return (SleepDataBase)SleepDataBase.holder.getValue();
    }

    public static void requestNotificationPermission(final BaseActivity baseActivity, final Function1 aCallback) {
        Intrinsics.checkNotNullParameter(baseActivity, "context");
        // If the permission is already granted, the callback gets true at once and no dialog is
        // shown.
        if (PermissionRequest.hasPermission(baseActivity, "android.permission.POST_NOTIFICATIONS")) {
            aCallback.invoke(true);
            return;
        }
        String string = baseActivity.getString(R.string.allow_notification, new Object[]{baseActivity.getString(R.string.app_name2)});
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String string2 = baseActivity.getString(R.string.allow_notification_message);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        // Otherwise the callback goes to the PermissionRequester, so it runs from the dialog flow
        // rather than here.
        new PermissionDialog(baseActivity, string, string2, new PermissionRequester(baseActivity, aCallback, 1)).show();
    }

    public static void launchLoginForResult(Context aCtx, String aLocation, int aRequestCode) {
        Intrinsics.checkNotNullParameter(aCtx, "context");
        Intrinsics.checkNotNullParameter(aLocation, "location");
        if (aCtx instanceof BaseActivity) {
            BaseActivity baseActivity = (BaseActivity)aCtx;
            Intent intent = new Intent((Context)baseActivity, LoginActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("log_location", aLocation);
            intent.putExtra("PARAM_BUNDLE", bundle);
            // The request code comes back with the result in the activity's onActivityResult.
            baseActivity.startActivityForResult(intent, aRequestCode);
        }
    }

    public static void showScoreDialog(final Context aCtx) {
        Intrinsics.checkNotNullParameter(aCtx, "context");
        // The gates are checked in this order: never after the user has rated, not on the day of
        // first open, not twice on one day, and fewer than 3 showings in all. For example, a count
        // of 2 with the last showing yesterday lets the dialog show. A missing FIRST_OPEN_TIME
        // reads as 0, which is not today, so it does not block.
        if (AppContext.getBooleanPreference("HAD_SCORE", false)) {
            return;
        }
        if (DateUtils.isToday(AppContext.getLongPreferenceWithDefault("FIRST_OPEN_TIME", 0L))) {
            return;
        }
        long longPreferenceWithDefault = AppContext.getLongPreferenceWithDefault("LAST_SCORE_TIME", 0L);
        int intPreference = AppContext.getIntPreference(0, "SHOW_SCORE_COUNT");
        if (DateUtils.isToday(longPreferenceWithDefault)) {
            return;
        }
        if (intPreference >= 3) {
            return;
        }
        ScoreDialog scoreDialog = new ScoreDialog(aCtx, false);
        scoreDialog.onFeedback = new SwitchedCallback(7, aCtx, scoreDialog);
        scoreDialog.show();
    }

    public static boolean shouldShowSyncDialog(String aFrom) {
        // Once the static flag is set, no source can show a sync dialog again while it stays set.
        boolean syncShown = SyncDialog.syncShown;
        boolean l = false;
        if (syncShown) {
            return false;
        }
        switch (aFrom) {
            case "SYNC_DIALOG_NO_LOGIN_NO_DATA": {
                long longPreference = AppContext.getLongPreferenceWithDefault("SYNC_DIALOG_LAST_SHOW_TIME", 0L);
                // If the dialog has never been shown, show it now.
                if (longPreference == 0L) {
                    return true;
                }
                // After that, it shows only once 7 days have passed since first open. For example,
                // first open at day 0 and now day 8 gives true. A missing FIRST_OPEN_TIME defaults
                // to now, which gives false.
                long longPreferenceWithDefault = AppContext.getLongPreferenceWithDefault("FIRST_OPEN_TIME", System.currentTimeMillis());
                long a = TimeUnit.DAYS.toMillis(7) + longPreferenceWithDefault;
                if (System.currentTimeMillis() > a) {
                    l = true;
                }
                return l;
            }
            case "SYNC_DIALOG_NO_LOGIN_HAD_DATA": {
                return true;
            }
            case "SYNC_DIALOG_HAD_LOGIN_HAD_DIFF_UPLOAD": {
                return true;
            }
            case "SYNC_DIALOG_HAD_LOGIN_NO_DIFF_NO_VIP": {
                // These two sources fall through to the once-per-day check below. Unknown sources
                // return false.
                break;
            }
            case "SYNC_DIALOG_HAD_LOGIN_HAD_DIFF_DOWNLOAD": {
                break;
            }
            default: {
                return false;
            }
        }
        // Each source has its own "<from>_LAST_SHOW_TIME" key, so showing one source today does
        // not block another.
        return !DateUtils.isToday(AppContext.getLongPreference(new StringBuilder().append(aFrom).append("_LAST_SHOW_TIME").toString()));
    }

    /** What the login screen leads to (LoginActivity shows its delay button for the main-page ones). */
    public enum LoginState { Login, LoginToMainPageFrom, LoginToMainPageFromExpire }

    /**
     * LoginToMainPageFrom when the first-run guide opened the login screen (the guide goes on to
     * the main page), else Login.
     */
    public static LoginState checkLoginState(BaseActivity activity) {
        // Any log_location other than "guide", including a missing one, gives Login.
        return "guide".equals(activity.getParam().getString("log_location")) ? LoginState.LoginToMainPageFrom : LoginState.Login;
    }
}
