/*
 * Holds the wake-up screen's later button, background image, description text, video PlayerView
 * and a nested ImageGroupBinding for the mood choice, all final. It passes 1 as the middle k_2
 * constructor argument.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.media3.ui.PlayerView;

public abstract class WakeupVideoBinding extends androidx.databinding.k_2 {

    public final Button btnLater;

    /**
     * Unlike the other fields this is a binding object, and WakeupVideoBindingImpl forwards its
     * own h(), g(), c() and n() work to it.
     */
    public final ImageGroupBinding includeChoiceMood;

    public final ImageView ivWakeupBg;

    public final TextView tvDesc;

    public final PlayerView videoView;

    public WakeupVideoBinding(Object obj, View view, Button btnLater, ImageGroupBinding includeChoiceMood, ImageView ivWakeupBg, TextView tvDesc, PlayerView videoView) {
        super(obj, 1, view);
        this.btnLater = btnLater;
        this.includeChoiceMood = includeChoiceMood;
        this.ivWakeupBg = ivWakeupBg;
        this.tvDesc = tvDesc;
        this.videoView = videoView;
    }

}
