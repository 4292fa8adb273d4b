/*
 * Glide request listener for a NetworkImageView. Once a drawable is ready, it turns off the view's
 * outline and cancels and clears the view's animator on the UI thread. Both callbacks return
 * false, so Glide still applies the drawable, or runs its own failure handling, on the target as
 * usual.
 */
package app.premium2;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import com.example.mysleep.view.NetworkImageView;

import kotlin.jvm.internal.Intrinsics;

public final class ImageReadyListener implements RequestListener<Drawable> {

    public final ImageView imageView;

    public ImageReadyListener(NetworkImageView view) {
        this.imageView = view;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Nothing is done on failure; returning false leaves the error handling to Glide.
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) resource;
        // These checks throw if Glide passes a null model or a null data source.
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        ImageView imageView = this.imageView;
        if (imageView instanceof NetworkImageView) {
            // Posting runs the step on the next UI pass, after the loader has finished applying
            // the drawable: the loading shine stops.
            NetworkImageView networkImageView = (NetworkImageView) imageView;
            imageView.post(() -> {
                networkImageView.setNeedsOutline(false);
                if (networkImageView.getAnimator() != null) {
                    networkImageView.getAnimator().cancel();
                }
                networkImageView.setAnimator(null);
            });
        }
        return false;
    }
}
