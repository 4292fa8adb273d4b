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

import q1.b1_2;
import q1.g0_2;
import q1.l0_2;
import q1.n0_2;
import q1.o0_2;
import q1.s_2;
import q1.y0_2;
import q1.z0_2;

/**
 * 多播放器矩阵管理器。
 * <p>
 * 维护空闲播放器池，负责按需创建、媒体回收以及多通道状态的对外广播。
 */
public final class RemixPlayerManager implements z0_2 {
    /**
     * Pool of players mixed together; idle ones with empty playlists are reused before new ones
     * are built.
     */
    public final Context context;
    public PlaybackListener listener;
    public final String tag = RemixPlayerManager.class.getSimpleName();
    public final String eventTag = RemixPlayerManager.class.getSimpleName() + "_event";
    /**
     * Every player is reset to this level on reuse or reset; prepareMedia then applies its own
     * volume only to freshly prepared players.
     */
    public final float volume = 0.5f;
    public final ArrayList<z1.q_2> players = new ArrayList<>();
    /**
     * Last aggregate playing state sent to the listener, so pause and resume are forwarded only on
     * change.
     */
    public boolean playing;

    public RemixPlayerManager(PlayerService service) {
        this.context = service;
    }

    @Override
    public final void C(b1_2 player, y0_2 events) {
        Uri uri;
        l0_2 mediaItem = player.L0();
        g0_2 source = mediaItem != null ? mediaItem.b : null;
        String path = (source == null || (uri = source.a) == null) ? null : uri.getPath();
        // Players with no media item or uri log as "--".
        if (path == null) {
            path = "--";
        }
        StringBuffer stringBuffer = new StringBuffer(path);
        s_2 flagsSet = events.a;
        int size = flagsSet.c();
        for (int i = 0; i < size; i++) {
            int flags = flagsSet.b(i);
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
                default:
                    message = "unknown " + flags;
                    break;
            }
            stringBuffer.append(message);
        }
        Log.i(eventTag, "onEvents: " + stringBuffer);
        // State 3 (ready) starts playback; state 4 (ended) seeks back to zero, so each track
        // loops.
        if (flagsSet.a.get(4)) {
            int playbackState = player.d();
            if (playbackState == 3) {
                player.h();
            } else if (playbackState == 4) {
                player.e(0L);
            }
        }
        // When every player has an empty playlist nothing is reported; otherwise any single
        // playing player makes the mix count as playing.
        if (flagsSet.a.get(7)) {
            ArrayList<z1.q_2> arrayList = players;
            boolean anyPlaying = false;
            boolean allIdle = false;
            if (arrayList instanceof Collection && arrayList.isEmpty()) {
                allIdle = true;
            } else {
                Iterator<z1.q_2> it = arrayList.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        allIdle = true;
                        break;
                    }
                    z1.q_2 next = it.next();

                    if (((q1.g_2) next).w0().z() != 0) {
                        allIdle = false;
                        break;
                    }
                }
            }
            if (allIdle) {
                return;
            }
            ArrayList<z1.q_2> arrayList2 = players;
            boolean empty = arrayList2.isEmpty();
            // Always true for a non-empty list, since ArrayList is a Collection.
            if (!empty && !(arrayList2 instanceof Collection) || !arrayList2.isEmpty()) {
                Iterator<z1.q_2> it2 = arrayList2.iterator();
                while (it2.hasNext()) {
                    if (((q1.g_2) it2.next()).j0()) {
                        anyPlaying = true;
                        break;
                    }
                }
                if (anyPlaying != playing) {
                    playing = anyPlaying;
                    PlaybackListener listener = this.listener;
                    if (listener != null) {
                        // The listener is assumed to be the PlayerService; any other
                        // implementation would throw ClassCastException here.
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
     * Clears every player but keeps the pool, so later prepareMedia calls reuse them as idle
     * players.
     */
    public final void resetAll(boolean force) {
        Iterator<z1.q_2> it = players.iterator();
        while (it.hasNext()) {
            z1.q_2 next = it.next();
            resetPlayer(next, true);
        }
        if (force) {
            notifyRemixChanged();
        }
    }

    /**
     * Playing the same path again resets that player and moves it to the end; otherwise an idle
     * player or a new one loads the path.
     */
    public final void prepareMedia(String title, String des, String name, String path, boolean vip, float volume) {
        Object next;
        ArrayList<z1.q_2> arrayList = players;
        Iterator<z1.q_2> it = arrayList.iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            z1.q_2 p = (z1.q_2) next;
            l0_2 mediaItem = ((q1.g_2) p).L0();
            String mediaId = null;
            g0_2 source = mediaItem != null ? mediaItem.b : null;
            if (source != null) {
                Uri uri = source.a;
                if (uri != null) {
                    mediaId = uri.toString();
                }
            }
            // Paths are compared with the uri's full string, so a path must round-trip unchanged
            // through Uri.parse to be found again.
            if (Intrinsics.areEqual(path, mediaId)) {
                break;
            }
        }
        z1.q_2 result = (z1.q_2) next;
        if (result == null) {
            ArrayList<z1.q_2> arrayList2 = players;
            z1.q_2 playbackPlayer = null;
            Iterator<z1.q_2> it2 = arrayList2.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    // New players get this manager as event listener, so onEvents covers the whole
                    // pool.
                    z1.p_2 build = new z1.p_2(this.context);
                    z1.k0_2 newPlayer = build.a();
                    newPlayer.U(this.volume);
                    newPlayer.m.a(this);

                    playbackPlayer = newPlayer;
                    players.add(newPlayer);
                    StringBuilder append = new StringBuilder().append("obtain new player ");
                    String obj = append.append(playbackPlayer.hashCode()).toString();
                    Log.i(this.tag, obj);

                    break;
                    
                }
                z1.q_2 p = it2.next();
                // An empty playlist is how an idle player is recognized.
                if (((q1.g_2) p).w0().z() == 0) {
                    playbackPlayer = p;
                    StringBuilder append = new StringBuilder().append("obtain idle player ");
                    String obj = append.append(playbackPlayer.hashCode()).toString();
                    Log.i(this.tag, obj);
                    break;
                }
            }

            z1.k0_2 playbackPlayerImpl = (z1.k0_2) playbackPlayer;
            playbackPlayerImpl.U(volume);
            q1.y_2 builder = new q1.y_2();
            n0_2 metadata = new n0_2();


            // Metadata carries the fields notifyRemixChanged reads back to rebuild RemixInfo; vip
            // is stored as "true" or "false" text.
            metadata.a = des;
            metadata.f = title;
            metadata.g = path;
            metadata.c = name;
            metadata.d = String.valueOf(vip);

            builder.l = new o0_2(metadata);
            // A null path leaves the media item without a uri.
            builder.b = path != null ? Uri.parse(path) : null;
            l0_2 MediaItem = builder.a();
            ((q1.g_2) playbackPlayer).M(ImmutableList.of(MediaItem));
            playbackPlayerImpl.b();
        } else {
            resetPlayer(result, false);
        }
        notifyRemixChanged();
    }

    /**
     * Rebuilds the remix list from players that still hold a media item and pushes it to the
     * service.
     */
    public final void notifyRemixChanged() {
        ArrayList<z1.q_2> arrayList = players;

        ArrayList<RemixInfo> arrayList2 = new ArrayList<>();
        for (z1.q_2 p : arrayList) {
            l0_2 mediaItem = ((q1.g_2) p).L0();

            o0_2 metadata = mediaItem != null ? mediaItem.d : null;
            RemixInfo item = null;
            if (metadata != null) {
                z1.k0_2 playerImpl = (z1.k0_2) p;
                playerImpl.C1();
                // String.valueOf turns missing metadata fields into "null" text rather than null.
                item = new RemixInfo(String.valueOf(metadata.a), String.valueOf(metadata.f), String.valueOf(metadata.B), String.valueOf(metadata.c), Boolean.parseBoolean(String.valueOf(metadata.d)), playerImpl.Z, false, 64, null);
            }
            if (item != null) {
                arrayList2.add(item);
            }
        }

        List<RemixInfo> current = arrayList2;

        Log.i(this.tag, "performRemixChange: " + current);
        PlaybackListener listener = this.listener;
        if (listener != null) {
            PlayerService service = (PlayerService) listener;
            List<RemixInfo> list = current;
            // An empty mix clears saved remix data, and stops playback unless the current audio
            // has type 0.
            if (list.isEmpty()) {
                wg.h_2.Q(service.getScope(), null, 0, new RemixClearTask(null), 3);
                AudioInfo audioInfo = service.currentAudio;
                if (audioInfo == null || audioInfo.audioType != 0) {

                    service.stopPlayback();
                }
            } else {
                wg.h_2.Q(service.getScope(), null, 0, new RemixUpdateTask(service, list, null), 3);
            }
        }
    }

    /**
     * Removes every playlist entry by index; resetList false also moves the player to the end of
     * the pool.
     */
    public final void resetPlayer(z1.q_2 p, boolean resetList) {
        Log.i(tag, "resetPlayer:  " + p.hashCode());
        q1.g_2 basePlayer = (q1.g_2) p;
        int count = basePlayer.w0().z();
        // count is read once before removing, so the loop runs that many times over a shrinking
        // list.
        for (int i = 0; i < count; i++) {
            basePlayer.S(i);
        }
        float volume = this.volume;
        ((z1.k0_2) p).U(volume);
        // Moving to the end makes later idle searches, which take the first match, prefer other
        // players.
        if (!resetList && players.remove(p)) {
            players.add(p);
        }
    }

}
