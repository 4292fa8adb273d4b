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
import databinding.ActivitySpecialOfferBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import subscribe.DismissAction
import util.getBoolean
import util.getLong
import util.onClick
import util.putBoolean
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.seconds

/**
 * Special offer page, with a countdown shown only during the first day after first open; that flag
 * also picks the offered product.
 */
class SpecialOfferActivity : BaseActivity<ActivitySpecialOfferBinding>() {
    override val layoutId = R.layout.activity_special_offer
    private val sourceName = "homebannew"

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            1026 -> {
                lifecycleScope.launch { loadSpecialOffer() }
            }

            1006 -> {
                // Any purchase result, success or not, marks the new-user offer as clicked, which
                // hides the subtitle from then on.
                putBoolean("NEW_USER_OFFER_CLICKED", true)

                if (resultCode == Activity.RESULT_OK) {
                    purchaseJob?.cancel()
                    finish()
                }
                else {
                    DismissAction(this) {
                        gotoActivity<PremiumActivity>(RequestCode.REQ_PREMIUM) {
                            putExtra("index", 1)
                            putExtra("location", "special_offer")
                        }

                        Analytics.track(AnalyticsEvent.SUBSCRIBE_CLICK_V110) {}
                    }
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
        binding.tvSubtitle.visibility = if (!getBoolean("NEW_USER_OFFER_CLICKED",
                false)) View.VISIBLE else View.INVISIBLE
        // When no first open time is stored, now is used, so the countdown is shown.
        val frist = getLong("FIRST_OPEN_TIME", System.currentTimeMillis())
        // Example: first opened at T, so the countdown shows until T + 86,400,000 ms.
        showCountDownView = frist + 1.days.inWholeMilliseconds > System.currentTimeMillis()
        lifecycleScope.launch { loadSpecialOffer() }
        binding.ivArrow.setOnClickListener { }
        binding.tvRestore.onClick {
            lifecycleScope.launch { restorePurchase(RequestCode.REQ_SPECIAL_OFFER_RESTORE)}
        }
        binding.tvPrivacy.paintFlags =
            binding.tvPrivacy.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.tvTerm.paintFlags =
            binding.tvPrivacy.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.tvSubscription.paintFlags =
            binding.tvPrivacy.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.tvPrivacy.onClick {
            openWeb(ProductIdConfig.PRIVACY_POLICY_URL)
        }
        binding.tvTerm.onClick {
            openWeb(ProductIdConfig.PRIVATE_TERMS_URL)
        }
        binding.tvSubscription.onClick {
            openWeb(ProductIdConfig.SUBSCRIPTION_URL)
        }
        binding.btnOk.onClick {
            lifecycleScope.launch {
                launchBillingFlow(
                    productId = ProductIdConfig.getSpecialOffer(showCountDownView).toString(),
                    planId =  "weekly",
                    offerType = OfferTypeId.SOECIAL_OFFER, location = sourceName, requestCode = RequestCode.REQ_SPECIAL_OFFER
                )
            }
        }
    }

    private var purchaseJob: Job? = null
    private var showCountDownView = true
    /**
     * The remaining time is kept on the instance, so pausing stops the countdown and it resumes
     * from the same value.
     */
    private var countDownTime = 60000L
    override fun onPause() {
        super.onPause()
        purchaseJob?.cancel()
        purchaseJob = null
    }

    override fun onResume() {
        super.onResume()
        // Ticks once a second; when it reaches 0 the countdown flag is cleared, so a later
        // purchase click uses the non-countdown product.
        purchaseJob = lifecycleScope.launch {
            while (countDownTime > 0) {
                delay(1000)
                countDownTime -= 1.seconds.inWholeMilliseconds
                binding.includedLayout.tvCountDownSale.text = formatCountdown(countDownTime)
            }
            showCountDownView = false
        }
    }
}
