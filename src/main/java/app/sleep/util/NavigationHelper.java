package app.sleep.util;

import android.content.Context;
import android.content.Intent;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.text.format.DateUtils;
import android.util.Log;

import app.dialog.PermissionDialog;
import app.dialog.PermissionRequester;
import app.dialog.ScoreDialog;
import app.dialog.SyncDialog;
import app.dispatch.SwitchedCallback;
import app.auth.AuthInfo;
import app.auth.AuthManager;
import app.config.FavoriteManager;
import app.home.AppContext;
import permission.PermissionUtils;

import com.bestsleeptrack.clockapp.R;
import com.example.common.room.SleepDataBase;
import com.example.mysleep.ui.LoginActivity;

import ui.activity.BaseActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class NavigationHelper implements d6.a_2, e6.b_2, z5.d_2, f6.o_2, f6.z_2, i6.d0_2,
        com.bumptech.glide.manager.h_2, com.bumptech.glide.manager.n_2, s6.c_2 {
    public int type;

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

    public static AuthManager getAccountManager() {
        return (AuthManager)AuthManager.LOGGER.getValue();
    }

    public static FavoriteManager getSyncManager() {
        return (FavoriteManager)FavoriteManager.jsonLazy.getValue();
    }

    public static SleepDataBase getDatabase() {
        return (SleepDataBase)SleepDataBase.holder.getValue();
    }

    public static AuthInfo getUserInfo() {
        return (AuthInfo)kg.q_2.Q0(AuthManager.DISPATCHER.getAll());
    }

    /**
     * A null user counts as not signed in.
     */
    public static boolean isVipUser() {
        AuthInfo authInfo = getUserInfo();
        return (authInfo != null && authInfo.isSignIn);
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

    public NavigationHelper(int aType) {
        this.type = aType;
    }

    public NavigationHelper(int aType, int aUnused) {
        // only types 16 to 29 are kept as given, any other value becomes 15
        this(aType >= 16 && aType <= 29 ? aType : 15);
    }

    public NavigationHelper(JSONObject aJson)
            throws JSONException {
        this.type = 0;
        // Both reads throw JSONException when a key is missing or not an int. The values are
        // discarded, so this only validates the object.
        aJson.getInt("maximumQuantity");
        aJson.getInt("remainingQuantity");
    }

    @Override
    public final f6.y_2 w0(f6.d0_2 multiModelLoaderFactory) {
        // Only this method reads type. Type 7 loads from Uri to ParcelFileDescriptor, and every
        // other type takes the InputStream branch.
        switch (this.type) {
            case 7: {
                return new f6.g0_2(multiModelLoaderFactory.a(Uri.class, ParcelFileDescriptor.class), 0);
            }
            default: {
                return new f6.g0_2(multiModelLoaderFactory.a(f6.p_2.class, InputStream.class), 1);
            }
        }
    }

    @Override
    public final void b(Object data) throws IOException {
        ((InputStream)data).close();
    }

    @Override
    public final void d(com.bumptech.glide.manager.i_2 listener) {
        listener.j();
    }

    @Override
    public final Object e(File file) throws FileNotFoundException {
        return new FileInputStream(file);
    }

    @Override
    public final void c(z5.j_2 key, b6.k_2 writer) {
    }

    @Override
    public final void g(com.bumptech.glide.manager.i_2 listener) {
    }

    @Override
    public final boolean f(Object data, File file, z5.n_2 options) {
        // data must be a ByteBuffer, or this throws ClassCastException.
        ByteBuffer buffer = (ByteBuffer)data;
        try {
            r6.b_2.d(buffer, file);
            return true;
        }
        catch(IOException e) {
            // A write failure is reported as false rather than thrown. It is logged only when
            // debug level 3 is enabled for the tag.
            if(Log.isLoggable("ByteBufferEncoder", 3)) {
                Log.d("ByteBufferEncoder", "Failed to write data", e);
            }
            return false;
        }
    }

    @Override
    public final Class a() {
        return InputStream.class;
    }

    @Override
    public final File i(z5.j_2 key) {
        return null;
    }

    @Override
    public final void j(Object list) {
        ((List)list).clear();
    }

    @Override
    public final void k(Throwable throwable) {
        // Any throwable is rethrown wrapped in an unchecked exception.
        throw new RuntimeException("Request threw uncaught throwable", throwable);
    }

    @Override
    public final void h(MediaExtractor extractor, Object data) throws IOException {
        // data must be a ByteBuffer, which is wrapped as a media data source for the extractor.
        ByteBuffer buffer = (ByteBuffer)data;
        i6.c0_2 dataSource = new i6.c0_2(buffer);
        extractor.setDataSource(dataSource);
    }

    @Override
    public final void l(MediaMetadataRetriever retriever, Object data) {
        ByteBuffer buffer = (ByteBuffer)data;
        i6.c0_2 dataSource = new i6.c0_2(buffer);
        retriever.setDataSource(dataSource);
    }
}
