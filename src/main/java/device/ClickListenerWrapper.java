/*
 * Stands in for a view's click listener. It keeps the listener the target view had at
 * construction, forwards each click to it, then logs the click through ClickEventLogger with the
 * source and target views. Both views are held weakly, so once either is collected, clicks are
 * still forwarded but no longer logged. Anything thrown by the forward or the logging is caught
 * and passed to a_2.a instead of propagating.
 */
package device;

import android.view.View;

import java.lang.ref.WeakReference;

import app.scan.DetectionResult;

import app.scan.ViewListeners;

import u9.a_2;

import kotlin.jvm.internal.Intrinsics;

public final class ClickListenerWrapper implements View.OnClickListener {
    public final View.OnClickListener originalListener;
    public final WeakReference<View> targetView;
    public final WeakReference<View> sourceView;
    public final DetectionResult logger;
    public final boolean enabled;

    public ClickListenerWrapper(DetectionResult detectionResult, View view, View view2) {
        this.logger = detectionResult;
        this.targetView = new WeakReference<>(view2);
        this.sourceView = new WeakReference<>(view);
        // Read once here, so a listener set on the target later is not forwarded.
        this.originalListener = ViewListeners.getOnClickListener(view2);
        this.enabled = true;
    }

    @Override
    public final void onClick(View view) {
        // When a_2.b returns true, the click is dropped entirely, original listener included.
        if (a_2.b(this)) {
            return;
        }
        try {
            Intrinsics.checkNotNullParameter(view, "view");
            View.OnClickListener onClickListener = this.originalListener;
            if (onClickListener != null) {
                // The app's handler runs before logging; if it throws, the click is not logged.
                onClickListener.onClick(view);
            }
            View view2 = this.sourceView.get();
            View view3 = this.targetView.get();
            if (view2 == null || view3 == null) {
                return;
            }
            ClickEventLogger.logEvent(this.logger, view2, view3);
        } catch (Throwable throwable) {
            a_2.a(this, throwable);
        }
    }
}
