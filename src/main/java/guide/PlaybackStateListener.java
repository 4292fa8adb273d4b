/*
 * Reacts to player state changes for two guide pages. Type 0 treats the fragment as
 * GuideFireFragment and any other value as IntroFragment, so the fragment passed in must match or
 * the cast throws. On the ready state the campfire page hides its cover and may start playback,
 * while the intro page starts playback once. On the ended state both pages seek back to the start.
 */
package guide;

import android.util.Log;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import androidx.media3.common.Player;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.Dispatchers;
import adapters.TextBindingAdapter;
import app.base.BaseBindingFragment;

// Playback state listener shared by the campfire (0) and intro guide pages.
public final class PlaybackStateListener implements Player.Listener {
    public final int type;
    public final BaseBindingFragment fragment;

    public PlaybackStateListener(BaseBindingFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        switch (this.type) {
            case 0:
                switch (state) {
                    // 视频就绪：隐去封面
                    case 3: {
                        GuideFireFragment fireFragment = (GuideFireFragment) fragment;
                        LifecycleCoroutineScopeImpl scope = (LifecycleCoroutineScopeImpl) LifecycleOwnerKt.getLifecycleScope(fireFragment);
                        // The cover is hidden on the main dispatcher within the fragment's
                        // lifecycle scope. This happens on every ready event, not only the first.
                        TextBindingAdapter.launch(scope, Dispatchers.getMain(), 0, new HidePictureCoroutine(fireFragment, null), 2);
                        // Playback starts here only while the fragment is resumed.
                        if (fireFragment.isResumed) {
                            fireFragment.maybeStartPlayback();
                        }
                    }
                    break;
                    // 播放结束 -> 重置进度
                    case 4: {
                        GuideFireFragment fireFragment = (GuideFireFragment) fragment;
                        ((Player) fireFragment.getPlayer()).seekTo(0L);
                    }
                    break;
                }
                break;
            default:
                // Every state change on the intro page is logged, including states not handled
                // below.
                Log.i(PlaybackStateListener.class.getSimpleName(), "onPlaybackStateChanged: " + state);

                switch (state) {
                    case 3: {
                        IntroFragment introFragment = (IntroFragment) fragment;
                        // isVideoReady makes the ready state count only once, so a later ready
                        // event, such as one after the seek to 0, does not call maybeStartPlayback
                        // again.
                        if (!introFragment.isVideoReady) {
                            introFragment.isVideoReady = true;
                            IntroFragment.maybeStartPlayback(introFragment);
                        }
                        break;
                    }
                    case 4: {
                        IntroFragment introFragment = (IntroFragment) fragment;
                        ((Player) introFragment.getPlayer()).seekTo(0L);
                        break;
                    }
                }

                break;
        }

    }
}
