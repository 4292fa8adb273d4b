/*
 * Abstract binding base for a video detail layout that holds eleven views for subclasses to fill
 * from their layouts. Among them are a media3 PlayerView inside a player container, cover,
 * thumbnail, play and share images, and bold title and description text.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import com.example.mysleep.view.BoldTextView;

public abstract class VideoDetailBinding extends androidx.databinding.k_2 {

    // views
    public final ImageView coverImage;
    public final ImageView thumbImage;
    public final ImageView playImage;
    public final ImageView shareImage;
    public final LinearLayout infoLayout;
    public final ConstraintLayout topLayout;
    public final ConstraintLayout bottomLayout;
    public final LinearLayout playerContainer;
    public final PlayerView playerView;
    public final BoldTextView titleView;
    public final BoldTextView descView;


    /**
     * The argument order matches the field order, so a subclass must pass each view in this exact
     * position, since the parameter types alone do not tell the four ImageViews or the two
     * ConstraintLayouts apart.
     */
    public VideoDetailBinding(Object _bindingComponent, View _root, ImageView coverImage, ImageView thumbImage, ImageView playImage, ImageView shareImage, LinearLayout infoLayout, ConstraintLayout topLayout, ConstraintLayout bottomLayout, LinearLayout playerContainer, PlayerView playerView, BoldTextView titleView, BoldTextView descView) {
        super(_bindingComponent, 0, _root);
        this.coverImage = coverImage;
        this.thumbImage = thumbImage;
        this.playImage = playImage;
        this.shareImage = shareImage;
        this.infoLayout = infoLayout;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.playerContainer = playerContainer;
        this.playerView = playerView;
        this.titleView = titleView;
        this.descView = descView;
    }
}
