/*
 * Shows the guide layout and attaches ClickAction 14 to its OK button through the tracked click
 * listener.
 */
package com.example.mysleep.ui.sleep

import android.os.Bundle
import app.animation.ClickAction
import app.databinding.AbstractButtonBinding
import app.home.AppContext
import com.bestsleeptrack.clockapp.R
import ui.activity.BaseActivity

/**
 * First pre-sleep step: explains why the microphone is needed; its button asks for it
 * (ClickAction 14), and the answer either goes on to the next step or closes the screen.
 */
class SleepGuideActivity : BaseActivity() {
    override fun getLayoutResId(): Int = R.layout.activity_sleep_guide

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The click behaviour lives entirely in ClickAction, which is handed this activity.
        AppContext.setTrackedClickListener(binding<AbstractButtonBinding>().okButton, ClickAction(this, 14))
    }

    companion object {
        const val DEFAULT_STATE = 0
        const val ENTRY_MODE = 0
    }
}
