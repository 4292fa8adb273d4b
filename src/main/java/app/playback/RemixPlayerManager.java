/*
 * Keeps a pool of ExoPlayer instances that each play one track of a layered mix, and reports the
 * mix to the owning PlayerService. prepareMedia either loads a path onto an idle or new player,
 * or, if the path is already loaded, clears that player. Every such change ends in
 * notifyRemixChanged, which rebuilds RemixInfo entries from the metadata that prepareMedia stored
 * on each item. Each pooled player gets this object as its listener, so onEvents restarts tracks
 * when they are ready or ended and turns the pool's combined playing state into resume or pause
 * calls on the service. The players list and the playing flag are the shared state behind all of
 * this.
 */
package app.playback;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.example.common.bean.AudioInfo;
import com.example.common.bean.RemixInfo;
import com.example.mysleep.service.PlayerService;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * 多播放器矩阵管理器。
 * <p>
 * 维护空闲播放器池，负责按需创建、媒体回收以及多通道状态的对外广播。
 */
public final class RemixPlayerManager implements Player.Listener {
    /**
     * The PlayerService passed to the constructor; used to build new players.
     */
    public final Context context;
    /**
     * Receives mix and play-state notifications, and is cast to PlayerService on use; while it is
     * null those notifications are skipped.
     */
    public PlayerCallback service;
    public final String tag = RemixPlayerManager.class.getSimpleName();
    public final String eventTag = RemixPlayerManager.class.getSimpleName() + "_event";
    /**
     * Default volume for new and reset players; prepareMedia overrides it per track with its own
     * parameter.
     */
    public final float volume = 0.5f;
    /**
     * Pool of every player created; players are never removed for good, only cleared and reused.
     */
    public final ArrayList<ExoPlayer> players = new ArrayList<>();
    /**
     * Last combined playing state sent to the service, so resume or pause is sent only when it
     * changes.
     */
    public boolean playing;

    public RemixPlayerManager(PlayerService service) {
        this.context = service;
    }

    @Override
    public final void onEvents(Player player, Player.Events events) {
        Uri uri;
        MediaItem mediaItem = player.getCurrentMediaItem();
        MediaItem.LocalConfiguration source = mediaItem != null ? mediaItem.localConfiguration : null;
        String path = (source == null || (uri = source.uri) == null) ? null : uri.getPath();
        if (path == null) {
            path = "--";
        }
        // The log line starts with the current item's URI path, or "--" when the player has no
        // item.
        StringBuffer stringBuffer = new StringBuffer(path);
        Player.Events flagsSet = events;
        int size = flagsSet.size();
        for (int i = 0; i < size; i++) {
            int flags = flagsSet.get(i);
            stringBuffer.append("   ");
            String message;
            switch (flags) {
                case 0:
                    message = flags + "=EVENT_TIMELINE_CHANGED";
                    break;
                case 1:
                    message = flags + "=EVENT_MEDIA_ITEM_TRANSITION";
                    break;
                case 2:
                    message = flags + "=EVENT_TRACKS_CHANGED";
                    break;
                case 3:
                    message = flags + "=EVENT_IS_LOADING_CHANGED";
                    break;
                case 4:
                    message = flags + "=EVENT_PLAYBACK_STATE_CHANGED";
                    break;
                case 5:
                    message = flags + "=EVENT_PLAY_WHEN_READY_CHANGED";
                    break;
                case 6:
                    message = flags + "=EVENT_PLAYBACK_SUPPRESSION_REASON_CHANGED";
                    break;
                case 7:
                    message = flags + "=EVENT_IS_PLAYING_CHANGED";
                    break;
                case 8:
                    message = flags + "=EVENT_REPEAT_MODE_CHANGED";
                    break;
                case 9:
                    message = flags + "=EVENT_SHUFFLE_MODE_ENABLED_CHANGED";
                    break;
                case 10:
                    message = flags + "=EVENT_PLAYER_ERROR";
                    break;
                case 11:
                    message = flags + "=EVENT_POSITION_DISCONTINUITY";
                    break;
                case 12:
                    message = flags + "=EVENT_PLAYBACK_PARAMETERS_CHANGED";
                    break;
                case 13:
                    message = flags + "=EVENT_AVAILABLE_COMMANDS_CHANGED";
                    break;
                case 14:
                    message = flags + "=EVENT_MEDIA_METADATA_CHANGED";
                    break;
                case 15:
                    message = flags + "=EVENT_PLAYLIST_METADATA_CHANGED";
                    break;
                case 16:
                    message = flags + "=EVENT_SEEK_BACK_INCREMENT_CHANGED";
                    break;
                case 17:
                    message = flags + "=EVENT_SEEK_FORWARD_INCREMENT_CHANGED";
                    break;
                case 18:
                    message = flags + "=EVENT_MAX_SEEK_TO_PREVIOUS_POSITION_CHANGED";
                    break;
                case 19:
                    message = flags + "=EVENT_TRACK_SELECTION_PARAMETERS_CHANGED";
                    break;
                case 20:
                    message = flags + "=EVENT_AUDIO_ATTRIBUTES_CHANGED";
                    break;
                case 21:
                    message = flags + "=EVENT_AUDIO_SESSION_ID";
                    break;
                case 22:
                    message = flags + "=EVENT_VOLUME_CHANGED";
                    break;
                case 23:
                    message = flags + "=EVENT_SKIP_SILENCE_ENABLED_CHANGED";
                    break;
                case 24:
                    message = flags + "=EVENT_SURFACE_SIZE_CHANGED";
                    break;
                case 25:
                    message = flags + "=EVENT_VIDEO_SIZE_CHANGED";
                    break;
                case 26:
                    message = flags + "=EVENT_RENDERED_FIRST_FRAME";
                    break;
                case 27:
                    message = flags + "=EVENT_CUES";
                    break;
                case 28:
                    message = flags + "=EVENT_METADATA";
                    break;
                case 29:
                    message = flags + "=EVENT_DEVICE_INFO_CHANGED";
                    break;
                case 30:
                    message = flags + "=EVENT_DEVICE_VOLUME_CHANGED";
                    break;
                // Codes above 30 are logged as "unknown" followed by the number.
                default:
                    message = "unknown " + flags;
                    break;
            }
            stringBuffer.append(message);
        }
        Log.i(eventTag, "onEvents: " + stringBuffer);
        // Code 4 is a playback-state change: a READY player (state 3) is started and an ENDED one
        // (state 4) is sent back to the start, so every track loops independently.
        if (flagsSet.contains(4)) {
            int playbackState = player.getPlaybackState();
            if (playbackState == 3) {
                player.play();
            } else if (playbackState == 4) {
                player.seekTo(0L);
            }
        }
        // Code 7 is an is-playing change, which is handled at the pool level rather than for the
        // single player that fired.
        if (flagsSet.contains(7)) {
            ArrayList<ExoPlayer> arrayList = players;
            boolean anyPlaying = false;
            boolean allIdle = false;
            // allIdle ends up true when the pool is empty or no player holds any media. In that
            // case nothing is reported, and the playing flag keeps its old value.
            if (arrayList instanceof Collection && arrayList.isEmpty()) {
                allIdle = true;
            } else {
                Iterator<ExoPlayer> it = arrayList.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        allIdle = true;
                        break;
                    }
                    ExoPlayer next = it.next();

                    if (((Player) next).getCurrentTimeline().getWindowCount() != 0) {
                        allIdle = false;
                        break;
                    }
                }
            }
            if (allIdle) {
                return;
            }
            ArrayList<ExoPlayer> arrayList2 = players;
            boolean empty = arrayList2.isEmpty();
            // Because of the final clause, this condition reduces to "pool not empty".
            if (!empty && !(arrayList2 instanceof Collection) || !arrayList2.isEmpty()) {
                Iterator<ExoPlayer> it2 = arrayList2.iterator();
                while (it2.hasNext()) {
                    if (((Player) it2.next()).isPlaying()) {
                        anyPlaying = true;
                        break;
                    }
                }
                // For example, with two loaded players where one stops and the other still plays,
                // anyPlaying stays true and no call is made. Pause is sent only once all of them
                // stop.
                if (anyPlaying != playing) {
                    playing = anyPlaying;
                    PlayerCallback listener = this.service;
                    if (listener != null) {
                        PlayerService service = (PlayerService) listener;
                        if (anyPlaying) {
                            service.resumeAudio();
                        } else {
                            service.pauseAudio();
                        }
                    }
                }
            }
        }
    }

    /**
     * Clears every player without reordering the pool; when force is true the service is also sent
     * the resulting, usually empty, mix.
     */
    public final void resetAll(boolean force) {
        Iterator<ExoPlayer> it = players.iterator();
        while (it.hasNext()) {
            ExoPlayer next = it.next();
            resetPlayer(next, true);
        }
        if (force) {
            notifyRemixChanged();
        }
    }

    /**
     * Acts as a toggle keyed on path: a player whose current URI string equals path is cleared,
     * otherwise path is loaded at the given volume. Either way the mix is then re-broadcast.
     */
    public final void prepareMedia(String title, String des, String name, String path, boolean vip, float volume) {
        Object next;
        ArrayList<ExoPlayer> arrayList = players;
        Iterator<ExoPlayer> it = arrayList.iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            ExoPlayer p = (ExoPlayer) next;
            MediaItem mediaItem = ((Player) p).getCurrentMediaItem();
            String mediaId = null;
            MediaItem.LocalConfiguration source = mediaItem != null ? mediaItem.localConfiguration : null;
            if (source != null) {
                Uri uri = source.uri;
                if (uri != null) {
                    mediaId = uri.toString();
                }
            }
            if (Intrinsics.areEqual(path, mediaId)) {
                break;
            }
        }
        ExoPlayer result = (ExoPlayer) next;
        // No player holds this path, so the first player with an empty timeline is reused. Only
        // when none is empty is a new player built, given the default volume, attached to this
        // listener and appended to the pool.
        if (result == null) {
            ArrayList<ExoPlayer> arrayList2 = players;
            ExoPlayer playbackPlayer = null;
            Iterator<ExoPlayer> it2 = arrayList2.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    ExoPlayer.Builder build = new ExoPlayer.Builder(this.context);
                    ExoPlayer newPlayer = build.build();
                    newPlayer.setVolume(this.volume);
                    newPlayer.addListener(this);

                    playbackPlayer = newPlayer;
                    players.add(newPlayer);
                    StringBuilder append = new StringBuilder().append("obtain new player ");
                    String obj = append.append(playbackPlayer.hashCode()).toString();
                    Log.i(this.tag, obj);

                    break;
                    
                }
                ExoPlayer p = it2.next();
                if (((Player) p).getCurrentTimeline().getWindowCount() == 0) {
                    playbackPlayer = p;
                    StringBuilder append = new StringBuilder().append("obtain idle player ");
                    String obj = append.append(playbackPlayer.hashCode()).toString();
                    Log.i(this.tag, obj);
                    break;
                }
            }

            ExoPlayer playbackPlayerImpl = (ExoPlayer) playbackPlayer;
            // Here volume is the method parameter, not the field.
            playbackPlayerImpl.setVolume(volume);
            MediaItem.Builder builder = new MediaItem.Builder();
            MediaMetadata.Builder metadata = new MediaMetadata.Builder();


            // The arguments are stored in shifted metadata slots: des as title, title as subtitle,
            // path as description, name as album title, and vip as the text "true" or "false" in
            // album artist. notifyRemixChanged reads them back in this same order.
            metadata.setTitle(des);
            metadata.setSubtitle(title);
            metadata.setDescription(path);
            metadata.setAlbumTitle(name);
            metadata.setAlbumArtist(String.valueOf(vip));

            builder.setMediaMetadata(metadata.build());
            // A null path yields an item without a URI, which the lookup loop above can never
            // match by path.
            builder.setUri(path != null ? Uri.parse(path) : null);
            MediaItem MediaItem = builder.build();
            ((Player) playbackPlayer).setMediaItems(ImmutableList.of(MediaItem));
            // After prepare the player emits a playback-state change; onEvents then calls play
            // once the player is READY.
            playbackPlayerImpl.prepare();
        } else {
            resetPlayer(result, false);
        }
        notifyRemixChanged();
    }

    /**
     * Players without a current item are skipped, so the list holds one entry per loaded track.
     */
    public final void notifyRemixChanged() {
        ArrayList<ExoPlayer> arrayList = players;

        ArrayList<RemixInfo> arrayList2 = new ArrayList<>();
        for (ExoPlayer p : arrayList) {
            MediaItem mediaItem = ((Player) p).getCurrentMediaItem();

            MediaMetadata metadata = mediaItem != null ? mediaItem.mediaMetadata : null;
            RemixInfo item = null;
            if (metadata != null) {
                ExoPlayer playerImpl = (ExoPlayer) p;
                // String.valueOf turns a missing metadata field into the text "null". The vip flag
                // survives the round trip through parseBoolean, so "true" gives true and anything
                // else gives false. The last argument is always false here.
                item = new RemixInfo(String.valueOf(metadata.title), String.valueOf(metadata.subtitle), String.valueOf(metadata.description), String.valueOf(metadata.albumTitle), Boolean.parseBoolean(String.valueOf(metadata.albumArtist)), playerImpl.getVolume(), false);
            }
            if (item != null) {
                arrayList2.add(item);
            }
        }

        List<RemixInfo> current = arrayList2;

        Log.i(this.tag, "performRemixChange: " + current);
        PlayerCallback listener = this.service;
        if (listener != null) {
            PlayerService service = (PlayerService) listener;
            List<RemixInfo> list = current;
            // When the mix becomes empty, a cache-cleaning coroutine is launched, and playback is
            // stopped unless the service's current audio exists and has type 0.
            if (list.isEmpty()) {
                BuildersKt.launch(service.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> CacheCleanerKt.cleanCache(cont));
                AudioInfo audioInfo = service.currentAudio;
                if (audioInfo == null || audioInfo.audioType != 0) {

                    service.stopPlayback();
                }
            } else {
                // A non-empty mix is handed to buildFavoritesMix in a coroutine on the service's
                // scope.
                BuildersKt.launch(service.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> FavoritesMixBuilderKt.buildFavoritesMix(service, list, cont));
            }
        }
    }

    /**
     * Empties the player of its media and restores the default volume, so it counts as idle for
     * the next prepareMedia.
     */
    public final void resetPlayer(ExoPlayer p, boolean resetList) {
        Log.i(tag, "resetPlayer:  " + p.hashCode());
        Player basePlayer = (Player) p;
        // The count is read once, before any removal, and the loop removes by index using that
        // count.
        int count = basePlayer.getCurrentTimeline().getWindowCount();
        for (int i = 0; i < count; i++) {
            basePlayer.removeMediaItem(i);
        }
        float volume = this.volume;
        ((ExoPlayer) p).setVolume(volume);
        // When resetList is false the player is moved to the end of the pool. Other idle players
        // earlier in the list are then chosen first by prepareMedia's idle search.
        if (!resetList && players.remove(p)) {
            players.add(p);
        }
    }

}
