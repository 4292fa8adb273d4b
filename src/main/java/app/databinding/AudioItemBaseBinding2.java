/*
 * Holds the views of an audio item: a divider, a constraint root and title and description texts,
 * plus an AudioInfo value. The constructor stores the views once, and only audioInfo can change
 * afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.common.bean.AudioInfo;

public abstract class AudioItemBaseBinding2 extends androidx.databinding.k_2 {

    @NonNull
    public final View divider;

    @NonNull
    public final ConstraintLayout layoutRoot;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvTitle;

    /**
     * Not final and not set by the constructor, so it stays null until assigned.
     */
    public AudioInfo audioInfo;

    public AudioItemBaseBinding2(Object obj, View view, View view2, ConstraintLayout constraintLayout, TextView textView, TextView textView2) {
        super(obj, 0, view);
        this.divider = view2;
        this.layoutRoot = constraintLayout;
        this.tvTitle = textView;
        this.tvDesc = textView2;
    }
}
