/*
 * Loads results into an ImageView. getSize reports the view's size at once when both sides are
 * known; otherwise it parks the callback in the shared SizeDeterminer and hooks one pre-draw
 * listener to wait for layout, and onLoadCleared undoes both. The load callbacks call setResource,
 * which subclasses implement, and put placeholder or error drawables on the view. An Animatable
 * result is kept, and it is started or stopped by onStart and onStop. The current request is
 * stored in the view's tag rather than in a field.
 */
package image.target;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.bestsleeptrack.clockapp.R;

import java.util.ArrayList;

import request.ImageRequest;
import request.Request;

import app.sleep.queue.CommonUtils;

import viewtree.PreDrawSizeListener;

public abstract class ImageTarget extends BaseTarget {
    /**
     * Non-null only while the shown resource is Animatable; every clearing path sets it back to
     * null.
     */
    public Animatable animatable;
    public final SizeDeterminer sizeDeterminer;
    public final View view;

    public abstract void setResource(Object obj);

    public ImageTarget(ImageView view) {
        CommonUtils.checkNotNull(view);
        this.view = view;
        this.sizeDeterminer = new SizeDeterminer(view);
    }

    @Override
    public final void getSize(SizeCallback cb) {
        // When the size is known, cb must be an ImageRequest, or the cast fails. Example: a
        // laid-out 200x100 view reports 200 and 100 at once, while an unmeasured WRAP_CONTENT view
        // with a pending layout reports 0 and is queued.
        SizeDeterminer sizeDeterminer = this.sizeDeterminer;
        int width = sizeDeterminer.getViewWidth();
        int height = sizeDeterminer.getViewHeight();
        // A size is usable when positive or Integer.MIN_VALUE (original size)
        if ((width > 0 || width == Integer.MIN_VALUE) && (height > 0 || height == Integer.MIN_VALUE)) {
            ((ImageRequest) cb).onSizeReady(width, height);
        } else {
            // A side of 0 means the view has no usable size yet; the callback waits here and is
            // never stored twice.
            ArrayList callbacks = sizeDeterminer.callbacks;
            if (!callbacks.contains(cb)) {
                callbacks.add(cb);
            }
            // Only one pre-draw listener is added per determiner, however many callbacks wait.
            if (sizeDeterminer.preDrawListener == null) {
                sizeDeterminer.view.getViewTreeObserver().addOnPreDrawListener(sizeDeterminer.preDrawListener = new PreDrawSizeListener(sizeDeterminer));
            }
        }
    }

    @Override
    public final void removeCallback(SizeCallback cb) {
        // Leaves the pre-draw listener registered even when no callbacks remain.
        this.sizeDeterminer.callbacks.remove(cb);
    }

    @Override
    public final void onLoadStarted(Drawable placeholder) {
        // The subclass resource is cleared before the placeholder is drawn, so setResource must
        // accept null.
        setResource(null);
        this.animatable = null;
        ((ImageView) this.view).setImageDrawable(placeholder);
    }

    @Override
    public final void onLoadFailed(Drawable errorDrawable) {
        setResource(null);
        this.animatable = null;
        ((ImageView) this.view).setImageDrawable(errorDrawable);
    }

    @Override // image.target.Target
    public void onResourceReady(Object obj) {
        setResource(obj);
        if (obj instanceof Animatable) {
            Animatable animatable = (Animatable) obj;
            this.animatable = animatable;
            animatable.start();
            return;
        }
        this.animatable = null;
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
        SizeDeterminer sizeDeterminer = this.sizeDeterminer;
        ViewTreeObserver viewTreeObserver = sizeDeterminer.view.getViewTreeObserver();
        // Removing a listener from a dead ViewTreeObserver throws IllegalStateException, so in
        // that case only the reference is dropped.
        if (viewTreeObserver.isAlive()) {
            viewTreeObserver.removeOnPreDrawListener(sizeDeterminer.preDrawListener);
        }
        sizeDeterminer.preDrawListener = null;
        sizeDeterminer.callbacks.clear();
        Animatable animatable = this.animatable;
        if (animatable != null) {
            // The animation is stopped before the resource is released.
            animatable.stop();
        }
        setResource(null);
        this.animatable = null;
        ((ImageView) this.view).setImageDrawable(placeholder);
    }

    @Override
    public final void setRequest(Request r) {
        // Stored under a dedicated tag id so that getRequest can read it back from the view
        // itself.
        this.view.setTag(R.id.glide_custom_view_target_tag, r);
    }

    @Override
    public final Request getRequest() {
        Object tag = this.view.getTag(R.id.glide_custom_view_target_tag);
        if (tag == null) {
            return null;
        }
        if (tag instanceof Request) {
            return (Request) tag;
        }
        // Any other object under that tag id is rejected, because the slot is reserved for the
        // request.
        throw new IllegalArgumentException("You must not call setTag() on a view Glide is targeting");
    }

    @Override
    public final void onStart() {
        Animatable animatable = this.animatable;
        if (animatable != null) {
            animatable.start();
        }
    }

    @Override
    public final void onStop() {
        Animatable animatable = this.animatable;
        if (animatable != null) {
            animatable.stop();
        }
    }

    public final String describe() {
        return "Target for: " + this.view;
    }

    @Override
    public final String toString() {
        return describe();
    }
}
