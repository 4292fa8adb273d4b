/*
 * Binds both buttons of the place screen to the same tracked click, which routes to
 * PremiumHelper.route(2) and finishes.
 */
package com.example.mysleep.ui.sleep

import android.os.Bundle
import app.databinding.ConfirmDialogBinding2
import app.home.AppContext
import app.sleep.nav.PremiumHelper
import com.bestsleeptrack.clockapp.R
import ui.activity.BaseActivity

/** Pre-sleep step (OPTION_REMINDER): where to put the phone for the night; either button goes on. */
class SleepPlaceActivity : BaseActivity() {
    override fun getLayoutResId(): Int = R.layout.activity_sleep_place

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val confirm = binding<ConfirmDialogBinding2>()
        // tvText is the layout's btn_cancel.
        for (button in listOf(confirm.btnOk, confirm.tvText)) {
            // The loop gives the ok and cancel buttons identical handlers, so which one was
            // pressed is not recorded.
            AppContext.setTrackedClickListener(button) {
                PremiumHelper.routeAndFinish(this, PremiumHelper.route(2))
            }
        }
    }
}
