/*
 * Holds the cover image, root layout and two text views of an audio list item, plus an AudioInfo
 * slot that subclasses fill and read when binding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.common.bean.AudioInfo;
import com.example.mysleep.view.NetworkImageView;

public abstract class AudioItemBaseBinding extends androidx.databinding.k_2 {

    public final NetworkImageView ivCover;
    public final ConstraintLayout layoutRoot;
    public final TextView tvName;
    public final TextView tvDuration;

    /**
     * Stays null until a subclass assigns it, as AudioPicItemBinding.o() does for variable id 2.
     */
    public AudioInfo audioInfo;

    public AudioItemBaseBinding(Object obj, View view, NetworkImageView ivCover, ConstraintLayout layoutRoot, TextView tvName, TextView tvDuration) {
        super(obj, 0, view);
        this.ivCover = ivCover;
        this.layoutRoot = layoutRoot;
        this.tvName = tvName;
        this.tvDuration = tvDuration;
    }
}
