/*
 * A Glide ImageView target that displays each loaded drawable itself in onResourceReady, because
 * setResource is overridden to log only. It starts any Animatable it receives and remembers the
 * latest GifDrawable in animatedDrawable. pausePlay can then stop that drawable, both at load time
 * and later from other code.
 */
package ui.sleep;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Starts any Animatable it receives and shows it in the ImageView. GIF drawables are then
 * stopped straight away.
 */
public final class AnimatedDrawableTarget extends ImageViewTarget<Drawable> {
    /**
     * Set only when a GifDrawable arrives; a later non-GIF drawable leaves the previous GIF here,
     * and nothing clears it.
     */
    public GifDrawable animatedDrawable;

    public AnimatedDrawableTarget(ImageView view) {
        super(view);
    }

    @Override
    public final void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
        // Here setResource only logs the resource.
        setResource(drawable);
        // The drawable is started before it is put on the view.
        Animatable animatable = null;
        if (drawable instanceof Animatable) {
            animatable = (Animatable) drawable;
            animatable.start();
        }
        // This call, not setResource, is what puts the drawable on screen.
        view.setImageDrawable(drawable);
        Log.i("XXXX", "onResourceReady: " + drawable.getClass().getSimpleName() + " " + drawable.hashCode());
        if (drawable instanceof GifDrawable) {
            this.animatedDrawable = (GifDrawable) drawable;
            StringBuilder builder = new StringBuilder("onResourceReady: ");
            GifDrawable current = this.animatedDrawable;
            Integer valueOf = null;
            if (current != null) {
                valueOf = Integer.valueOf(current.hashCode());
            }
            builder.append((Object) valueOf);
            Log.i("XXXX", builder.toString());
            // Stopping right after start means a GifDrawable drawable shows without playing until it is
            // resumed elsewhere.
            pausePlay();
        }
    }

    @Override
    protected final void setResource(Drawable drawable) {
        StringBuilder builder = new StringBuilder("setResource: ");
        int i = 0;
        if (drawable != null) {
            i = drawable.hashCode();
        }
        builder.append(i);
        Log.i("XXXX", builder.toString());
    }

    /**
     * Public so other code can halt the stored GIF; with no GIF stored it only logs 0.
     */
    public final void pausePlay() {
        StringBuilder builder = new StringBuilder("pausePlay: ");
        int hash = 0;
        GifDrawable drawable = this.animatedDrawable;
        if (drawable != null) {
            hash = drawable.hashCode();
        }
        builder.append(hash);
        Log.i("XXXX", builder.toString());
        GifDrawable current = this.animatedDrawable;
        if (current != null) {
            current.stop();
        }
    }
}
