/*
 * Chooses how setResource draws on the ImageView: type 0 expects a Bitmap and any other value a
 * Drawable. A resource of the wrong class fails the cast, and null clears the image in both cases.
 */
package image.target;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

public final class ImageViewContentTarget extends ImageTarget {
    public final int type;

    public ImageViewContentTarget(ImageView view, int i2) {
        super(view);
        this.type = i2;
    }

    @Override // image.target.ImageTarget
    public final void setResource(Object resource) {
        int i2 = this.type;
        View view = this.view;
        switch (i2) {
            case 0:
                Bitmap bitmap = (Bitmap) resource;
                ((ImageView) view).setImageBitmap(bitmap);
                return;
            default:
                Drawable drawable = (Drawable) resource;
                ((ImageView) view).setImageDrawable(drawable);
                return;
        }
    }
}
