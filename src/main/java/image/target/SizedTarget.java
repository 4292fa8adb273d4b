/*
 * A Target with a fixed request size of Integer.MIN_VALUE on both sides, a value ImageTarget's
 * size check treats as usable. getSize answers at once, so there is never a callback to remove.
 * The request is kept in a field, and the lifecycle and load-start hooks do nothing. Subclasses
 * supply onResourceReady and onLoadCleared, and may override onLoadFailed.
 */
package image.target;

import android.graphics.drawable.Drawable;

import dimensions.SizeChecks;

import request.ImageRequest;
import request.Request;

public abstract class SizedTarget implements Target {
    public final int height;
    public Request request;
    public final int width;


    public SizedTarget() {
        // Throws if SizeChecks rejects the pair, before either field is set.
        if (!SizeChecks.isValidDimensions(Integer.MIN_VALUE, Integer.MIN_VALUE)) {
            throw new IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: " + Integer.MIN_VALUE + " and height: " + Integer.MIN_VALUE);
        }
        this.width = Integer.MIN_VALUE;
        this.height = Integer.MIN_VALUE;
    }

    @Override // image.target.Target
    public final void getSize(SizeCallback cb) {
        ((ImageRequest) cb).onSizeReady(this.width, this.height);
    }

    @Override // image.target.Target
    public final void removeCallback(SizeCallback cb) {
    }

    @Override // image.target.Target
    public final void onLoadStarted(Drawable placeholder) {
    }

    @Override // image.target.Target
    public void onLoadFailed(Drawable errorDrawable) {
    }

    @Override // image.target.Target
    public final void setRequest(Request r) {
        this.request = r;
    }

    @Override // image.target.Target
    public final Request getRequest() {
        return this.request;
    }

    @Override // com.bumptech.glide.manager.LifecycleListener
    public final void onStart() {
    }

    @Override // com.bumptech.glide.manager.LifecycleListener
    public final void onStop() {
    }

    @Override // com.bumptech.glide.manager.LifecycleListener
    public final void onDestroy() {
    }
}
