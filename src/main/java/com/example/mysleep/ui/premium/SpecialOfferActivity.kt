/*
 * Runs the special offer page with a one-minute countdown. Each onResume launches a ticker that
 * lowers countDownTime by a second each second and passes it to CountdownTextCoroutine; onPause
 * cancels it, so the remaining time carries over across pauses of the same page. Purchase results
 * mark NEW_USER_OFFER_CLICKED, which hides tvDesc2 on later openings, and a successful purchase
 * closes the page.
 */
package com.example.mysleep.ui.premium

import analytics.Analytics
import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import base.BaseActivity
import com.bestsleeptrack.clockapp.R
import app.databinding.SubscribeBinding2 as ActivitySpecialOfferBinding
import app.premium.CountdownTextCoroutine
import app.premium.DialogClickListener
import app.premium.SpecialOfferClickListener
import app.premium.SpecialOfferObserver
import app.premium.loadSpecialOffer
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.sleep.util.AudioRepository as DismissAction
import app.home.AppContext.getBoolean
import app.home.AppContext.getLong
import app.home.setTrackedClickListener as onClick
import app.home.AppContext.putBoolean
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.seconds

class SpecialOfferActivity : BaseActivity<ActivitySpecialOfferBinding>() {
    override fun getLayoutId() = R.layout.activity_special_offer
    @JvmField val sourceName = "homebannew"

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            1026 -> {
                lifecycleScope.launch { loadSpecialOffer() }
            }

            1006 -> {
                // Set for every purchase result, successful or not, so the next creation of this
                // page shows tvDesc2 as INVISIBLE.
                putBoolean("NEW_USER_OFFER_CLICKED", true)

                if (resultCode == Activity.RESULT_OK) {
                    // The countdown ticker is cancelled before finishing, so it stops updating the
                    // page.
                    purchaseJob?.cancel()
                    finish()
                }
                else {
                    // Retry buys the offer once more.
                    DismissAction(this, DialogClickListener(this, 2))
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Analytics.track("subscribe_page_show_v110") {
            putString(
                Param.PAGE,
                "special_offer"
            )
        }
        // INVISIBLE, unlike GONE, keeps the view's space in the layout.
        binding.tvDesc2.visibility = if (!getBoolean("NEW_USER_OFFER_CLICKED",
                false)) View.VISIBLE else View.INVISIBLE
        // With no stored first-open time the default is now, so showCountdown starts true.
        // Otherwise it is true within one day of first open: opening 23 h after it gives true, 25
        // h gives false.
        val frist = getLong("FIRST_OPEN_TIME", System.currentTimeMillis())
        showCountdown = frist + 1.days.inWholeMilliseconds > System.currentTimeMillis()
        lifecycleScope.launch { SpecialOfferObserver(this@SpecialOfferActivity)() }
        binding.ivPoint.setOnClickListener { }
        binding.tvRestore.onClick {
            lifecycleScope.launch { loadSpecialOffer() }
        }
        binding.restoreView.paintFlags =
            binding.restoreView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.renewTipsView.paintFlags =
            binding.restoreView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.subButtonView.paintFlags =
            binding.restoreView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.restoreView.onClick(SpecialOfferClickListener(this, 0))
        binding.renewTipsView.onClick(SpecialOfferClickListener(this, 1))
        binding.subButtonView.onClick(SpecialOfferClickListener(this, 2))
        binding.btnOk.onClick(SpecialOfferClickListener(this, 3))
    }

    /**
     * The countdown ticker started in onResume; null while the page is paused.
     */
    private var purchaseJob: Job? = null
    @JvmField var showCountdown = true
    /**
     * Remaining countdown in ms, 60000 at start. It is not reset on resume, so the countdown
     * continues from where the last pause left it.
     */
    var countDownTime = 60000L
    override fun onPause() {
        super.onPause()
        purchaseJob?.cancel()
        purchaseJob = null
    }

    override fun onResume() {
        super.onResume()
        purchaseJob = lifecycleScope.launch {
            // Each tick waits a second, then lowers the time and shows it: 60000 becomes 59000
            // after 1 s and reaches 0 after 60 ticks, and the last call gets 0. A cancel during
            // the delay drops that second's decrement. Once the time is 0, later resumes skip the
            // loop and only clear showCountdown.
            while (countDownTime > 0) {
                delay(1000)
                countDownTime -= 1.seconds.inWholeMilliseconds
                CountdownTextCoroutine(this@SpecialOfferActivity, countDownTime, null).invoke(this, null)
            }
            showCountdown = false
        }
    }
}
