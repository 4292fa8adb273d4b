/*
 * Holds a title text, an OK button, the layoutBlocking constraint layout and a Lottie animation
 * view. All four are final and fixed by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

public abstract class BlockingButtonBaseBinding extends androidx.databinding.k_2 {

    @NonNull
    public final Button btnOk;

    @NonNull
    public final ConstraintLayout layoutBlocking;

    @NonNull
    public final  LottieAnimationView lottieView;

    @NonNull
    public final TextView tvTitle;

    /**
     * Arguments arrive as text, button, layout, animation, which differs from the order of the
     * field declarations.
     */
    public BlockingButtonBaseBinding(Object obj, View view, TextView textView, Button button, ConstraintLayout constraintLayout, LottieAnimationView lottieAnimationView) {
        super(obj, 0, view);
        this.tvTitle = textView;
        this.btnOk = button;
        this.layoutBlocking = constraintLayout;
        this.lottieView = lottieAnimationView;
    }
}
