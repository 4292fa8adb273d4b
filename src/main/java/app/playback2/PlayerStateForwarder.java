/*
 * Maps an event id to one Listener callback and takes its argument from the referenced
 * PlayerState. The values are read when invoke runs, not when the forwarder is built.
 */
package app.playback2;

import events.ObjectConsumer;
import player.Listener;

// dispatch that forwards a player's state change
public final class PlayerStateForwarder implements ObjectConsumer {
    public final int eventId;
    public final PlayerState source;

    /**
     * The constructor takes source before eventId, which is the reverse of the field order.
     */
    public PlayerStateForwarder(PlayerState source, int eventId) {
        this.eventId = eventId;
        this.source = source;
    }
    @Override
    public void invoke(Object obj) {
        switch (eventId) {
            case 0:
                ((Listener) obj).onSuppressionReasonChanged(source.suppressionReason);
                break;
            case 1:
                ((Listener) obj).onIsPlayingChanged(source.isPlaying());
                break;
            case 2:
                ((Listener) obj).onParametersChanged(source.parameters);
                break;
            case 3:
                ((Listener) obj).onErrorChanged(source.error);
                break;
            // Ids 3 and 4 both read source.error but call different callbacks: onErrorChanged for
            // 3 and onError for 4.
            case 4:
                ((Listener) obj).onError(source.error);
                break;
            case 5:
                ((Listener) obj).onTracksChanged(source.selection.tracks);
                break;
            // Id 6 reports the same loading flag through onLoadingChanged and then
            // onIsLoadingChanged.
            case 6:
                Listener listener = (Listener) obj;
                listener.onLoadingChanged(source.loading);
                listener.onIsLoadingChanged(source.loading);
                break;
            case 7:
                Listener suspReasonListener = (Listener) obj;
                boolean playing = source.playWhenReady;
                suspReasonListener.onStateChanged(source.playbackState, playing);
                break;
            // Any id outside 0 to 7 falls through to onPlaybackStateChanged.
            default:
                ((Listener) obj).onPlaybackStateChanged(source.playbackState);
                break;
        }
    }
}
