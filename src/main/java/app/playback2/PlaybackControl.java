/*
 * Exposes the current position in microseconds, plus reading and replacing playback parameters.
 */
package app.playback2;

import player.PlaybackParameters;

public interface PlaybackControl {
    long getPositionUs();

    PlaybackParameters getPlaybackParameters();
    void setPlaybackParameters(PlaybackParameters speed);

}
