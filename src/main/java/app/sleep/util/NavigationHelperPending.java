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
import permission.PermissionUtils;

import com.bestsleeptrack.clockapp.R;
import com.example.common.room.SleepDataBase;
import com.example.mysleep.ui.LoginActivity;

import ui.activity.BaseActivity;

/**
 * The parts of NavigationHelper that wait, out of the build (see pom.xml), for what they open or
 * read: the login screen (launchLogin, launchLoginForResult: its callers reach them as
 * LoginActivity's companion), the permission, score and sync dialogs, the favourites store
 * (FavoriteManager) and the Room database. Each moves back into NavigationHelper, or the class its
 * callers name, when that lands.
 */
public final class NavigationHelperPending {
    public final void launchLogin(Context context, String logLocation) {
        // Any other context is ignored silently and no login screen opens.
        if (context instanceof BaseActivity) {
            BaseActivity baseActivity = (BaseActivity)context;
            Intent intent = new Intent((Context)baseActivity, LoginActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("log_location", logLocation);
            // The location travels inside a nested bundle under "PARAM_BUNDLE", not as a top-level
            // extra.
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

    public static void requestNotificationPermission(final BaseActivity baseActivity, final vg.b_2 aCallback) {
        if_.a_2.l(baseActivity, "context");
        // When already granted, the callback gets true at once and no dialog appears.
        if (PermissionUtils.isGranted(baseActivity, "android.permission.POST_NOTIFICATIONS")) {
            aCallback.invoke(true);
            return;
        }
        String string = baseActivity.getString(R.string.allow_notification, new Object[]{baseActivity.getString(R.string.app_name2)});
        if_.a_2.k(string, "getString(...)");
        String string2 = baseActivity.getString(R.string.allow_notification_message);
        if_.a_2.k(string2, "getString(...)");
        new PermissionDialog(baseActivity, string, string2, new PermissionRequester(baseActivity, aCallback, 1)).show();
    }

    public static void launchLoginForResult(Context aCtx, String aLocation, int aRequestCode) {
        if_.a_2.l(aCtx, "context");
        if_.a_2.l(aLocation, "location");
        if (aCtx instanceof BaseActivity) {
            BaseActivity baseActivity = (BaseActivity)aCtx;
            Intent intent = new Intent((Context)baseActivity, LoginActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("log_location", aLocation);
            intent.putExtra("PARAM_BUNDLE", bundle);
            baseActivity.startActivityForResult(intent, aRequestCode);
        }
    }

    /**
     * Never shows after the user has scored, on the day of first open, twice on one day, or once
     * the show count reaches 3. A missing first-open time reads as 0, which is not today, so it
     * does not block.
     */
    public static void showScoreDialog(final Context aCtx) {
        if_.a_2.l(aCtx, "context");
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

    /**
     * Returns false if a sync dialog is already showing, and false for any source not listed
     * below.
     */
    public static boolean shouldShowSyncDialog(String aFrom) {
        boolean syncShown = SyncDialog.syncShown;
        boolean l = false;
        if (syncShown) {
            return false;
        }
        switch (aFrom) {
            case "SYNC_DIALOG_NO_LOGIN_NO_DATA": {
                long longPreference = AppContext.getLongPreferenceWithDefault("SYNC_DIALOG_LAST_SHOW_TIME", 0L);
                // A zero last-show time means the dialog has never been shown for this source, so
                // it shows at once.
                if (longPreference == 0L) {
                    return true;
                }
                // Once shown, it reappears only after 7 days from the first open, not from the
                // last show. A missing first-open time defaults to now, which keeps this false.
                long longPreferenceWithDefault = AppContext.getLongPreferenceWithDefault("FIRST_OPEN_TIME", System.currentTimeMillis());
                int companion = kj.a_2.d;
                long a = kj.a_2.a(if_.a_2.e0(7, kj.c_2.DAYS)) + longPreferenceWithDefault;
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
                break;
            }
            case "SYNC_DIALOG_HAD_LOGIN_HAD_DIFF_DOWNLOAD": {
                break;
            }
            default: {
                return false;
            }
        }
        // These two sources show at most once per day, keyed by source, as in
        // "SYNC_DIALOG_HAD_LOGIN_NO_DIFF_NO_VIP_LAST_SHOW_TIME".
        return !DateUtils.isToday(AppContext.getLongPreference(new StringBuilder().append(aFrom).append("_LAST_SHOW_TIME").toString()));
    }
}
