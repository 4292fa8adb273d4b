/*
 * Abstract holder for an audio row's views: a cover image, a player ConstraintLayout and two text
 * views, plus an AudioInfo field that this constructor does not assign.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.common.bean.AudioInfo;
import com.example.mysleep.view.NetworkImageView;

import androidx.databinding.ViewDataBinding;

public abstract class AudioItemBinding extends androidx.databinding.k_2 {
    public final NetworkImageView coverImage;
    public final ConstraintLayout playerLayout;
    public final TextView tvArtist;
    public final TextView tvTitle;
    public AudioInfo mData;

    /**
     * The first TextView argument becomes tvTitle and the second tvArtist, so swapping them at a
     * call site swaps the labels without a compile error.
     */
    public AudioItemBinding(Object _bindingComponent, View _root, NetworkImageView networkImageView, ConstraintLayout constraintLayout, TextView textView, TextView textView2) {
        super(_bindingComponent, 0, _root);
        this.coverImage = networkImageView;
        this.playerLayout = constraintLayout;
        this.tvTitle = textView;
        this.tvArtist = textView2;
    }
}
