/*
 * Abstract binding base that holds one ImageView, set once in the constructor as a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

public abstract class ImageViewBinding extends androidx.databinding.k_2 {
    public final ImageView imageView;

    public ImageViewBinding(Object obj, View view, ImageView imageView2) {
        super(obj, 0, view);
        this.imageView = imageView2;
    }
}
