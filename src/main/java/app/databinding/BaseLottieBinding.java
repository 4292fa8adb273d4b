/*
 * Abstract holder for a layout built around a LottieAnimationView, with an included sub-binding,
 * three image views, a LinearLayout and eight text views. All of them sit in final fields set once
 * by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.k_2;

import com.airbnb.lottie.LottieAnimationView;

public abstract class BaseLottieBinding extends k_2 {

    public final LottieAnimationView animationView;

    public final IncludedLayoutBinding includedLayout;

    public final ImageView ivArrow;

    public final ImageView ivLogo;

    public final ImageView ivCheck;

    public final LinearLayout layoutContent;

    public final TextView tvTitle;

    public final TextView tvSubtitle;

    public final TextView tvDescription;

    public final TextView tvLabelOne;

    public final TextView tvLabelTwo;

    public final TextView tvLabelThree;

    public final TextView tvValueOne;

    public final TextView tvValueTwo;

    /**
     * Views are stored by argument position, not by parameter name. The LottieAnimationView
     * arrives as includedLayout and goes to animationView, the IncludedLayoutBinding arrives as
     * lottieView, and the eight text views fill tvTitle through tvValueTwo in the order given.
     * This constructor passes 1 to the superclass where the sibling holders pass 0.
     */
    public BaseLottieBinding(Object bindingComponent, View root, LottieAnimationView includedLayout, IncludedLayoutBinding lottieView, ImageView ivArrow, ImageView ivLogo, ImageView frameWrapper, LinearLayout progressBar, TextView webView, TextView tvProgress, TextView layoutLoading, TextView layoutFeedback, TextView v7, TextView tvCustom, TextView layoutFailed, TextView btnSignIn) {
        super(bindingComponent, 1, root);
        this.animationView = includedLayout;
        this.includedLayout = lottieView;
        this.ivArrow = ivArrow;
        this.ivLogo = ivLogo;
        this.ivCheck = frameWrapper;
        this.layoutContent = progressBar;
        this.tvTitle = webView;
        this.tvSubtitle = tvProgress;
        this.tvDescription = layoutLoading;
        this.tvLabelOne = layoutFeedback;
        this.tvLabelTwo = v7;
        this.tvLabelThree = tvCustom;
        this.tvValueOne = layoutFailed;
        this.tvValueTwo = btnSignIn;
    }
}
