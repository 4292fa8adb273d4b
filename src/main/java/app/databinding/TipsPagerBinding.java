/*
 * Abstract binding base for a tips screen. It holds a FrameLayout, the included player layout's
 * AnimationBinding, a ConstraintLayout, a TextView and a ViewPager2, all final and set once in the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

public abstract class TipsPagerBinding extends androidx.databinding.k_2 {
    public final FrameLayout frameRoot;

    public final AnimationBinding playerInclude;

    public final ConstraintLayout contentLayout;

    public final TextView tipsText;

    public final ViewPager2 tipsPager;

    public TipsPagerBinding(Object obj, View view, FrameLayout frameLayout, AnimationBinding animationBinding, ConstraintLayout constraintLayout, TextView textView,
            ViewPager2 viewPager2) {
        super(obj, 1, view);
        this.frameRoot = frameLayout;
        this.playerInclude = animationBinding;
        this.contentLayout = constraintLayout;
        this.tipsText = textView;
        this.tipsPager = viewPager2;
    }
}
