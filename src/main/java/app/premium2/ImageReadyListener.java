package app.premium2;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import app.image.ImageDataSource;
import app.image.ImageRequestListener;
import app.noise.DelayedHideRunnable;

import com.example.mysleep.view.NetworkImageView;

import kotlin.jvm.internal.Intrinsics;

/**
 * When an image finishes loading into a NetworkImageView, a follow-up step is posted on that view.
 */
public final class ImageReadyListener implements ImageRequestListener {

    public final ImageView imageView;

    public ImageReadyListener(NetworkImageView view) {
        this.imageView = view;
    }

    public final void onResourceReady(Object resource, Object model, ImageDataSource dataSource) {
        Drawable drawable = (Drawable) resource;
        // Kotlin null contracts: a null model or dataSource throws before anything is posted.
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        ImageView imageView = this.imageView;
        if (imageView instanceof NetworkImageView) {
            // Posting runs the step on the next UI pass, after the loader has finished applying
            // the drawable.
            imageView.post(new DelayedHideRunnable(imageView, 17));
        }
    }
}
