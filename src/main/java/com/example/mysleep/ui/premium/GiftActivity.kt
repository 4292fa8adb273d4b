/*
 * Runs the gift offer page. On its first opening from the second_turn_gift entry, it shows a
 * turntable overlay once and records SHOW_TURNTABLE so later openings skip it; back then dismisses
 * that overlay before closing the page. Taps go to GiftClickListener with a number per view, and
 * the offer loads in lifecycleScope coroutines. Results of the purchase (1006) and restore (1024)
 * screens come back through onActivityResult.
 */
package com.example.mysleep.ui.premium

import analytics.Analytics
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import base.BaseActivity
import com.bestsleeptrack.clockapp.R
import app.databinding.ContentPageBinding as ActivityGiftBinding
import app.premium.DialogClickListener
import app.premium.GiftClickListener
import app.premium.GiftLoader
import app.premium.hasAnyOwnedProduct
import app.premium.loadGiftOffer
import app.premium.restoreGift
import app.premium.restorePurchaseDialog
import kotlinx.coroutines.launch
import app.sleep.util.AudioRepository as DismissAction
import app.home.AppContext.getBoolean
import app.home.setTrackedClickListener as onClick
import app.home.AppContext.putBoolean

class GiftActivity : BaseActivity<ActivityGiftBinding>() {

    /**
     * True once the turntable overlay has been shown. It is read from and written to the stored
     * flag only when the page opens from second_turn_gift, and stays false otherwise.
     */
    var turntableShown = false
    @JvmField val tagProductId = R.id.tag_product
    @JvmField val tagOfferId = R.id.tag_offer

    /**
     * If the turntable overlay is up, back only hides it; the page closes only when the overlay is
     * already hidden.
     */
    override fun handleBackPressed() {
        if (binding.includedLayout.root.getVisibility() == View.VISIBLE) {
            binding.includedLayout.root.setVisibility(View.GONE)
        }
        else {
            finish()
        }
    }

    override fun getLayoutId() = R.layout.activity_gift

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Reading the flag and storing true right away makes the overlay a one-time show: the
        // first such opening plays it, and every later one finds true and skips the block.
        if (requireExtras().getString("subscribeLocation") == "second_turn_gift") {
            turntableShown = getBoolean("SHOW_TURNTABLE", false)
            if (!turntableShown) {
                putBoolean("SHOW_TURNTABLE", true)
                turntableShown = true
                binding.includedLayout.root.setVisibility(View.VISIBLE)
                binding.includedLayout.turntableAnimation.apply {
                    // The turntable plays frames 0 to 20 once, at 0.8 speed.
                    setMinAndMaxFrame(0, 20)
                    this.speed = 0.8f
                    playAnimation()
                }

                // An infinite repeat count with REVERSE mode runs the background from frame 0 to
                // 119 and back again, over and over.
                binding.includedLayout.backgroundAnimation.apply {
                    setMinAndMaxFrame(0, 119)
                    this.repeatCount = ValueAnimator.INFINITE
                    this.repeatMode = ValueAnimator.REVERSE
                    playAnimation()
                }
                binding.includedLayout.turntableAnimation.onClick(GiftClickListener(this, 0))
            }
        }

        // Toggles the check state kept in the view's tag
        binding.ivCheck.setOnClickListener {
            (it as ImageView).setImageResource(
                if (it.tag == true) R.mipmap.ic_unchecked else R.mipmap.ic_check
            )
            // A missing tag counts as unchecked, here and in the analytics check below.
            it.tag = it.tag != true
        }

        // The offer load runs in lifecycleScope, so it is cancelled if the page is destroyed
        // before it finishes.
        binding.tvLabelOne.onClick {
            lifecycleScope.launch { loadGiftOffer() }
        }
        binding.animationView.onClick(GiftClickListener(this, 5))
        binding.tvDescription.paintFlags =
            binding.tvDescription.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.tvValueOne.paintFlags =
            binding.tvDescription.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.tvLabelThree.paintFlags =
            binding.tvDescription.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.tvDescription.onClick(GiftClickListener(this, 1))
        binding.tvValueOne.onClick(GiftClickListener(this, 2))
        binding.tvLabelThree.onClick(GiftClickListener(this, 3))

        lifecycleScope.launch {
            GiftLoader(this@GiftActivity)()
        }

        Analytics.track("subscribe_page_show_v110") {
            putString(
                Param.PAGE,
                "gift"
            )
            // free_alarm is sent only when the tag is exactly true; a tag of any other value or
            // type gives adv_alarm.
            if (binding.ivCheck.tag == true) {
                putString(Param.ACTION,
                    "free_alarm"
                )
            }
            else {
                putString(
                    Param.ACTION,
                    "adv_alarm"
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            1006 -> {
                // On success handleBackPressed runs: if the turntable overlay is showing it only
                // hides it, otherwise the page finishes.
                if (resultCode == Activity.RESULT_OK) {
                    this.handleBackPressed()
                }
                else {
                    // When the purchase is not completed, DismissAction offers to try again; its
                    // Retry taps the buy button once more.
                    DismissAction(this, DialogClickListener(this, 0))
                }

            }
            // Ownership is checked in a coroutine. With an owned product the restore dialog opens
            // with an empty callback; without one a toast shows and restoreGift runs.
            1024 -> {
                lifecycleScope.launch {
                    if (hasAnyOwnedProduct()) {
                        restorePurchaseDialog {

                        }
                    } else {
                        showToast("There are no recoverable products")
                        restoreGift()
                    }
                }
            }
        }
    }

    companion object {
        const val DEFAULT_INT = 0
    }
}
