/*
 * Forwards checked-state changes from a CompoundButton to the listener held in a Chip's D field.
 * The index stored at construction is switched on in onCheckedChanged, and every index reaches the
 * same forwarding branch.
 */
package app.task;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

/**
 * Material Chip's checked-change proxy (its private listener field) that the shrinker merged into
 * CheckedChangeHandler as its default mode, moved out of it: the library's own, nothing of the app
 * passes that mode. It stays out of the build (see pom.xml).
 */
public final class CheckedChangeHandlerMerged implements CompoundButton.OnCheckedChangeListener {
    public final int index;
    /**
     * Must be a Chip, or the cast in onCheckedChanged throws ClassCastException.
     */
    public final Object activity;

    /**
     * The arguments come as callback, then index, the reverse of the field order.
     */
    public CheckedChangeHandlerMerged(Object callback, int i) {
        this.index = i;
        this.activity = callback;
    }

    @Override
    public final void onCheckedChanged(CompoundButton view, boolean z) {
        int i2 = this.index;
        Object obj = this.activity;
        switch (i2) {
            default:
                // Any other index forwards to the chip's own listener, if one is set, passing the
                // original view through.
                Chip chip = (Chip) obj;
                // The chip's listener is read on every event, so a listener set or cleared later
                // takes effect.
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = chip.D;
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(view, z);
                    return;
                }
                return;
        }
    }
}
