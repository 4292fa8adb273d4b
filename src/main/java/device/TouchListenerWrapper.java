/*
 * Wraps a view's touch listener so that each finger-up is logged through ClickEventLogger before
 * the event reaches the listener the target had at construction. The wrapper returns whatever that
 * listener returns, or false when there was none, so it never consumes touches on its own.
 */
package device;

import android.view.MotionEvent;
import android.view.View;

import java.lang.ref.WeakReference;

import app.scan.DetectionResult;

import app.scan.ViewListeners;

import kotlin.jvm.internal.Intrinsics;

public final class TouchListenerWrapper implements View.OnTouchListener {
    public final View.OnTouchListener originalListener;
    public final WeakReference<View> targetView;
    public final WeakReference<View> sourceView;
    public final DetectionResult logger;
    public final boolean enabled;

    public TouchListenerWrapper(DetectionResult detectionResult, View view, View view2) {
        this.logger = detectionResult;
        this.targetView = new WeakReference<>(view2);
        this.sourceView = new WeakReference<>(view);
        this.originalListener = ViewListeners.getOnTouchListener(view2);
        this.enabled = true;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(motionEvent, "motionEvent");
        View view2 = this.sourceView.get();
        View view3 = this.targetView.get();
        // Action 1 is MotionEvent.ACTION_UP, so a tap logs once on release and not on down or
        // move. Logging is skipped once either weakly held view is gone.
        if (view2 != null && view3 != null && motionEvent.getAction() == 1) {
            ClickEventLogger.logEvent(this.logger, view2, view3);
        }
        View.OnTouchListener onTouchListener = this.originalListener;
        // Returning false when no listener was captured leaves the view's normal touch handling
        // free to run.
        return onTouchListener != null && onTouchListener.onTouch(view, motionEvent);
    }
}
