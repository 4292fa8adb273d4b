/*
 * Collector for the track now playing on PlayerActivity. For each AudioInfo it refreshes the round
 * cover image, the title and detail texts, and the heart icon. The heart is R.mipmap.track_heart
 * when FavoriteManager holds the track's audioName, and the grey version otherwise. Before any
 * track has been stored in currentAudio, it may also log a "music_play_show" analytics event. That
 * happens only when the screen's "location_name" parameter is non-blank, and the event carries
 * that name and the track.
 */
package app.music;

import android.widget.ImageView;

import analytics.Analytics;
import app.databinding.PlayerFragmentBaseBinding;
import app.dispatch.SwitchedCallback;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import app.config.FavoriteManager;
import app.sleep.util.NavigationHelper;
import kotlin.ResultKt;

import com.bestsleeptrack.clockapp.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.example.common.bean.AudioInfo;
import com.example.mysleep.ui.music.PlayerActivity;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.text.StringsKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class TrackInfoUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The emitted AudioInfo, set by create before invokeSuspend reads it.
     */
    public Object track;
    public final PlayerActivity activity;

    public TrackInfoUpdater(PlayerActivity playerActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = playerActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TrackInfoUpdater trackInfoUpdater = new TrackInfoUpdater(this.activity, continuation);
        trackInfoUpdater.track = obj;
        return trackInfoUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each emission gets its own instance carrying that track, and runs straight through
        // because nothing suspends.
        TrackInfoUpdater trackInfoUpdater = (TrackInfoUpdater) create((AudioInfo) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        trackInfoUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        AudioInfo audioInfo = (AudioInfo) this.track;
        PlayerActivity playerActivity = this.activity;
        // log the first track shown when the screen was opened from a named location
        if (playerActivity.currentAudio == null) {
            String string = playerActivity.getParam().getString("location_name");
            // A null, empty or whitespace-only name skips the event.
            if (string != null && !StringsKt.isBlank(string)) {
                Analytics.logEvent("music_play_show", new SwitchedCallback(14, string, audioInfo));
            }
        }
        // This must come after the null check; if it were set earlier, the check would never see
        // null and the event would never be logged.
        playerActivity.currentAudio = audioInfo;
        // Center crop then circle crop turns an icon of any aspect ratio into a filled circle.
        ImageView imageView = ((PlayerFragmentBaseBinding) playerActivity.getBinding()).ivPicture;
        Intrinsics.checkNotNullExpressionValue(imageView, "ivPicture");
        ((RequestBuilder) Glide.with(imageView).load(audioInfo.audioIcon).transform(new CenterCrop(), new CircleCrop())).into(imageView);
        ((PlayerFragmentBaseBinding) playerActivity.getBinding()).tvMusicName.setText(audioInfo.audioTitle);
        ((PlayerFragmentBaseBinding) playerActivity.getBinding()).tvMusicGroup.setText(audioInfo.audioDetail);
        ((PlayerFragmentBaseBinding) playerActivity.getBinding()).ivFavor.setImageResource(FavoriteManager.getInstance().containsName(audioInfo.audioName) ? R.mipmap.track_heart : R.mipmap.track_heart_grey);
        return Unit.INSTANCE;
    }
}
