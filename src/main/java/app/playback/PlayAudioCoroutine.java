/*
 * Coroutine body that hands one audio item to the service's PlaybackListener, chosen by a shared
 * integer flag. When the flag is 0 it calls playAudio, which replaces the current item and starts
 * it. Any other value builds a MediaItem from the same title, subtitle, cover bytes and URI and
 * appends it to the player's queue. The flag is held in an IntRef, so its value is read when the
 * body runs, not when the coroutine is created. It has no suspension point and always returns
 * Unit.
 */
package app.playback;

import android.net.Uri;

import com.example.common.bean.AudioInfo;
import com.example.mysleep.service.PlayerService;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.MediaSource;

import kotlin.jvm.functions.Function2;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.internal.Ref;
import kotlin.ResultKt;

public final class PlayAudioCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Shared mutable holder; create passes the same reference to each copy, so the value it holds
     * when invokeSuspend runs decides the branch.
     */
    public final Ref.IntRef stateRef;
    public final PlayerService service;
    public final AudioInfo info;
    /**
     * Cover bytes, passed straight into the artwork metadata in both branches.
     */
    public final byte[] audioBytes;

    public PlayAudioCoroutine(Ref.IntRef intHolder, PlayerService service, AudioInfo audioInfo, byte[] bArr, Continuation continuation) {
        super(2, continuation);
        this.stateRef = intHolder;
        this.service = service;
        this.info = audioInfo;
        this.audioBytes = bArr;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PlayAudioCoroutine(this.stateRef, this.service, this.info, this.audioBytes, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PlayAudioCoroutine coroutine = (PlayAudioCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        if (this.stateRef.element == 0) {
            PlayerService.Companion companion = PlayerService.Companion;
            this.service.getPlayerHolder().playAudio(this.info, this.audioBytes);
        } else {
            PlayerService.Companion companion = PlayerService.Companion;
            PlaybackListener playerHolder = this.service.getPlayerHolder();
            byte[] bArr = this.audioBytes;
            AudioInfo audioInfo = this.info;
            Intrinsics.checkNotNullParameter(audioInfo, "audioInfo");
            ExoPlayer audioPlayer = playerHolder.player;
            // append the item to the queue without restarting playback
            if (audioPlayer != null) {
                MediaItem.Builder mediaItemBuilder = new MediaItem.Builder();
                MediaMetadata.Builder metadataBuilder = new MediaMetadata.Builder();
                metadataBuilder.setTitle(audioInfo.audioTitle);
                metadataBuilder.setSubtitle(audioInfo.audioDetail);
                // Picture type 3 is the media3 front-cover type, the same value playAudio uses, so
                // queued items carry their artwork the same way.
                metadataBuilder.setArtworkData(bArr, 3);
                mediaItemBuilder.setMediaMetadata(metadataBuilder.build());
                String str = audioInfo.audioName;
                // A null audioName gives a null URI here; unlike playAudio, this branch does not
                // check for blank names.
                mediaItemBuilder.setUri(str == null ? null : Uri.parse(str));
                MediaItem build = mediaItemBuilder.build();
                // The media source factory is built on first use and shared with playAudio, so
                // both paths make sources the same way.
                MediaSource mediaSource = ((MediaSource.Factory) playerHolder.mediaSourceFactory.getValue()).createMediaSource(build);
                List list = Collections.singletonList(mediaSource);
                // Appending leaves the current item, its position and the play state as they are;
                // when no player is attached, the item is dropped without any error.
                audioPlayer.addMediaSources(list);
            }
        }
        return Unit.INSTANCE;
    }
}
