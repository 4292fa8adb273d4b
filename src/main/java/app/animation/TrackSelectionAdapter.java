/*
 * Lists player tracks for a PlayerControlView in one of two modes. Mode 0 writes a summary of the
 * current track selection into the settings adapter's second subtext. Mode 1 shows a row's divider
 * when its track's group.e entry is true, and swaps the control's R image and description
 * depending on whether any track has that entry set. In mode 1 list position i shows tracks entry
 * i - 1, so position 0 gets only the base binding.
 */
package app.animation;

import android.widget.ImageView;

import androidx.media3.ui.PlayerControlView;

import com.bestsleeptrack.clockapp.R;
import com.google.common.collect.d2_2;

import q1.b1_2;
import q1.r1_2;

public final class TrackSelectionAdapter extends BaseTrackAdapter {
    public int mode;
    public final PlayerControlView playerView;

    /**
     * The mode is 1 only when i is 1; any other value gives mode 0, and i2 has no effect on it.
     */
    public TrackSelectionAdapter(PlayerControlView playerControlView, int i, int i2) {
        this(playerControlView, i == 1 ? 1 : 0);
    }

    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.r1_2 holder, int i) {
        // Both modes bind through bindItem, which applies the behavior for each mode.
        switch (this.mode) {
            case 1:
                bindItem((TrackViewHolder) holder, i);
                return;
            default:
                bindItem((TrackViewHolder) holder, i);
                return;
        }
    }

    @Override
    public final void bindItem(TrackViewHolder trackViewHolder, int i) {
        switch (this.mode) {
            case 1:
                super.bindItem(trackViewHolder, i);
                if (i > 0) {
                    TrackItem trackItem = (TrackItem) this.tracks.get(i - 1);
                    // Visibility 0 is VISIBLE and 4 is INVISIBLE, so the divider keeps its space
                    // when the flag is false.
                    trackViewHolder.divider.setVisibility(trackItem.group.e[trackItem.trackIndex] ? 0 : 4);
                    return;
                }
                return;
            default:
                super.bindItem(trackViewHolder, i);
                return;
        }
    }

    public TrackSelectionAdapter(PlayerControlView playerControlView, int i) {
        super(playerControlView);
        this.mode = i;
        this.playerView = playerControlView;
    }

    /**
     * Returns true as soon as one listed track's group.b is a key in parameters.U; an empty track
     * list gives false.
     */
    public final boolean hasSelectedTrackIn(r1_2 parameters) {
        for (int i = 0; i < this.tracks.size(); i++) {
            if (parameters.U.containsKey(((TrackItem) this.tracks.get(i)).group.b)) {
                return true;
            }
        }
        return false;
    }

    public final void setTracks(d2_2 tracks) {
        boolean z;
        switch (this.mode) {
            case 0:
                // The tracks are stored first because hasSelectedTrackIn reads this.tracks, not
                // the argument.
                this.tracks = tracks;
                b1_2 player = this.playerView.C0;
                // getClass throws NullPointerException if C0 is null, before A0 is called.
                player.getClass();
                r1_2 parameters = player.A0();
                boolean isEmpty = tracks.isEmpty();
                PlayerControlView playerControlView = this.playerView;
                SettingsMenuAdapter settingsAdapter = playerControlView.f;
                if (isEmpty) {
                    String string = playerControlView.getResources().getString(R.string.exo_track_selection_none);
                    settingsAdapter.subTexts[1] = string;
                    return;
                } else if (hasSelectedTrackIn(parameters)) {
                    // The first track whose e entry is set supplies the label; if no track has it
                    // set, subTexts[1] keeps its previous value.
                    for (int i = 0; i < tracks.d; i++) {
                        TrackItem trackItem = (TrackItem) tracks.get(i);
                        if (trackItem.group.e[trackItem.trackIndex]) {
                            settingsAdapter.subTexts[1] = trackItem.label;
                            return;
                        }
                    }
                    return;
                } else {
                    // No listed group appears in U, so the auto label is shown.
                    String autoLabel = playerControlView.getResources().getString(R.string.exo_track_selection_auto);
                    settingsAdapter.subTexts[1] = autoLabel;
                    return;
                }
            default:
                // Scans for any track whose e entry is set and stops at the first hit.
                int index = 0;
                while (true) {
                    if (index >= tracks.d) {
                        z = false;
                        break;
                    } else if (((TrackItem) tracks.get(index)).group.e[((TrackItem) tracks.get(index)).trackIndex]) {
                        z = true;
                        break;
                    } else {
                        index++;
                    }
                }
                ImageView imageView = this.playerView.R;
                if (imageView != null) {
                    // u0 and w0 are used when such a track exists, v0 and x0 otherwise; with no R
                    // view only the tracks are stored.
                    imageView.setImageDrawable(z ? this.playerView.u0 : this.playerView.v0);
                    this.playerView.R.setContentDescription(z ? this.playerView.w0 : this.playerView.x0);
                }
                this.tracks = tracks;
                return;
        }
    }
}
