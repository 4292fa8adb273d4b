/*
 * Wraps an AdapterView's item-click listener. The listener present at construction gets every item
 * click first, then the click is logged through ClickEventLogger with the source view and the
 * adapter view. Both views are held weakly, so after either is collected, clicks are forwarded but
 * not logged. There is no try/catch, so exceptions from the original listener or the logger reach
 * the caller.
 */
package device;

import android.view.View;
import android.widget.AdapterView;

import java.lang.ref.WeakReference;

import app.scan.DetectionResult;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListenerWrapper implements AdapterView.OnItemClickListener {
    public final AdapterView.OnItemClickListener originalListener;
    public final WeakReference<AdapterView<?>> targetView;
    public final WeakReference<View> sourceView;
    public final DetectionResult logger;
    public final boolean enabled;

    public ItemClickListenerWrapper(DetectionResult detectionResult, View view, AdapterView<?> adapterView) {
        this.logger = detectionResult;
        this.targetView = new WeakReference<>(adapterView);
        this.sourceView = new WeakReference<>(view);
        // Read at construction; a null result means item clicks are only logged.
        this.originalListener = adapterView.getOnItemClickListener();
        this.enabled = true;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A null clicked view throws here, before the original listener is called.
        Intrinsics.checkNotNullParameter(view, "view");
        AdapterView.OnItemClickListener onItemClickListener = this.originalListener;
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(parent, view, position, id);
        }
        View view2 = this.sourceView.get();
        AdapterView<?> adapterView = this.targetView.get();
        if (view2 == null || adapterView == null) {
            return;
        }
        ClickEventLogger.logEvent(this.logger, view2, adapterView);
    }
}
