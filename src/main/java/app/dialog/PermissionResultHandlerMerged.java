/*
 * Serves as one task listener in one of two modes, chosen by state. With state 1, target is a
 * CountDownLatch that success, cancellation and any failure release, so a waiting thread can
 * continue. With state 0, target is a TokenRefreshTask. A RetryableException failure then advances
 * the refresher's retry delay, records the next refresh time and posts its runnable after that
 * delay.
 */
package app.dialog;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import errors.RetryableException;
import logging.Logger;
import tokens.TokenRefreshTask;
import tokens.TokenRefresher;

import java.util.concurrent.CountDownLatch;

/**
 * The parts of PermissionResultHandler that are Play services internals merged in by the shrinker:
 * a Tasks await latch and Firebase's token refresher retry. Nothing calls them; out of the build.
 */
public final class PermissionResultHandlerMerged implements OnFailureListener, OnSuccessListener, OnCanceledListener {
    /**
     * Every constructor overwrites this initializer, so state ends as 1 for both latch-building
     * forms and as 0 for the task form.
     */
    public int state = 1;
    public final Object target;

    public PermissionResultHandlerMerged() {
        this.state = 1;
        // The no-arg form waits on a latch that is released by success, cancel, or a non-token
        // failure.
        this.target = new CountDownLatch(1);
    }

    public PermissionResultHandlerMerged(TokenRefreshTask task) {
        this.state = 0;
        this.target = task;
    }

    /**
     * Builds the same latch as the no-arg form; index is not stored.
     */
    public PermissionResultHandlerMerged(int index) {
        this();
        this.state = 1;
    }

    /**
     * Like onSuccess, this casts target to the latch, so it requires an instance built by one of
     * the latch-building constructors.
     */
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
                    // The comparison uses the value narrowed to int, but the doubling multiplies
                    // the stored long.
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
                    // The delay posted here is the same new value used for nextRefreshMillis. For
                    // example, a stored 120 s becomes 240 s and posts 240000 ms.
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
