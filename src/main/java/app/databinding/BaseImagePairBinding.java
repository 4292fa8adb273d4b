/*
 * Abstract holder that keeps two image views of a layout, ivProgress and ivProgressBg, in final
 * fields filled once by the constructor along with the root view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.k_2;

public abstract class BaseImagePairBinding extends k_2 {

    public final ImageView ivProgress;

    public final ImageView ivProgressBg;

    public BaseImagePairBinding(Object bindingComponent, View root, ImageView ivProgress, ImageView ivProgressBg) {
        super(bindingComponent, 0, root);
        this.ivProgress = ivProgress;
        this.ivProgressBg = ivProgressBg;
    }
}
