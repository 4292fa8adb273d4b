/*
 * Holds the title, root, play, delete and check icons, the selection switch and the duration text
 * of a sleep sound row, with a SleepSound slot for the bound item. bindView() gets an instance for
 * a view of the item_analyze_sleep_sound layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bestsleeptrack.clockapp.R;

import app.sleep2.SleepSound;

public abstract class SleepSoundItemBaseBinding extends androidx.databinding.k_2 {

    public final TextView tvTitle;
    public final ConstraintLayout layoutRoot;
    public final ImageView ivPlay;
    public final ImageView ivDelete;
    public final ImageView ivCheck;
    public final SwitchCompat swSelected;
    public final TextView tvDuration;

    public SleepSound item;

    public SleepSoundItemBaseBinding(Object obj, View view, TextView tvTitle, ConstraintLayout layoutRoot,
                                     ImageView ivPlay, ImageView ivDelete, ImageView ivCheck, SwitchCompat swSelected,
                                     TextView tvDuration) {
        // Passes 1 as the middle argument, where the other base bindings here pass 0.
        super(obj, 1, view);
        this.tvTitle = tvTitle;
        this.layoutRoot = layoutRoot;
        this.ivPlay = ivPlay;
        this.ivDelete = ivDelete;
        this.ivCheck = ivCheck;
        this.swSelected = swSelected;
        this.tvDuration = tvDuration;
    }

    public static SleepSoundItemBaseBinding bindView(final View view) {
        // The result of d_2.b for this view and layout id is cast to this type, so a result of
        // another type throws ClassCastException.
        return (SleepSoundItemBaseBinding) androidx.databinding.d_2.b(view, R.layout.item_analyze_sleep_sound);
    }
}
