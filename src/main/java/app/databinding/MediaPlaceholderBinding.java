/*
 * Abstract holder that takes a placeholder ImageView, a LottieAnimationView and a media3
 * PlayerView from its subclass and exposes them as final fields. It adds no binding logic of its
 * own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class MediaPlaceholderBinding extends androidx.databinding.k_2 {

  public final ImageView ivPlaceholder;

  public final LottieAnimationView lottieView;

  public final PlayerView playerView;

  public MediaPlaceholderBinding(Object _bindingComponent, View _root,
      ImageView ivPlaceholder, LottieAnimationView lottieView,
      PlayerView playerView) {
    // The views are stored exactly as passed, with no null checks.
    super(_bindingComponent, 0, _root);
    this.ivPlaceholder = ivPlaceholder;
    this.lottieView = lottieView;
    this.playerView = playerView;
  }
}
