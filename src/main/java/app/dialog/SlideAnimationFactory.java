/*
 * Builds the HomeScreen slide animations on demand. Mode 0 loads slide_in2 as it is. Any other
 * mode loads slide_out2 and attaches a SubscribeAnimationListener bound to the same owner.
 */
package app.dialog;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.bestsleeptrack.clockapp.R;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class SlideAnimationFactory extends Lambda implements Function0 {

    // 0 builds the slide-in animation, any other value the slide-out one
    public final int mode;
    public final HomeScreen owner;

    public SlideAnimationFactory(HomeScreen owner, int mode) {
        super(0);
        this.mode = mode;
        this.owner = owner;
    }

    public final Animation invoke() {
        switch (mode) {
            case 0: {
                // Each call loads a new Animation from resources, so callers never share one
                // instance.
                Animation anim = AnimationUtils.loadAnimation(owner.getContext(), R.anim.slide_in2);
                return anim;
            }
            default: {
                Animation anim = AnimationUtils.loadAnimation(owner.getContext(), R.anim.slide_out2);
                anim.setAnimationListener(new SubscribeAnimationListener(owner, 0));
                return anim;
            }
        }
    }
}
