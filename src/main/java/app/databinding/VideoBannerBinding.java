/*
 * Abstract base holding a cover image, a media3 PlayerView, a title and a bold subtitle for a
 * video banner. It passes 0 to the superclass constructor and only stores the views a subclass
 * supplies.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.media3.ui.PlayerView;

import com.example.mysleep.view.BoldTextView;

public abstract class VideoBannerBinding extends androidx.databinding.k_2 {

  public final ImageView coverImage;
  public final TextView titleText;
  public final BoldTextView subtitleText;
  public final PlayerView videoPlayer;

  public VideoBannerBinding(Object _bindingComponent, View _root, ImageView coverImage,
      PlayerView videoPlayer, TextView titleText, BoldTextView subtitleText) {
    super(_bindingComponent, 0, _root);
    this.coverImage = coverImage;
    this.videoPlayer = videoPlayer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
