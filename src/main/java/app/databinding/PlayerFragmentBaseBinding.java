/*
 * Holds thirteen views of a player screen: an OK button, six image views, two Lottie animations, a
 * media3 PlayerControlView and three texts for the music name, the music group and the timer. All
 * are final and set once by the constructor, and the class keeps no other state.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.media3.ui.PlayerControlView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class PlayerFragmentBaseBinding extends androidx.databinding.k_2 {

    @NonNull
    public final Button btnOk;

    @NonNull
    public final ImageView ivFavor;

    @NonNull
    public final ImageView ivList;

    @NonNull
    public final ImageView ivNext;

    @NonNull
    public final ImageView ivPicture;

    @NonNull
    public final ImageView ivPref;

    @NonNull
    public final LottieAnimationView lottieStatus;

    @NonNull
    public final ImageView ivTimer;

    @NonNull
    public final LottieAnimationView lottieView;

    @NonNull
    public final PlayerControlView playerControlView;

    @NonNull
    public final TextView tvMusicGroup;

    @NonNull
    public final TextView tvMusicName;

    @NonNull
    public final TextView tvTimer;

    /**
     * Parameters are positional and several share a type. The ImageViews go to ivFavor, ivList,
     * ivNext, ivPicture and ivPref, then ivTimer after lottieStatus, so swapping two arguments of
     * the same type compiles but binds the wrong view.
     */
    public PlayerFragmentBaseBinding(Object obj, View view, Button button, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, LottieAnimationView lottieAnimationView, ImageView imageView6, LottieAnimationView lottieAnimationView2, PlayerControlView playerControlView, TextView textView, TextView textView2, TextView textView3) {
        super(obj, 0, view);
        this.btnOk = button;
        this.ivFavor = imageView;
        this.ivList = imageView2;
        this.ivNext = imageView3;
        this.ivPicture = imageView4;
        this.ivPref = imageView5;
        this.lottieStatus = lottieAnimationView;
        this.ivTimer = imageView6;
        this.lottieView = lottieAnimationView2;
        this.playerControlView = playerControlView;
        this.tvMusicGroup = textView;
        this.tvMusicName = textView2;
        this.tvTimer = textView3;
    }
}
