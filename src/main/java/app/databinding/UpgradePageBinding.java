/*
 * Abstract holder for an upgrade page layout. It exposes as final fields the page's buttons, two
 * product blocks with their period, title and description texts, the badge, time and other
 * layouts, the animation views and the price views. The constructor takes 24 views in a fixed
 * order and stores each in the field of the same name, with no binding logic.
 * UpgradePageBindingImpl supplies the views from its slot array.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.example.mysleep.view.BoldTextView;

public abstract class UpgradePageBinding extends androidx.databinding.k_2 {

  public final TextView btnOk;

  public final ImageView ivAnim;

  public final ImageView ivClose;

  /**
   * Typed as plain View, so the subclass may pass any view class for the two point markers.
   */
  public final View ivPoint;

  public final View ivPoint2;

  public final LinearLayout layoutBadge;

  public final ConstraintLayout layoutContent;

  public final LinearLayout layoutProduct1;

  public final LinearLayout layoutProduct2;

  public final LinearLayout layoutTime;

  public final LinearLayout layoutUserBuy;

  public final LinearLayout layoutUserBuy2;

  public final LottieAnimationView lottieView;

  public final TextView tvBtn;

  public final TextView tvConvertPeriod;

  public final BoldTextView tvConvertPrice;

  public final TextView tvDesc1;

  public final TextView tvDesc2;

  /**
   * Declared between tvDesc2 and tvJust, but it arrives as the twenty-second constructor argument,
   * after tvPeriod2.
   */
  public final TextView tvUnderlined;

  public final TextView tvJust;

  public final TextView tvPeriod1;

  public final TextView tvPeriod2;

  public final TextView tvTitle1;

  public final TextView tvTitle2;

  /**
   * The parameter order differs from the field order, with tvJust, tvPeriod1 and tvPeriod2 coming
   * before tvUnderlined. Views bind by position, so a subclass must pass them in exactly this
   * order.
   */
  public UpgradePageBinding(Object _bindingComponent, View _root, TextView btnOk,
      ImageView ivAnim, ImageView ivClose, View ivPoint,
      View ivPoint2, LinearLayout layoutBadge,
      ConstraintLayout layoutContent,
      LinearLayout layoutProduct1, LinearLayout layoutProduct2,
      LinearLayout layoutTime, LinearLayout layoutUserBuy,
      LinearLayout layoutUserBuy2,
      LottieAnimationView lottieView, TextView tvBtn,
      TextView tvConvertPeriod,
      BoldTextView tvConvertPrice, TextView tvDesc1,
      TextView tvDesc2, TextView tvJust,
      TextView tvPeriod1, TextView tvPeriod2,
      TextView tvUnderlined, TextView tvTitle1,
      TextView tvTitle2) {
    super(_bindingComponent, 0, _root);
    this.btnOk = btnOk;
    this.ivAnim = ivAnim;
    this.ivClose = ivClose;
    this.ivPoint = ivPoint;
    this.ivPoint2 = ivPoint2;
    this.layoutBadge = layoutBadge;
    this.layoutContent = layoutContent;
    this.layoutProduct1 = layoutProduct1;
    this.layoutProduct2 = layoutProduct2;
    this.layoutTime = layoutTime;
    this.layoutUserBuy = layoutUserBuy;
    this.layoutUserBuy2 = layoutUserBuy2;
    this.lottieView = lottieView;
    this.tvBtn = tvBtn;
    this.tvConvertPeriod = tvConvertPeriod;
    this.tvConvertPrice = tvConvertPrice;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvJust = tvJust;
    this.tvPeriod1 = tvPeriod1;
    this.tvPeriod2 = tvPeriod2;
    this.tvUnderlined = tvUnderlined;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }
}
