/*
 * Doubles as a Boolean callback: ClickAction 16 receives this activity, which is also a (Boolean)
 * -> Unit.
 */
package com.example.mysleep.ui.sleep

import android.os.Bundle
import app.animation.ClickAction
import app.databinding.SingleButtonBinding
import app.home.AppContext
import app.sleep.nav.PremiumHelper
import com.bestsleeptrack.clockapp.R
import ui.activity.BaseActivity

/**
 * Pre-sleep step after the microphone was refused: its button asks for it through the system
 * settings (ClickAction 16); the answer comes back to [invoke].
 */
class SleepPermissionActivity : BaseActivity(), (Boolean) -> Unit {
    override fun getLayoutResId(): Int = R.layout.activity_sleep_permission

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing this gives ClickAction both the screen and the callback in one object.
        AppContext.setTrackedClickListener(binding<SingleButtonBinding>().button, ClickAction(this, 16))
    }

    /** With the microphone granted the next step opens; without it the screen stays. */
    override fun invoke(granted: Boolean) {
        // A refusal does nothing, so the button stays available to try again; a grant goes to
        // route(1) and finishes this screen.
        if (granted) {
            PremiumHelper.routeAndFinish(this, PremiumHelper.route(1))
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
