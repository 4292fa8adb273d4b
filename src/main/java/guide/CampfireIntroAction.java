/*
 * Drives the campfire guide page as a no-argument action selected by type. Type 0 records that the
 * page was shown, stores intro step 3, asks the fragment to start playback, and then slides in the
 * subtitle and the title. Any other type returns a new ExoPlayer built on the hosting activity.
 */
package guide;

import app.home.AppContext;
import app.databinding.VideoBannerBinding;
import analytics.Analytics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.media3.exoplayer.ExoPlayer;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.bestsleeptrack.clockapp.R;

// Variant 0 shows the campfire guide page; the other builds the page's player.
public final class CampfireIntroAction extends Lambda implements Function0 {
    public final int type;
    public final GuideFireFragment fragment;

    public CampfireIntroAction(GuideFireFragment fragment, int type) {
        super(0);
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        GuideFireFragment fireFragment = this.fragment;
        switch (this.type) {
            case 0: {
                Analytics.logEvent("guide_campfire_page_show", null);
                // Step 3 is saved under INTRO_STEP, the same key the welcome page uses for step 2.
                AppContext.saveStep(3, "INTRO_STEP");
                fireFragment.maybeStartPlayback();
                VideoBannerBinding binding = (VideoBannerBinding) fireFragment.getBinding();
                // Each text view gets its own loaded animation instance instead of sharing one.
                Animation anim = AnimationUtils.loadAnimation(fireFragment.requireContext(), R.anim.slide_bottom);
                binding.subtitleText.startAnimation(anim);
                binding = (VideoBannerBinding) fireFragment.getBinding();
                anim = AnimationUtils.loadAnimation(fireFragment.requireContext(), R.anim.slide_bottom);
                binding.titleText.startAnimation(anim);
                return Unit.INSTANCE;
            }
            default:
                // requireActivity throws if the fragment is not attached to an activity.
                return new ExoPlayer.Builder(fireFragment.requireActivity()).build();
        }
    }
}
