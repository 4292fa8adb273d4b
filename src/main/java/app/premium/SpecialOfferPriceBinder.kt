/*
 * Fills the special offer screen with the weekly product's texts when showCountdown is set, and
 * with the quarterly product's texts otherwise. Unless told to skip, it then waits two seconds and
 * syncs billing. If the chosen product is null, no view changes, but the sync still follows.
 */
package app.premium

import android.graphics.Color
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import app.billing.PremiumManager
import app.config.RemoteConfigManager
import com.example.mysleep.ui.premium.SpecialOfferActivity
import kotlinx.coroutines.delay
import ui.sleep.BoldColorSpan

internal suspend fun SpecialOfferActivity.bindSpecialOfferPrice(skipBillingRequest: Boolean) {
    (if (showCountdown) {
        PremiumManager.instance.weeklyProduct
    } else {
        PremiumManager.instance.quarterlyProduct
    })?.let {
        binding.tvTitle.text = PremiumHelper.styledText(
            it.productTitle, it, RelativeSizeSpan(1.375f),
            ForegroundColorSpan(Color.parseColor("#FFBB65"))
        )
        binding.tvDesc.text =
            PremiumHelper.styledText(it.productDescription, it, BoldColorSpan(1.0f, 2))
        binding.tvOneTime.text = PremiumHelper.formatText(it.offer, it)
        binding.tvBtn.text = PremiumHelper.formatText(it.bottomBtnTitle, it)
        val subBtnTitle = it.subBtnTitle
        binding.tvSubBtn.text = PremiumHelper.formatText(subBtnTitle, it)
        // Unlike the gift screen, this blank check uses the raw subBtnTitle rather than its
        // formatted text.
        binding.tvSubBtn.visibility =
            if (RemoteConfigManager.openSubButtonEnabled && !subBtnTitle.isBlank()) View.VISIBLE else View.GONE
    }
    if (skipBillingRequest) {
        return
    }
    // Give the UI a moment before refreshing billing state
    delay(2000L)
    PremiumManager.instance.syncBilling()
}
