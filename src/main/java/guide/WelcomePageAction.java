/*
 * Drives the welcome guide page as a no-argument action selected by type. Type 0 logs the page
 * view, stores intro step 2 and asks the fragment to start playback. Any other type returns a new
 * ExoPlayer built on the fragment's context.
 */
package guide;

import app.home.AppContext;
import androidx.media3.exoplayer.ExoPlayer;
import analytics.Analytics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

// Variant 0 shows the welcome guide page; the other builds the page's player.
public final class WelcomePageAction extends Lambda implements Function0 {
    public final int value;
    public final IntroFragment fragment;

    public WelcomePageAction(IntroFragment fragment, int value) {
        super(0);
        this.value = value;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        IntroFragment introFragment = this.fragment;
        switch (this.value) {
            case 0:
                Analytics.logEvent("guide_welcome_page_show", null);
                AppContext.saveStep(2, "INTRO_STEP");
                IntroFragment.maybeStartPlayback(introFragment);
                return Unit.INSTANCE;
            default:
                // requireContext throws if the fragment is not attached.
                return new ExoPlayer.Builder(introFragment.requireContext()).build();
        }
    }
}
