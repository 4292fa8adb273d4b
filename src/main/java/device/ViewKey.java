/*
 * Pairs a string key with a weak reference to a view, so the key can be stored without keeping the
 * view alive. getView returns null once the view has been collected.
 */
package device;

import android.view.View;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

public final class ViewKey {
    public final String viewMapKey;
    public final WeakReference<View> viewRef;

    public ViewKey(View view, String viewMapKey) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(viewMapKey, "viewMapKey");
        this.viewRef = new WeakReference<>(view);
        this.viewMapKey = viewMapKey;
    }

    public final View getView() {
        WeakReference<View> weakReference = this.viewRef;
        if (weakReference == null) {
            return null;
        }
        return weakReference.get();
    }
}
