/*
 * Robolectric tests of the offer screens. Each one opens the screen with its PARAM_BUNDLE and uses
 * the shared buy helper to wait until a product is bound and its store price is shown, then checks
 * the location passed to the pay relay. The turntable case opens the gift twice to check that the
 * turntable is shown only on the first visit. The report case waits for the yearly price in the
 * subscribe dialog that the Report tab shows. Each controller is added to opened, so that
 * closeScreens tears it down after the case.
 */
package com.example.mysleep.ui.premium

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.billing.PremiumManager
import app.dialog.SubscribeDialog
import app.home.AnalyzeFragment
import app.home.AppContext
import com.bestsleeptrack.clockapp.R
import com.example.mysleep.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The offer screens (gift, turntable gift, special offer, win-back) show their product with its price and buy it through the pay relay; the report upgrade shows its price. */
@RunWith(RobolectricTestRunner::class)
class OfferScreensTest : PaywallScreens() {
    private fun <T : Activity> open(type: Class<T>, params: Bundle): T = Robolectric.buildActivity(type,
        Intent(app, type).putExtra("PARAM_BUNDLE", params)).also { opened += it }.setup().get()

    @Test
    fun giftScreenBuysItsOffer() {
        val gift = open(GiftActivity::class.java, Bundle().apply { putString("subscribeLocation", "homegift") })
        // The gift stores its bound product id as a tag on its animation view, and that view is
        // also the buy button.
        val pay = buy(gift, { gift.binding.animationView }) { gift.binding.animationView.getTag(R.id.tag_product) as String? }
        assertEquals("homegift", pay.getString("subscribeLocation"))
    }

    @Test
    fun turntableGiftBuysTheTurntableProductOnEachVisit() {
        // the splash's second-day route: the first visit shows the turntable once, a later visit the page alone;
        // the screen's window is shown, as on a phone (this host marks windows visible only when asked), so its animations play
        System.setProperty("robolectric.areWindowsMarkedVisible", "true")
        for (visit in 1..2) {
            val gift = open(GiftActivity::class.java, Bundle().apply { putString("subscribeLocation", "second_turn_gift") })
            val turntable = gift.binding.includedLayout
            // Only the first visit shows the turntable; the flag checked below is set after that
            // first showing.
            assertEquals(visit == 1, turntable.root.visibility == View.VISIBLE)
            if (visit == 1) {
                // a tap spins the turntable; its end uncovers the priced page
                turntable.turntableAnimation.performClick()
                // The spin runs on the looper, so the test polls until its end hides the
                // turntable.
                until { turntable.root.visibility == View.GONE }
            }
            buy(gift, { gift.binding.animationView }) { gift.binding.animationView.getTag(R.id.tag_product) as String? }
        }
        assertTrue(AppContext.getBoolean("SHOW_TURNTABLE", false))
    }

    @Test
    fun reportUpgradeShowsItsPrice() {
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).also { opened += it }.setup().get()
        // rb_4 is the Report tab; the dialog takes the AnalyzeFragment that tab shows.
        main.findViewById<View>(R.id.rb_4).performClick()
        idle()
        // as the Report tab offers it to an unpaid user
        val upgrade = SubscribeDialog(main.supportFragmentManager.fragments.filterIsInstance<AnalyzeFragment>().single()).apply { show() }
        // "--" is the placeholder the price getter returns before the store has answered, so it
        // never counts as a price.
        val price = { PremiumManager.getInstance().getFormattedPrice2("premium_year", null) }
        until { price() != "--" && price() in upgrade.binding.tvProductTitle.text }
    }

    @Test
    fun specialOfferBuysItsProduct() {
        val offer = open(SpecialOfferActivity::class.java, Bundle())
        // The special offer keeps no product tag: the product counts as bound to premium_week only
        // once its title has text. The relay's location must then be "homebannew".
        val pay = buy(offer, { offer.binding.btnOk }) { if (offer.binding.tvTitle.text.isNullOrBlank()) null else "premium_week" }
        assertEquals("homebannew", pay.getString("subscribeLocation"))
    }

    @Test
    fun winBackPageBuysTheChosenProduct() {
        // as the `unsubscribe` push and a lapsed subscriber's splash open it
        val winBack = open(UnsubscribeActivity::class.java, Bundle().apply { putString("location", "noSubscribePage"); putInt("days", 3) })
        val pay = buy(winBack, { winBack.binding.title }) { winBack.binding.title.getTag(R.id.tag_product) as String? }
        assertEquals("noSubscribePage", pay.getString("subscribeLocation"))
    }
}
