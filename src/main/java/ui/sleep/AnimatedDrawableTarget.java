package ui.sleep;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.ImageView;

/**
 * Starts any Animatable it receives and shows it in the ImageView. k6.c_2 drawables are then
 * stopped straight away.
 */
public final class AnimatedDrawableTarget extends o6.d_2 {
    public k6.c_2 animatedDrawable;

    protected AnimatedDrawableTarget() {
        super(null);
    }

    @Override
    public final void c(Object obj) {
        Drawable drawable = (Drawable) obj;
        // Here k only logs the resource.
        k(drawable);
        Animatable animatable = null;
        if (drawable instanceof Animatable) {
            animatable = (Animatable) drawable;
            animatable.start();
        }
        // Stores the animatable so the base class can manage it.
        c = animatable;
        ((ImageView) a).setImageDrawable(drawable);
        Log.i("XXXX", "onResourceReady: " + drawable.getClass().getSimpleName() + " " + drawable.hashCode());
        if (drawable instanceof k6.c_2) {
            this.animatedDrawable = (k6.c_2) drawable;
            StringBuilder builder = new StringBuilder("onResourceReady: ");
            k6.c_2 current = this.animatedDrawable;
            Integer valueOf = null;
            if (current != null) {
                valueOf = Integer.valueOf(current.hashCode());
            }
            builder.append((Object) valueOf);
            Log.i("XXXX", builder.toString());
            // Stopping right after start means a k6.c_2 drawable shows without playing until it is
            // resumed elsewhere.
            pausePlay();
        }
    }

    @Override
    public final void k(Object obj) {
        Drawable drawable = (Drawable) obj;
        StringBuilder builder = new StringBuilder("setResource: ");
        int i = 0;
        if (drawable != null) {
            i = drawable.hashCode();
        }
        builder.append(i);
        Log.i("XXXX", builder.toString());
    }

    public final void pausePlay() {
        StringBuilder builder = new StringBuilder("pausePlay: ");
        int hash = 0;
        k6.c_2 drawable = this.animatedDrawable;
        if (drawable != null) {
            hash = drawable.hashCode();
        }
        builder.append(hash);
        Log.i("XXXX", builder.toString());
        k6.c_2 current = this.animatedDrawable;
        if (current != null) {
            current.stop();
        }
    }
}
