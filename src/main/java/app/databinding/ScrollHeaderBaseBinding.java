package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.example.mysleep.view.HeaderScrollView;

/**
 * Base binding for a page with a scrolling header, top and content layouts, an animation, a list
 * and a title.
 */
public abstract class ScrollHeaderBaseBinding extends androidx.databinding.k_2 {

    @NonNull
    public final HeaderScrollView headerScroll;

    @NonNull
    public final LinearLayout layoutContent;

    @NonNull
    public final LinearLayout layoutTop;

    @NonNull
    public final LottieAnimationView lottieView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvTitle;

    /**
     * The two LinearLayouts arrive as top first and then content.
     */
    public ScrollHeaderBaseBinding(Object obj, View view, LinearLayout linearLayout, LinearLayout linearLayout2, LottieAnimationView lottieAnimationView, RecyclerView recyclerView, HeaderScrollView headerScrollView, TextView textView) {
        super(obj, 0, view);
        this.layoutTop = linearLayout;
        this.layoutContent = linearLayout2;
        this.lottieView = lottieAnimationView;
        this.recyclerView = recyclerView;
        this.headerScroll = headerScrollView;
        this.tvTitle = textView;
    }
}
