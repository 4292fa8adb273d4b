/*
 * Sets up the battery warning: both confirm-dialog buttons get the same tracked click, which
 * routes to PremiumHelper.route(3) and finishes.
 */
package com.example.mysleep.ui.sleep

import android.os.Bundle
import app.databinding.ConfirmDialogBindingImpl
import app.home.AppContext
import app.sleep.nav.PremiumHelper
import com.bestsleeptrack.clockapp.R
import ui.activity.BaseActivity

/**
 * Pre-sleep step (OPTION_BATTERY), shown while the phone is unplugged at 20% or less: warns of
 * the low battery; either button goes on.
 */
class SleepBatteryActivity : BaseActivity() {
    override fun getLayoutResId(): Int = R.layout.activity_sleep_battery

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val confirm = binding<ConfirmDialogBindingImpl>()
        // tvMessage is the layout's btn_cancel.
        for (button in listOf(confirm.btnPositive, confirm.tvMessage)) {
            AppContext.setTrackedClickListener(button) {
                // Neither button changes any setting, so cancel and confirm lead to the same next
                // step.
                PremiumHelper.routeAndFinish(this, PremiumHelper.route(3))
            }
        }
    }
}
