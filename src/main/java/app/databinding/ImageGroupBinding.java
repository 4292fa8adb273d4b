/*
 * Holds four ImageViews and their ConstraintLayout root as final fields for subclasses. The
 * binding component and the root view are passed up to the parent with 0 as the middle argument,
 * and each view is stored exactly as it was passed.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ImageGroupBinding extends androidx.databinding.k_2 {
    public final ImageView firstImage;

    public final ImageView secondImage;

    public final ImageView thirdImage;

    public final ImageView fourthImage;

    public final ConstraintLayout rootLayout;

    public ImageGroupBinding(Object _bindingComponent, View _root, ImageView firstImage,
                             ImageView secondImage, ImageView thirdImage, ImageView fourthImage,
                             ConstraintLayout rootLayout) {
        super(_bindingComponent, 0, _root);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.rootLayout = rootLayout;
    }
}
