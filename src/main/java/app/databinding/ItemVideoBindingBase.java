/*
 * Holds a title TextView and a media3 PlayerView for a video item. Subclasses supply both views,
 * and bind returns the typed binding for an item view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.media3.ui.PlayerView;

import com.bestsleeptrack.clockapp.R;

public abstract class ItemVideoBindingBase extends androidx.databinding.k_2 {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final PlayerView videoPlayer;

    public ItemVideoBindingBase(Object obj, View view, TextView textView, PlayerView playerView) {
        super(obj, 0, view);
        this.titleText = textView;
        this.videoPlayer = playerView;
    }

    @NonNull
    public static ItemVideoBindingBase bind(@NonNull View view) {
        // The cast throws if the result for R.layout.item_video is a different binding type.
        return (ItemVideoBindingBase) androidx.databinding.d_2.b(view, R.layout.item_video);
    }
}
