/*
 * Listens to an ExoPlayer's events in order to log them, measure how long each audio item was
 * actually heard, and pass play, pause, seek and transition outcomes to the PlayerService held in
 * the service field. Heard time is kept as a running total plus the player position where the
 * current span began. A span is closed on pause and on a seek within the same item, and the total
 * is reported to analytics and reset when the item is left. playAudio loads a single looping item
 * and sets a flag so that the next ready state starts playback. The player and service fields are
 * set from outside; until then most callbacks only log.
 */
package app.playback;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import analytics.Analytics;
import app.actions2.ActionCallback;


import com.example.common.bean.AudioInfo;
import com.example.mysleep.service.PlayerService;

import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.source.MediaSource;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.premium2.AlarmHelper;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.text.StringsKt;

public final class PlaybackListener implements Player.Listener {

    public final String tag = PlaybackListener.class.getSimpleName();
    /**
     * Separate tag for the per-event dump in onEvents, so that verbose output can be filtered
     * apart from the other log lines.
     */
    public final String eventTag = PlaybackListener.class.getSimpleName() + "_event";

    /**
     * Player position in ms where the current listening span began; reportAudioPlayed sets it back
     * to 0.
     */
    public long lastPlayTime;
    /**
     * Milliseconds heard of the current item, summed over closed spans; it is cleared after each
     * report.
     */
    public long totalPlayTime;
    public ExoPlayer player;
    /**
     * Every use casts this to PlayerService, so it must hold a PlayerService whenever it is set;
     * while it is null, nothing is passed on to the service.
     */
    public PlayerCallback service;
    public final Context context;
    /**
     * Built from the service context on first use and then reused for every media source this
     * listener and PlayAudioCoroutine create.
     */
    public final Lazy mediaSourceFactory;
    /**
     * Set when a new item is prepared, so the first ready state after it starts playback once.
     */
    private boolean pendingAutoPlay;

    public PlaybackListener(PlayerService playerService) {
        Intrinsics.checkNotNullParameter(playerService, "context");
        this.context = playerService;
        this.mediaSourceFactory = LazyKt.lazy(() -> new DefaultMediaSourceFactory(context));
    }

    @Override
    public final void onEvents(Player player, Player.Events events) {
        Intrinsics.checkNotNullParameter(player, "player");
        MediaItem currentMediaItem = player.getCurrentMediaItem();
        MediaItem.LocalConfiguration localConfiguration = currentMediaItem != null ? currentMediaItem.localConfiguration : null;
        Uri uri = localConfiguration != null ? localConfiguration.uri : null;
        String path = uri != null ? uri.getPath() : null;
        String str = path != null ? path : "--";
        StringBuffer stringBuffer = new StringBuffer(str);
        Player.Events flags = events;
        int size = flags.size();
        for (int i = 0; i < size; i++) {
            int i2 = flags.get(i);
            stringBuffer.append("   ");
            String str2 = null;
            switch (i2) {
                case 0:
                    str2 = "=EVENT_TIMELINE_CHANGED";
                    break;
                case 1:
                    str2 = "=EVENT_MEDIA_ITEM_TRANSITION";
                    break;
                case 2:
                    str2 = "=EVENT_TRACKS_CHANGED";
                    break;
                case 3:
                    str2 = "=EVENT_IS_LOADING_CHANGED";
                    break;
                case 4:
                    str2 = "=EVENT_PLAYBACK_STATE_CHANGED";
                    break;
                case 5:
                    str2 = "=EVENT_PLAY_WHEN_READY_CHANGED";
                    break;
                case 6:
                    str2 = "=EVENT_PLAYBACK_SUPPRESSION_REASON_CHANGED";
                    break;
                case 7:
                    str2 = "=EVENT_IS_PLAYING_CHANGED";
                    break;
                case 8:
                    str2 = "=EVENT_REPEAT_MODE_CHANGED";
                    break;
                case 9:
                    str2 = "=EVENT_SHUFFLE_MODE_ENABLED_CHANGED";
                    break;
                case 10:
                    str2 = "=EVENT_PLAYER_ERROR";
                    break;
                case 11:
                    str2 = "=EVENT_POSITION_DISCONTINUITY";
                    break;
                case 12:
                    str2 = "=EVENT_PLAYBACK_PARAMETERS_CHANGED";
                    break;
                case 13:
                    str2 = "=EVENT_AVAILABLE_COMMANDS_CHANGED";
                    break;
                case 14:
                    str2 = "=EVENT_MEDIA_METADATA_CHANGED";
                    break;
                case 15:
                    str2 = "=EVENT_PLAYLIST_METADATA_CHANGED";
                    break;
                case 16:
                    str2 = "=EVENT_SEEK_BACK_INCREMENT_CHANGED";
                    break;
                case 17:
                    str2 = "=EVENT_SEEK_FORWARD_INCREMENT_CHANGED";
                    break;
                case 18:
                    str2 = "=EVENT_MAX_SEEK_TO_PREVIOUS_POSITION_CHANGED";
                    break;
                case 19:
                    str2 = "=EVENT_TRACK_SELECTION_PARAMETERS_CHANGED";
                    break;
                case 20:
                    str2 = "=EVENT_AUDIO_ATTRIBUTES_CHANGED";
                    break;
                case 21:
                    str2 = "=EVENT_AUDIO_SESSION_ID";
                    break;
                case 22:
                    str2 = "=EVENT_VOLUME_CHANGED";
                    break;
                case 23:
                    str2 = "=EVENT_SKIP_SILENCE_ENABLED_CHANGED";
                    break;
                case 24:
                    str2 = "=EVENT_SURFACE_SIZE_CHANGED";
                    break;
                case 25:
                    str2 = "=EVENT_VIDEO_SIZE_CHANGED";
                    break;
                case 26:
                    str2 = "=EVENT_RENDERED_FIRST_FRAME";
                    break;
                case 27:
                    str2 = "=EVENT_CUES";
                    break;
                case 28:
                    str2 = "=EVENT_METADATA";
                    break;
                case 29:
                    str2 = "=EVENT_DEVICE_INFO_CHANGED";
                    break;
                case 30:
                    str2 = "=EVENT_DEVICE_VOLUME_CHANGED";
                    break;
            }
            // A flag with no name in the switch, such as any code above 30, is logged as 'unknown'
            // followed by its number.
            stringBuffer.append(str2 != null ? i2 + str2 : "unknown " + i2);
        }
        Log.i(this.eventTag, "onEvents: " + ((Object) stringBuffer));
    }

    @Override
    public final void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int i) {
        Intrinsics.checkNotNullParameter(oldPosition, "oldPosition");
        Intrinsics.checkNotNullParameter(newPosition, "newPosition");
        StringBuilder sb = new StringBuilder("onPositionDiscontinuity: ");
        MediaItem oldItem = oldPosition.mediaItem;
        MediaMetadata oldMetadata = oldItem != null ? oldItem.mediaMetadata : null;
        CharSequence oldTitle = oldMetadata != null ? oldMetadata.title : null;
        sb.append((Object) oldTitle).append("=oldPosition=").append(oldPosition.positionMs).append(' ');
        MediaItem newItem = newPosition.mediaItem;
        MediaMetadata newMetadata = newItem != null ? newItem.mediaMetadata : null;
        CharSequence newTitle = newMetadata != null ? newMetadata.title : null;
        sb.append((Object) newTitle).append("=newPosition=").append(newPosition.positionMs).append(" reason=").append(i);
        Log.i(this.tag, sb.toString());
        MediaItem.LocalConfiguration oldConfiguration = oldItem != null ? oldItem.localConfiguration : null;
        Uri oldUri = oldConfiguration != null ? oldConfiguration.uri : null;
        String oldUriString = oldUri != null ? oldUri.toString() : null;
        // In media3, reason 0 is an automatic move to the next item, 1 a seek and 4 a removal. An
        // automatic move or a removal closes out the old item with a report; other reasons leave
        // the counters alone.
        if (i == 0) {
            reportAudioPlayed(oldUriString, oldPosition.positionMs);
        } else if (i != 1) {
            if (i == 4) {
                reportAudioPlayed(oldUriString, oldPosition.positionMs);
            }
        } else {
            MediaItem.LocalConfiguration newConfiguration = newItem != null ? newItem.localConfiguration : null;
            Uri newUri = newConfiguration != null ? newConfiguration.uri : null;
            String newUriString = newUri != null ? newUri.toString() : null;
            // A seek within the same item closes the span at the old position and opens a new one
            // at the target. For example, playing from 0, a seek at 30000 to 90000 adds 30000 to
            // the total and sets lastPlayTime to 90000, so the skipped minute is not counted.
            if (Intrinsics.areEqual(oldUriString, newUriString)) {
                accumulatePlayTime(oldPosition.positionMs, "seek", newPosition.positionMs);
            } else {
                // Seeking into a different item counts as leaving the old one, so its heard time
                // is reported and reset.
                reportAudioPlayed(oldUriString, oldPosition.positionMs);
            }
        }
        // Only seeks go on to the service; every other reason ends here.
        if (i != 1) {
            return;
        }
        PlayerCallback serviceHandle = this.service;
        if (serviceHandle != null) {
            long j2 = newPosition.positionMs;
            StringBuilder sb2 = new StringBuilder("seekAudio: ");
            sb2.append(j2);
            Log.i(((PlayerService) serviceHandle).logTag, sb2.toString());
            // A target of -1 is not passed on; any other target launches a ScheduledCommand with
            // the new position on the service scope.
            if (j2 != -1) {
                BuildersKt.launch(((PlayerService) serviceHandle).getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new ScheduledCommand(j2).run(cont));
            }
        }
    }

    @Override
    public final void onMediaItemTransition(MediaItem mediaItem, int i) {
        StringBuilder sb = new StringBuilder("onMediaItemTransition: ");
        MediaMetadata metadata = mediaItem != null ? mediaItem.mediaMetadata : null;
        sb.append(i).append(' ').append((Object) (metadata != null ? metadata.title : null));
        Log.i(this.tag, sb.toString());
        MediaItem.LocalConfiguration localConfiguration = mediaItem != null ? mediaItem.localConfiguration : null;
        Uri itemUri = localConfiguration != null ? localConfiguration.uri : null;
        String itemUriString = itemUri != null ? itemUri.toString() : null;
        if (i != 1) {
            if (i != 2) {
                return;
            }
            ExoPlayer audioPlayer = this.player;
            if (audioPlayer != null && !audioPlayer.getCurrentTimeline().isEmpty()) {
                int currentMediaItemIndex = audioPlayer.getCurrentMediaItemIndex();
                MediaItem windowItem = audioPlayer.getCurrentTimeline().getWindow(currentMediaItemIndex, new Timeline.Window()).mediaItem;
            }
            // A seek to another item asks the service to play it by its URI string; a null URI is
            // passed on as null.
            PlayerCallback serviceHandle = this.service;
            if (serviceHandle != null) {
                ((PlayerService) serviceHandle).playTrack(itemUriString);
            }
            return;
        }
        // The previous item played to its end, so a completion event is logged before the cycle
        // mode decides what happens next.
        PlayerCallback serviceHandle2 = this.service;
        if (serviceHandle2 != null) {
            Analytics.logEvent("music_audio_play_complete", new ActionCallback((PlayerService) serviceHandle2, 10));
        }
        // AlarmHelper.cycleMode picks the follow-up: 0 pauses and then stops through the service,
        // 1 stops the player directly, and any other value asks the service to play the new item.
        int i2 = AlarmHelper.cycleMode;
        if (i2 == 0) {
            PlayerCallback serviceHandle3 = this.service;
            if (serviceHandle3 != null) {
                PlayerService playerService = (PlayerService) serviceHandle3;
                Log.i(playerService.logTag, "onPlaybackStateChanged: 4");
                playerService.pauseAudio();
                playerService.stopPlayback();
            }
            return;
        }
        if (i2 == 1) {
            Player playerBase = this.player;
            if (playerBase != null) {
                playerBase.stop();
            }
            return;
        }
        PlayerCallback serviceHandle4 = this.service;
        if (serviceHandle4 == null) {
            return;
        }
        ((PlayerService) serviceHandle4).playTrack(itemUriString);
    }

    @Override
    public final void onIsPlayingChanged(boolean z) {
        String str = this.tag;
        Log.i(str, "onIsPlayingChanged: isPlaying=" + z);
        if (z) {
            this.lastPlayTime = getPlayerPosition();
            Log.i(str, "countTime:isPlaying=" + z + " lastPlayTimeline = " + this.lastPlayTime);
        } else {
            long playerPosition = getPlayerPosition();
            accumulatePlayTime(playerPosition, "isPlaying=false", playerPosition);
        }
        Player player = this.player;
        // The service is told to resume or pause only when the player has at least one timeline
        // window; with no player the count is taken as -1, so nothing is passed on.
        if ((player != null ? player.getCurrentTimeline().getWindowCount() : -1) > 0) {
            PlayerCallback serviceHandle = this.service;
            if (serviceHandle != null) {
                if (z) {
                    ((PlayerService) serviceHandle).resumeAudio();
                } else {
                    ((PlayerService) serviceHandle).pauseAudio();
                }
            }
        }
    }

    /**
     * Adds the span from lastPlayTime to j to the total, then moves lastPlayTime to j2; str only
     * labels the log lines. A j below lastPlayTime gives a negative span, which lowers the total.
     */
    public final void accumulatePlayTime(long j, String str, long j2) {
        this.totalPlayTime += j - this.lastPlayTime;
        Log.i(this.tag, "countTime:" + str + " " + this.totalPlayTime + " += (" + j + " - " + this.lastPlayTime + ")");
        this.lastPlayTime = j2;
        Log.i(this.tag, "countTime:" + str + " reset lastPlayTimeline " + this.lastPlayTime);
    }

    /**
     * Returns the player's position in ms, or 0 when no player is attached, so span arithmetic
     * then counts from the start.
     */
    public final long getPlayerPosition() {
        ExoPlayer audioPlayer = this.player;
        if (audioPlayer != null) {
            return audioPlayer.getCurrentPosition();
        }
        return 0L;
    }

    /**
     * Closes the last span at j. If more than 1000 ms were heard in total and a service is
     * attached, it finds the first AlarmHelper.audioList entry whose audioName equals the URI
     * string and logs a music_audio_play event with that entry and the total. For example,
     * lastPlayTime 5000 and j 5800 on an empty total give 800 ms, which is too short, so nothing
     * is sent.
     */
    public final void reportAudioPlayed(String uriString, long j) {
        this.totalPlayTime += j - this.lastPlayTime;
        Log.i(this.tag, "countTime:DISCONTINUITY_REASON_REMOVE " + this.totalPlayTime + " += (" + j + " - " + this.lastPlayTime + ")");
        long playedTime = this.totalPlayTime;
        if (playedTime > 1000 && this.service != null) {
            Iterator it = ((Iterable) AlarmHelper.audioList).iterator();
            Object obj;
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();
                if (Intrinsics.areEqual(((AudioInfo) obj).audioName, uriString)) {
                    break;
                }
            }
            AudioInfo audioInfo = (AudioInfo) obj;
            // An item whose URI matches no list entry is not logged.
            if (audioInfo != null) {
                Analytics.logEvent("music_audio_play", new FirebaseAudioBundleBuilder(audioInfo, playedTime));
            }
        }
        // Both counters are reset even when nothing was logged, so a short or unmatched item never
        // carries its time into the next one.
        this.totalPlayTime = 0L;
        this.lastPlayTime = 0L;
        Log.i(this.tag, "countTime:DISCONTINUITY_REASON_REMOVE reset totalPlayTimeline=" + this.totalPlayTime + " lastPlayTimeline " + this.lastPlayTime);
    }

    /**
     * With a non-blank audioName that already equals the current item's URI, it only turns on
     * playWhenReady, so playback goes on from where it is. Any other non-blank name clears the
     * queue and replaces it with one new item built from the title, subtitle, cover bytes and URI,
     * which is then set to loop and prepared. With a non-blank name but no player, nothing
     * happens; a null info or a blank name only resumes the player.
     */
    public final void playAudio(AudioInfo audioInfo, byte[] bArr) {
        if (audioInfo != null) {
            String str = audioInfo.audioName;
            boolean z;
            if (str != null && !StringsKt.isBlank(str)) {
                z = false;
            } else {
                z = true;
            }
            if (!z) {
                ExoPlayer player2 = this.player;
                if (player2 == null) {
                    return;
                }
                MediaItem currentMediaItem = player2.getCurrentMediaItem();
                MediaItem.LocalConfiguration localConfiguration = currentMediaItem != null ? currentMediaItem.localConfiguration : null;
                // String.valueOf turns a missing URI into the text null, so with no current item
                // the comparison fails and a new item is loaded.
                if (Intrinsics.areEqual(String.valueOf(localConfiguration != null ? localConfiguration.uri : null), str)) {
                    if (!player2.getPlayWhenReady()) {
                        player2.setPlayWhenReady(true);
                    }
                    return;
                }
                MediaItem.Builder mediaItemBuilder = new MediaItem.Builder();
                MediaMetadata.Builder metadataBuilder = new MediaMetadata.Builder();
                metadataBuilder.setTitle(audioInfo.audioTitle);
                metadataBuilder.setSubtitle(audioInfo.audioDetail);
                metadataBuilder.setArtworkData(bArr, 3);
                mediaItemBuilder.setMediaMetadata(metadataBuilder.build());
                Uri uri;
                if (str != null) {
                    uri = Uri.parse(str);
                } else {
                    uri = null;
                }
                mediaItemBuilder.setUri(uri);
                MediaItem build = mediaItemBuilder.build();
                player2.clearMediaItems();
                MediaSource mediaSource = ((MediaSource.Factory) this.mediaSourceFactory.getValue()).createMediaSource(build);
                List list = Collections.singletonList(mediaSource);
                player2.addMediaSources(list);
                // Repeat mode 2 is media3's repeat-all, so with one item in the queue the track
                // loops.
                player2.setRepeatMode(2);
                // Set before prepare, so the ready state that prepare leads to is caught by
                // onPlaybackStateChanged and starts playback once.
                this.pendingAutoPlay = true;
                player2.prepare();
                return;
            }
        }
        // nothing playable was given: just resume the current player
        if (this.player != null) {
            this.player.setPlayWhenReady(true);
        }
    }

    @Override
    public final void onIsLoadingChanged(boolean z) {
        Log.i(this.tag, "onIsLoadingChanged: isLoading=" + z);
        PlayerCallback serviceHandle = this.service;
        if (serviceHandle != null) {
            BuildersKt.launch(((PlayerService) serviceHandle).getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> FlagSaverKt.saveFlag(z, cont));
        }
    }

    @Override
    public final void onPlaybackStateChanged(int i) {
        StringBuilder sb = new StringBuilder("onPlaybackStateChanged: playbackState=").append(i).append(' ');
        Player basePlayer = this.player;
        MediaItem currentMediaItem = basePlayer != null ? basePlayer.getCurrentMediaItem() : null;
        MediaItem.LocalConfiguration localConfiguration = currentMediaItem != null ? currentMediaItem.localConfiguration : null;
        Uri uri = localConfiguration != null ? localConfiguration.uri : null;
        Log.i(this.tag, sb.append(uri).toString());
        // once a newly prepared item is ready, start playing if playback was not requested yet
        if (i == 3 && this.pendingAutoPlay) {
            // Cleared before play is called, so later ready states, such as after buffering, do
            // not start playback again by themselves.
            this.pendingAutoPlay = false;
            Player readyPlayer = this.player;
            if (readyPlayer == null || !readyPlayer.getPlayWhenReady()) {
                Player startPlayer = this.player;
                if (startPlayer != null) {
                    startPlayer.play();
                }
            }
        }
    }
}
