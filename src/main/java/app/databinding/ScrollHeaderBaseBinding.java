/*
 * Keeps final references to six views, each set once in the constructor; the class holds no other
 * state.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.example.mysleep.view.HeaderScrollView;

/**
 * Base binding for a page with a scrolling header, an OK button, an arrow layout, an animation, a
 * list and a bottom text.
 */
public abstract class ScrollHeaderBaseBinding extends androidx.databinding.k_2 {

    @NonNull
    public final HeaderScrollView scrollView;

    @NonNull
    public final LinearLayout layoutArrow;

    /**
     * Typed as a LinearLayout, not a Button.
     */
    @NonNull
    public final LinearLayout btnOk;

    @NonNull
    public final LottieAnimationView lottieView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvBottom;

    /**
     * Arguments arrive as btnOk, layoutArrow, lottieView, recyclerView, scrollView and tvBottom,
     * which differs from the field order. btnOk and layoutArrow share a type, so swapping them
     * compiles but binds the wrong layouts.
     */
    public ScrollHeaderBaseBinding(Object obj, View view, LinearLayout btnOk, LinearLayout layoutArrow, LottieAnimationView lottieView, RecyclerView recyclerView, HeaderScrollView scrollView, TextView tvBottom) {
        super(obj, 0, view);
        this.btnOk = btnOk;
        this.layoutArrow = layoutArrow;
        this.lottieView = lottieView;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.tvBottom = tvBottom;
    }
}
