/*
 * Contract for anything a request loads into: size negotiation through getSize and removeCallback,
 * the request it belongs to, and the load-state callbacks, plus the lifecycle events inherited
 * from LifecycleListener.
 */
package image.target;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.manager.LifecycleListener;

import request.Request;

public interface Target extends LifecycleListener {
    void removeCallback(SizeCallback cb);

    void setRequest(Request r);

    void onResourceReady(Object resource);

    void getSize(SizeCallback cb);

    void onLoadFailed(Drawable errorDrawable);

    void onLoadStarted(Drawable placeholderDrawable);

    Request getRequest();

    void onLoadCleared(Drawable placeholderDrawable);
}
