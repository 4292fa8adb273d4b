/*
 * Base class for a header binding made of a banner view, seven image views, a divider and a linear
 * container, each fixed at construction. HomeFragmentBinding uses an instance of it as its
 * included header.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;

public abstract class AbstractBannerBinding extends androidx.databinding.k_2 {

    public final Banner banner;
    public final ImageView bottomIcon;
    public final ImageView cornerImage;
    public final View divider;
    public final ImageView leftIcon;
    public final LinearLayout container;
    public final ImageView rightIcon;
    public final ImageView shadowImage;
    public final ImageView topIcon;
    public final ImageView badgeImage;

    /**
     * Parameters are positional and do not follow the field order. After the banner come the left,
     * top, right and bottom icons, then the divider, shadow, corner and badge images, then the
     * container. Swapping two image views compiles but binds the wrong one.
     */
    public AbstractBannerBinding(Object bindingComponent, View view, Banner banner, ImageView imageView,
            ImageView imageView2, ImageView imageView3, ImageView imageView4, View view2, ImageView imageView5,
            ImageView imageView6, ImageView imageView7, LinearLayout layout) {
        super(bindingComponent, 0, view);
        this.banner = banner;
        this.leftIcon = imageView;
        this.topIcon = imageView2;
        this.rightIcon = imageView3;
        this.bottomIcon = imageView4;
        this.divider = view2;
        this.shadowImage = imageView5;
        this.cornerImage = imageView6;
        this.badgeImage = imageView7;
        this.container = layout;
    }
}
