/*
 * Handles the clicks of a TimerFragment, and the action code given at construction picks the
 * branch. Codes 0 and 1 close the fragment, and code 1 first sends ACTION_STOP to PlayerService.
 * Code 2 runs the fragment's pendingCallback. Code 3 toggles play and pause from the last action
 * in AlarmHelper.actionFlow's replay cache, and can restart the fragment's CountdownTimer job. Any
 * other code toggles the favourite state of the fragment's audioInfo. Every path reads and writes
 * the fragment's public fields directly.
 */
package app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bestsleeptrack.clockapp.R;
import com.example.common.bean.AudioInfo;
import com.example.mysleep.service.PlayerService;

import java.util.Objects;

import app.premium2.AlarmHelper;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import app.config.FavoriteManager;
import app.config.FavoriteToggle;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.sleep.util.AppTask;
import kotlin.Lazy;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class MusicPlayerClickListener
  implements View.OnClickListener
{
  /**
   * Values 0 to 3 have their own cases, and every other value falls into the favourite branch.
   */
  public final int action;
  public final TimerFragment owner;
  
  public MusicPlayerClickListener(TimerFragment paramTimerFragment, int paramInt)
  {
    this.action = paramInt;
    this.owner = paramTimerFragment;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    int j = this.action;
    TimerFragment localTimerFragment = this.owner;
    switch (j)
    {
    case 0: 
      localTimerFragment.dismiss();
      return;
    case 1: 
    {
      Context localContext = localTimerFragment.getContext();
      AppTask.startPlayback(PlayerService.Companion, localContext, "ACTION_STOP", null, null, 12);
      localTimerFragment.dismiss();
      return;
    }
    case 2: 
      // pendingCallback runs only while layerVisible is false. While the layer shows, or with no
      // callback set, the click does nothing.
      if (!localTimerFragment.layerVisible)
      {
        Function0 localCallback = localTimerFragment.pendingCallback;
        if (localCallback != null) {
          localCallback.invoke();
        }
      }
      return;
    case 3: 
    {
      // Only the last cached action decides the toggle. On an empty cache, lastOrNull gives null,
      // which matches neither "ACTION_PAUSE" nor "ACTION_PLAY", so playback starts fresh.
      List localCurrentAction = AlarmHelper.actionFlow.getReplayCache();
      boolean bool = Objects.equals(CollectionsKt.lastOrNull(localCurrentAction), "ACTION_PAUSE");
      ImageView localImageView = null;
      String localPlayerAction;
      Context localContext;
      // The last action was a pause: show the pause icon and resume with ACTION_PLAY.
      if (bool)
      {
        if ((paramView instanceof ImageView)) {
          localImageView = (ImageView)paramView;
        }
        if (localImageView != null) {
          localImageView.setImageResource(R.mipmap.bedtime_music_pause);
        }
        localContext = localTimerFragment.getContext();
        localPlayerAction = "ACTION_PLAY";
      }
      else
      {
        // Neither paused nor playing, which includes an empty cache: start playback from scratch.
        if (!Objects.equals(CollectionsKt.lastOrNull(localCurrentAction), "ACTION_PLAY"))
        {
          ImageView localPauseImage;
          if ((paramView instanceof ImageView)) {
            localPauseImage = (ImageView)paramView;
          } else {
            localPauseImage = null;
          }
          if (localPauseImage != null) {
            localPauseImage.setImageResource(R.mipmap.bedtime_music_pause);
          }
          AudioInfo localAudio = localTimerFragment.audioInfo;
          // With a known track, the audio is passed to the service. The previous updateJob is
          // cancelled before a new CountdownTimer coroutine replaces it in the field. That
          // coroutine runs in GlobalScope, so it is tied to no lifecycle.
          if (localAudio != null)
          {
            Context localPlayContext = localTimerFragment.getContext();
            AppTask.startPlayback(PlayerService.Companion, localPlayContext, "ACTION_PLAY", localAudio, null, 8);
            Job localPlayJob = localTimerFragment.updateJob;
            if (localPlayJob != null) {
              localPlayJob.cancel(null);
            }
            localTimerFragment.updateJob = BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new CountdownTimer(localTimerFragment).run(cont));
            return;
          }
          // Without an audio, ACTION_PLAY is sent with no track and no countdown is started.
          Context localPlayContext = localTimerFragment.getContext();
          AppTask.startPlayback(PlayerService.Companion, localPlayContext, "ACTION_PLAY", null, null, 12);
          return;
        }
        // The last action was a play: show the play icon and send a pause.
        if ((paramView instanceof ImageView)) {
          localImageView = (ImageView)paramView;
        }
        if (localImageView != null) {
          localImageView.setImageResource(R.mipmap.bedtime_music_play);
        }
        localContext = localTimerFragment.getContext();
        localPlayerAction = "ACTION_PAUSE";
      }
      // This send is shared by the resume and pause cases, and the icon is always updated before
      // the service is told.
      AppTask.startPlayback(PlayerService.Companion, localContext, localPlayerAction, null, null, 12);
      return;
    }
    default: 
    {
      // Nothing happens without an audio. An audio already in the favourites is toggled through
      // FavoriteToggle and the icon is refreshed. Otherwise the audio goes to pendingRequest, if
      // one is set.
      AudioInfo localAudio = localTimerFragment.audioInfo;
      if (localAudio != null)
      {
        Lazy localInstance = FavoriteManager.jsonLazy;
        if (FavoriteManager.getInstance().containsAudio(localAudio))
        {
          FavoriteToggle.toggleFavorite(FavoriteManager.getInstance(), localAudio);
          localTimerFragment.updateFavorIcon();
        }
        else
        {
          Function1 localFavoriteClick = localTimerFragment.pendingRequest;
          if (localFavoriteClick != null) {
            localFavoriteClick.invoke(localAudio);
          }
        }
      }
      return;
    }
    }
  }
}
