/*
 * Holds the views of an audio list item, each final and assigned once by the constructor, plus an
 * AudioInfo slot for the item's data. It hands the root view to the k_2 superclass with 0 as the
 * middle argument.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.common.bean.AudioInfo;

public abstract class AudioItemBinding6 extends androidx.databinding.k_2 {

    /**
     * Unlike the view fields this is not final, and nothing shown here assigns it, so it stays
     * null until other code sets it.
     */
    public AudioInfo mAudioInfo;

    public final ImageView ivCover;

    public final ImageView ivArrow;

    public final View divider;

    public final ConstraintLayout rootLayout;

    public final TextView tvTitle;

    public final TextView tvDesc;

    public AudioItemBinding6(Object obj, View view, ImageView ivCover, ImageView ivArrow, View divider, ConstraintLayout rootLayout, TextView tvTitle, TextView tvDesc) {
        super(obj, 0, view);
        this.ivCover = ivCover;
        this.ivArrow = ivArrow;
        this.divider = divider;
        this.rootLayout = rootLayout;
        this.tvTitle = tvTitle;
        this.tvDesc = tvDesc;
    }
}
