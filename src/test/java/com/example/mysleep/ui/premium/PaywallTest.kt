/*
 * Tests the paywall and its pay relay, PayActivity, under Robolectric. A test either opens the
 * paywall at a subscribe location and presses its buy button, or builds the relay directly from a
 * PARAM_BUNDLE that holds productId and subscribeLocation. The relay completes a purchase only in
 * the test that first queues one in BillingClient.standInPurchases. The server's vipInfo map
 * supplies the premium answer, and its boundOrders map records which user each order went to.
 */
package com.example.mysleep.ui.premium

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import app.billing.PremiumManager
import app.dialog.PaySuccessDialog
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.example.common.http.storage.QueryVipInfo
import com.example.mysleep.ui.LoginActivity
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.TimeUnit

/** The paywall: a product's buy button opens the pay relay, which buys through the store and reports the outcome. */
@RunWith(RobolectricTestRunner::class)
class PaywallTest : PaywallScreens() {
    /**
     * Each relay controller is added to opened with the other built screens. setup() runs create,
     * start and resume before the relay is returned.
     */
    private fun pay(productId: String) = Robolectric.buildActivity(PayActivity::class.java,
        Intent(app, PayActivity::class.java).putExtra("PARAM_BUNDLE", Bundle().apply {
            putString("productId", productId); putString("subscribeLocation", "me")
        })).also { opened += it }.setup().get()

    /**
     * Signs uid in and waits until the app sees that user, then gives the user an active
     * premium_year answer with status 0, expiring 365 days from now. Without this entry the server
     * answers status -1.
     */
    private fun signInWithVip(uid: String) {
        FirebaseAuth.standInSignIn(uid, null, null)
        until { com.example.mysleep.ui.LoginActivity.isLoggedIn() } // the app has the signed-in user
        server.vipInfo[uid] = QueryVipInfo(userId = uid, subscribeStatus = 0, productId = "premium_year",
            expirationTime = System.currentTimeMillis() + TimeUnit.DAYS.toMillis(365))
    }

    @Test
    fun buyButtonOpensThePayRelayForTheChosenProduct() {
        val paywall = open("me")
        val button = paywall.binding.btnOk
        // The second lambda gives the product held in the button's tag_product tag. The location
        // "me" must reach the relay unchanged.
        val params = buy(paywall, { button }) { button.getTag(com.bestsleeptrack.clockapp.R.id.tag_product) as String? }
        assertEquals("me", params.getString("subscribeLocation"))
    }

    @Test
    fun firstDayPaywallShowsItsTwoProductsAndBuysTheChosenOne() {
        // the splash opens it on the first day
        val paywall = open("loading")
        val cards = paywall.binding.premiumInclude
        val button = paywall.binding.btnOk
        buy(paywall, { button }) { button.getTag(com.bestsleeptrack.clockapp.R.id.tag_product) as String? }
        // When the paywall is opened from "loading", only the fourth and fifth product cards show
        // and the first three are GONE.
        assertEquals(listOf(View.GONE, View.GONE, View.GONE, View.VISIBLE, View.VISIBLE),
            listOf(cards.layoutProduct1, cards.layoutProduct2, cards.layoutProduct3, cards.layoutProduct4, cards.layoutProduct5).map { it.visibility })
        // the other card carries its product and price too
        val other = cards.layoutProduct4.getTag(com.bestsleeptrack.clockapp.R.id.tag_product) as String
        assertTrue(showsPrice(paywall, other))
    }

    @Test
    fun cancelledPurchaseClosesTheRelayUnpaid() {
        // No purchase is queued here, so the relay ends cancelled and premium stays off.
        val relay = pay("premium_year")
        until { relay.isFinishing }
        assertEquals(Activity.RESULT_CANCELED, shadowOf(relay).resultCode)
        assertFalse(PremiumManager.isPremium())
    }

    @Test
    fun purchaseInThePayRelayTurnsPremiumOnAndShowsTheSuccessDialog() {
        signInWithVip("user-1")
        // The order id GPA.7 is the key that boundOrders is checked under below. The empty second
        // argument is the purchase signature.
        BillingClient.standInPurchases += Purchase("""{"orderId":"GPA.7","productId":"premium_year","purchaseToken":"t7","purchaseState":0,"acknowledged":false}""", "")
        val relay = pay("premium_year")
        // The success dialog appears while the relay is still open. By then premium and RESULT_OK
        // already hold, and the relay finishes only after the dialog is dismissed and the looper
        // idles.
        until { ShadowDialog.getLatestDialog() is PaySuccessDialog }
        assertTrue(PremiumManager.isPremium())
        assertEquals(Activity.RESULT_OK, shadowOf(relay).resultCode)
        // The order is bound to the signed-in user, which is why signInWithVip runs before the
        // relay opens.
        assertEquals("user-1", server.boundOrders["GPA.7"])
        ShadowDialog.getLatestDialog().dismiss()
        idle()
        assertTrue(relay.isFinishing)
    }

    @Test
    fun theTabStripFollowsTheSwipeAndATappedTabTurnsThePage() {
        val paywall = open("me")
        val tabs = paywall.binding.tabIndicator
        val pager = paywall.binding.viewPager
        // The drag moves 70% of a page width to the left, past the halfway point, so the pager
        // settles on page 1 once the drag ends and the looper idles.
        pager.beginFakeDrag(); pager.fakeDragBy(-pager.width * 0.7f); pager.endFakeDrag()
        idle()
        assertEquals(1, pager.currentItem)
        // The selected tab's icon, found by its "icon" tag, grows to largeIconSize, while the tab
        // left behind shrinks to smallIconSize.
        assertEquals(tabs.largeIconSize, tabs.getChildAt(1).findViewWithTag<android.view.View>("icon").layoutParams.width)
        assertEquals(tabs.smallIconSize, tabs.getChildAt(0).findViewWithTag<android.view.View>("icon").layoutParams.width)
        // Tapping the fourth tab turns the pager straight to page 3.
        tabs.getChildAt(3).performClick()
        idle()
        assertEquals(3, pager.currentItem)
    }
}
