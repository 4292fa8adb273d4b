package app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bestsleeptrack.clockapp.R;
import com.example.common.bean.AudioInfo;
import com.example.mysleep.service.PlayerService;

import java.util.Objects;

import app.premium2.AlarmHelper;
import binding.TextBindingAdapter;
import kotlin.collections.CollectionsKt;
import coroutine.BackgroundScope;
import coroutine.CancellableJob;
import app.config.FavoriteManager;
import app.config.FavoriteToggle;
import flow.FlowHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.sleep.util.AppTask;
import app.sleep.util.NavigationHelper;
import kotlin.Lazy;

/**
 * Click handler for TimerFragment: 0 closes, 1 stops playback and closes, 2 runs the callback, 3
 * toggles play, others favourite.
 */
public final class MusicPlayerClickListener
  implements View.OnClickListener
{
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
      // Callback is skipped once the timer has finished.
      if (!localTimerFragment.finished)
      {
        Function0 localCallback = localTimerFragment.callback;
        if (localCallback != null) {
          localCallback.invoke();
        }
      }
      return;
    case 3: 
    {
      FlowHolder localCurrentAction = AlarmHelper.currentAction;
      // The last action in the player flow decides the toggle; an empty flow gives null and falls
      // through to starting playback.
      boolean bool = Objects.equals(CollectionsKt.lastOrNull(localCurrentAction.getValue()), "ACTION_PAUSE");
      ImageView localImageView = null;
      String localPlayerAction;
      Context localContext;
      if (bool)
      {
        if ((paramView instanceof ImageView)) {
          localImageView = (ImageView)paramView;
        }
        if (localImageView != null) {
          // Pause icon shown while playing; the play icon is shown after pausing.
          localImageView.setImageResource(R.mipmap.bedtime_music_pause);
        }
        localContext = localTimerFragment.getContext();
        localPlayerAction = "ACTION_PLAY";
      }
      else
      {
        if (!Objects.equals(CollectionsKt.lastOrNull(localCurrentAction.getValue()), "ACTION_PLAY"))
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
          AudioInfo localAudio = localTimerFragment.currentAudio;
          // With a known audio, playback starts on it and any earlier countdown job is cancelled
          // so only one runs.
          if (localAudio != null)
          {
            Context localPlayContext = localTimerFragment.getContext();
            AppTask.startPlayback(PlayerService.Companion, localPlayContext, "ACTION_PLAY", localAudio, null, 8);
            CancellableJob localPlayJob = localTimerFragment.playJob;
            if (localPlayJob != null) {
              localPlayJob.cancel(null);
            }
            localTimerFragment.playJob = TextBindingAdapter.launch(BackgroundScope.INSTANCE, null, 0, new CountdownTimer(localTimerFragment, null), 3);
            return;
          }
          Context localPlayContext = localTimerFragment.getContext();
          // Without an audio, a plain ACTION_PLAY is sent and no countdown is started.
          AppTask.startPlayback(PlayerService.Companion, localPlayContext, "ACTION_PLAY", null, null, 12);
          return;
        }
        if ((paramView instanceof ImageView)) {
          localImageView = (ImageView)paramView;
        }
        if (localImageView != null) {
          localImageView.setImageResource(R.mipmap.bedtime_music_play);
        }
        localContext = localTimerFragment.getContext();
        localPlayerAction = "ACTION_PAUSE";
      }
      AppTask.startPlayback(PlayerService.Companion, localContext, localPlayerAction, null, null, 12);
      return;
    }
    default: 
    {
      AudioInfo localAudio = localTimerFragment.currentAudio;
      if (localAudio != null)
      {
        Lazy localInstance = FavoriteManager.instance;
        // Already a favourite: it is toggled off here and the view refreshed; otherwise adding is
        // left to onFavoriteClick.
        if (NavigationHelper.getFavorites().containsAudio(localAudio))
        {
          FavoriteToggle.toggleFavorite(NavigationHelper.getFavorites(), localAudio);
          localTimerFragment.refresh();
        }
        else
        {
          Function1 localFavoriteClick = localTimerFragment.onFavoriteClick;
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
