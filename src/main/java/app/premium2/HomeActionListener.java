/*
 * Handles taps on the home banner for one BannerView, and the action code given at construction
 * fixes what a tap does. Code 0 opens PlayerActivity when the banner is not dismissed and the
 * current audio has audioType 0. Code 1 toggles playback through PlayerService, based on the last
 * action replayed by AlarmHelper.actionFlow. Code 2 shows the owner's player, 3 sends a stop, and
 * any other code records the click time and opens GiftActivity. Every playback command goes
 * through AppTask.startPlayback with the owner's activity as context.
 */
package app.premium2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.bestsleeptrack.clockapp.R;
import com.example.common.bean.AudioInfo;
import com.example.mysleep.service.PlayerService;
import com.example.mysleep.ui.music.PlayerActivity;
import com.example.mysleep.ui.premium.GiftActivity;

import app.home.AppContext;
import app.sleep.util.AppTask;

public final class HomeActionListener implements View.OnClickListener {

    /**
     * Selects the onClick branch; any value outside 0 to 3 takes the gift branch.
     */
    public final int action;
    public final BannerView owner;


    @Override
    public final void onClick(View view) {
        PlayerViews playerViews;
        BannerView owner = this.owner;
        switch (this.action) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
                if (!owner.isDismissed) {
                    // The replay cache of audioState holds at most one item, the latest audio. It
                    // is empty before any emit, which gives null here.
                    AudioInfo current = (AudioInfo) kotlin.collections.CollectionsKt.firstOrNull(AlarmHelper.audioState.getReplayCache());
                    if (current != null && current.audioType == 0) {
                        playerViews = owner.views;
                        Context context = playerViews.activity;
                        Intent intent = new Intent(context, PlayerActivity.class);
                        intent.putExtra("PARAM_BUNDLE", new Bundle());
                        context.startActivity(intent);
                    }
                }
                break;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
                playerViews = owner.views;
                LottieAnimationView homeIconView = playerViews.loadingAnimation;
                if (homeIconView != null) {
                    // The icon is picked from owner.isPlaying as it stands at the tap, before the
                    // service reacts.
                    homeIconView.setImageResource(owner.isPlaying ? R.mipmap.bedtime_music_play : R.mipmap.bedtime_music_pause);
                }
                kotlinx.coroutines.flow.MutableSharedFlow actionState = AlarmHelper.actionFlow;
                // A last action of PAUSE sends PLAY, and PLAY sends PAUSE. With no action yet, or
                // any other action such as ACTION_STOP, playback starts on the audio that
                // PlayableAudio finds, or with no audio when it finds none.
                if (kotlin.jvm.internal.Intrinsics.areEqual(kotlin.collections.CollectionsKt.firstOrNull(actionState.getReplayCache()), "ACTION_PAUSE")) {
                    AppTask.startPlayback(PlayerService.Companion, playerViews.activity, "ACTION_PLAY", null, null, 12);
                    break;
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(kotlin.collections.CollectionsKt.firstOrNull(actionState.getReplayCache()), "ACTION_PLAY")) {
                    AppTask.startPlayback(PlayerService.Companion, playerViews.activity, "ACTION_PAUSE", null, null, 12);
                    break;
                } else {
                    AudioInfo audioInfo = PlayableAudio.findPlayableAudio();
                    if (audioInfo != null) {
                        AppTask.startPlayback(PlayerService.Companion, playerViews.activity, "ACTION_PLAY", audioInfo, null, 8);
                        break;
                    } else {
                        AppTask.startPlayback(PlayerService.Companion, playerViews.activity, "ACTION_PLAY", null, null, 12);
                        break;
                    }
                }
            case 2:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.getPlayer().show();
                break;
            case 3:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
                PlayerViews stopViews = owner.views;
                AppTask.startPlayback(PlayerService.Companion, stopViews.activity, "ACTION_STOP", null, null, 12);
                break;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
                // The click time is stored under CLICK_GIFT_BAR_TIME before the gift screen opens
                // with subscribeLocation set to homefloatgift.
                AppContext.putLong("CLICK_GIFT_BAR_TIME", System.currentTimeMillis());
                Context giftContext = owner.views.activity;
                Intent giftIntent = new Intent(giftContext, GiftActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("subscribeLocation", "homefloatgift");
                giftIntent.putExtra("PARAM_BUNDLE", bundle);
                giftContext.startActivity(giftIntent);
                break;
        }
    }

    public HomeActionListener(BannerView owner, int action) {
        this.action = action;
        this.owner = owner;
    }
}
