package app.dialog;

import android.util.Log;

import com.example.mysleep.ui.sleep.SleepGuideActivity;
import com.hjq.permissions.OnPermissionCallback;

import app.home.AppContext;
import app.sleep.nav.PremiumHelper;
import kotlin.jvm.functions.Function1;

import java.util.List;

/**
 * The permission requests' callback (the Play services task and token-refresh roles that the
 * shrinker merged in are in PermissionResultHandlerMerged). One class serves several callback
 * roles, chosen by state and by the type of target. The casts of target fail if the constructor
 * used does not match the callback that fires.
 */
public final class PermissionResultHandler implements OnPermissionCallback {
    public int state = 1;
    public final Object target;

    public PermissionResultHandler(Object obj, int index) {
        this.state = index;
        this.target = obj;
    }

    @Override
    public void onGranted(List<String> list, boolean z) {
        int s = this.state;
        Object obj = this.target;
        switch (s) {
            case 0:
                // State 0 clears the "never request audio" flag before reporting the grant.
                AppContext.putBoolean("NEVER_REQUEST_AUDIO", false);
                ((Function1) obj).invoke(z);
                return;
            case 1:
                ((Function1) obj).invoke(z);
                return;
            case 2:
                ((Function1) obj).invoke(z);
                return;
            default:
                Log.i("OnPermissionCallback", "onGranted: " + z);
                // From the guide screen, granting opens the premium route. Otherwise the flag is
                // cleared and the guide screen closes.
                if (z) {
                    SleepGuideActivity sleepGuideActivity = (SleepGuideActivity) obj;
                    int i = SleepGuideActivity.ENTRY_MODE;
                    sleepGuideActivity.getClass();
                    PremiumHelper.open(sleepGuideActivity, PremiumHelper.route(0));
                    return;
                }
                AppContext.putBoolean("NEVER_REQUEST_AUDIO", false);
                ((SleepGuideActivity) obj).finish();
                return;
        }
    }

    @Override
    public void onDenied(List<String> list, boolean z) {
        int s = this.state;
        Object obj = this.target;
        switch (s) {
            case 0:
                AppContext.putBoolean("NEVER_REQUEST_AUDIO", false);
                ((Function1) obj).invoke(Boolean.FALSE);
                return;
            case 1:
                ((Function1) obj).invoke(Boolean.FALSE);
                return;
            case 2:
                ((Function1) obj).invoke(Boolean.FALSE);
                return;
            default:
                Log.i("OnPermissionCallback", "onDenied: " + z);
                // Any denial from the guide screen clears the flag and closes the screen.
                AppContext.putBoolean("NEVER_REQUEST_AUDIO", false);
                ((SleepGuideActivity) obj).finish();
                return;
        }
    }
}
