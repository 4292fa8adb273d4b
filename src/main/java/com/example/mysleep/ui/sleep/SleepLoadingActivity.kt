/*
 * Launches SleepLoadingCoroutine in lifecycleScope as soon as the screen is created.
 */
package com.example.mysleep.ui.sleep

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.sleep.SleepLoadingCoroutine
import com.bestsleeptrack.clockapp.R
import kotlinx.coroutines.launch
import ui.activity.BaseActivity

/** Last pre-sleep step: a short wait, then the record screen (SleepLoadingCoroutine). */
class SleepLoadingActivity : BaseActivity() {
    override fun getLayoutResId(): Int = R.layout.activity_sleep_loading

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // lifecycleScope cancels the coroutine when the activity is destroyed, so leaving during
        // the wait stops it.
        lifecycleScope.launch { SleepLoadingCoroutine(this@SleepLoadingActivity)() }
    }
}
