package app.dialog;

import android.util.Log;

import com.example.mysleep.ui.sleep.SleepGuideActivity;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import app.home.AppContext;
import errors.RetryableException;
import helpers.PremiumHelper;
import kotlin.jvm.functions.Function1;
import logging.Logger;
import permissions.PermissionDenyCallback;
import permissions.PermissionGrantCallback;
import tokens.TokenRefreshTask;
import tokens.TokenRefresher;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

/**
 * One class serves several callback roles, chosen by state and by the type of target. The casts of
 * target fail if the constructor used does not match the callback that fires.
 */
public final class PermissionResultHandler implements PermissionGrantCallback, PermissionDenyCallback, OnFailureListener, OnSuccessListener, OnCanceledListener {
    public int state = 1;
    public final Object target;

    public PermissionResultHandler() {
        this.state = 1;
        // The no-arg form waits on a latch that is released by success, cancel, or a non-token
        // failure.
        this.target = new CountDownLatch(1);
    }

    public PermissionResultHandler(Object obj, int index) {
        this.state = index;
        this.target = obj;
    }

    public PermissionResultHandler(TokenRefreshTask task) {
        this.state = 0;
        this.target = task;
    }

    public PermissionResultHandler(int index) {
        this();
        this.state = 1;
    }

    @Override
    public void onGranted(ArrayList list, boolean z) {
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
    public void onDenied(ArrayList list, boolean z) {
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

    @Override
    public void onCanceled() {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public void onFailure(Exception exc) {
        switch (this.state) {
            case 0:
                if (exc instanceof RetryableException) {
                    Logger logger = TokenRefresher.logger;
                    logger.log("Failure to refresh token; scheduling refresh after failure");
                    TokenRefresher refresher = ((TokenRefreshTask) this.target).refresher;
                    int delay = (int) refresher.retryDelaySeconds;
                    // Retry delay backoff in seconds: 30, 60, 120, 240, 480, 960, then it stays at
                    // 960. Any other value resets the delay to 30.
                    refresher.retryDelaySeconds = delay != 30 && delay != 60 && delay != 120 && delay != 240 && delay != 480 ? delay != 960 ? 30L : 960L
                            : 2L * refresher.retryDelaySeconds;
                    long currentTimeMillis = System.currentTimeMillis();
                    // The next refresh time is set to now plus the delay. For example, a delay of
                    // 60 s gives now + 60000 ms.
                    refresher.nextRefreshMillis = refresher.retryDelaySeconds * 1000L + currentTimeMillis;
                    logger.log("Scheduling refresh for " + refresher.nextRefreshMillis);
                    refresher.handler.postDelayed(refresher.refreshRunnable, refresher.retryDelaySeconds * 1000L);
                    return;
                }
                // Failures that are not retryable in state 0 schedule no retry.
                return;
            default:
                ((CountDownLatch) this.target).countDown();
                return;
        }
    }

    @Override
    public void onSuccess(Object obj) {
        ((CountDownLatch) this.target).countDown();
    }
}
