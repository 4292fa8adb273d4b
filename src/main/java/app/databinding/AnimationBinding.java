/*
 * Holds eight view references for a layout with three images, a Lottie animation view, a progress
 * image, a title and a description. Subclasses hand them in once and they are never reassigned.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.example.mysleep.view.ProgressImageView;

public abstract class AnimationBinding extends androidx.databinding.k_2 {
  // views
  public final ImageView imageView1;
  public final ImageView imageView2;
  public final ImageView imageView3;
  public final LottieAnimationView ivLoadBall;
  public final ConstraintLayout mainContent;
  public final ProgressImageView progressBar;
  public final TextView tvDesc;
  public final TextView tvTitle;

  /**
   * Passes 0 to the parent constructor ahead of the root. Each view argument is stored as given,
   * with no null check or tag change.
   */
  public AnimationBinding(Object _bindingComponent, View _root,
     ImageView imageView1, ImageView imageView2, ImageView imageView3,
        LottieAnimationView ivLoadBall, ConstraintLayout mainContent,
        ProgressImageView progressBar, TextView tvDesc, TextView tvTitle) {
    super(_bindingComponent,0, _root);
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.ivLoadBall = ivLoadBall;
    this.mainContent = mainContent;
    this.progressBar = progressBar;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

}
