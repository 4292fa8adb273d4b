/*
 * Robolectric tests of the restore actions on the paywall, the gift and the Me tab, built on
 * PaywallScreens' signed-out, unpaid start. For a signed-out user, a restore opens LoginActivity
 * for a result (1025 from the paywall, 1024 from the gift). The cases then either cancel that
 * login, or sign in and check that the store's purchase ends up bound to the user on the server.
 * The Me tab case signs in first and restores twice: once with nothing bought, which fails, then
 * with a purchase that the server reports as a year of premium.
 */
package com.example.mysleep.ui.premium

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.RadioButton
import app.billing.PremiumManager
import app.home.MineFragment
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.bestsleeptrack.clockapp.R
import com.example.common.http.storage.QueryVipInfo
import com.example.mysleep.ui.LoginActivity
import com.example.mysleep.ui.MainActivity
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/** The restores of the paywall, the gift and the Me tab (in a JVM of its own: the store and premium state of a purchase case would reach it). */
@RunWith(RobolectricTestRunner::class)
class PaywallRestoreTest : PaywallScreens() {
    /** The login that [screen]'s restore opened with [requestCode]; the app connects to the store two seconds after its start. */
    private fun login(screen: Activity, requestCode: Int): Intent {
        // Runs the looper so that the login the restore posted has been started.
        idle()
        val login = shadowOf(screen).nextStartedActivityForResult
        assertEquals(LoginActivity::class.java.name, login.intent.component?.className)
        assertEquals(requestCode, login.requestCode)
        return login.intent
    }

    private fun restore(paywall: PremiumActivity): Intent {
        // The restore is only offered once the billing client is connected.
        until { PremiumManager.billingRepository().billingClient.isReady }
        val tips = paywall.binding.tvRenewTips
        (tips.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).single() }.onClick(tips)
        return login(paywall, 1025)
    }

    @Test
    fun restoreAsksASignedOutUserToLogInAndBindsTheStorePurchaseOnceSignedIn() {
        val paywall = open("me")
        // the login left without signing in: back on the paywall, its loading hidden, and no new login
        shadowOf(paywall).receiveResult(restore(paywall), Activity.RESULT_CANCELED, null)
        idle(1000)
        assertEquals(View.GONE, paywall.binding.layoutLoading.visibility)
        assertNull(shadowOf(paywall).nextStartedActivityForResult)

        val intent = restore(paywall)
        // user-2 becomes the account that the login will receive.
        FirebaseAuth.standInAccount("user-2", null, null)
        // A purchased (state 0), acknowledged yearly order that the store will report.
        BillingClient.standInPurchases += Purchase("""{"orderId":"GPA.8","productId":"premium_year","purchaseToken":"t8","purchaseState":0,"acknowledged":true}""", "")
        // signed in on the login screen: the store's purchase is bound to the user (the server then answers premium)
        val screen = Robolectric.buildActivity(LoginActivity::class.java, intent).also { opened += it }.setup().get()
        // btn_ok starts the Google sign-in for a result; answering RESULT_OK with that same intent
        // completes it.
        screen.findViewById<View>(R.id.btn_ok).performClick()
        val google = shadowOf(screen).nextStartedActivityForResult
        shadowOf(screen).receiveResult(google.intent, Activity.RESULT_OK, google.intent)
        // The login finishes once the sign-in and the binding are done.
        until { screen.isFinishing }
        // The server map records which user each order id was bound to.
        assertEquals("user-2", server.boundOrders["GPA.8"])
        // The paywall then receives its login result and must hide its loading view again.
        shadowOf(paywall).receiveResult(intent, Activity.RESULT_CANCELED, null)
        idle(1000)
        assertEquals(View.GONE, paywall.binding.layoutLoading.visibility)
    }

    @Test
    fun giftRestoreLoginLeftWithoutSigningInSaysThereIsNothingToRestore() {
        val gift = Robolectric.buildActivity(GiftActivity::class.java, Intent(app, GiftActivity::class.java)
            .putExtra("PARAM_BUNDLE", Bundle().apply { putString("subscribeLocation", "homegift") })).also { opened += it }.setup().get()
        // The gift's first label starts its restore.
        gift.binding.tvLabelOne.performClick()
        shadowOf(gift).receiveResult(login(gift, 1024), Activity.RESULT_CANCELED, null)
        // With no signed-in user, the gift hides its content and shows the toast checked below.
        until { gift.binding.layoutContent.visibility == View.GONE }
        assertEquals("There are no recoverable products", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(gift).nextStartedActivityForResult)
    }

    @Test
    fun meTabRestoreGivesASignedInUserThePurchaseTheServerConfirms() {
        // Signed in before main opens, so the restore goes straight to the store and the server.
        FirebaseAuth.standInSignIn("user-3", null, null)
        until { LoginActivity.isLoggedIn() }
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).also { opened += it }.setup().get()
        // rb_5 is the Me tab.
        main.findViewById<RadioButton>(R.id.rb_5).performClick()
        idle()
        val me = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
        until { PremiumManager.billingRepository().billingClient.isReady }
        // nothing bought: refused
        me.binding.layoutRestore.performClick()
        until { me.binding.layoutLoading.visibility == View.GONE }
        // With no purchase, the restore fails with the tips toast, the row stays visible and
        // premium stays off.
        assertEquals(app.getString(R.string.restore_failed_tips), ShadowToast.getTextOfLatestToast())
        assertEquals(View.VISIBLE, me.binding.layoutRestore.visibility)
        assertFalse(PremiumManager.isPremium())

        // the store's purchase, which the server confirms for the user once it is bound to them
        BillingClient.standInPurchases += Purchase("""{"orderId":"GPA.9","productId":"premium_year","purchaseToken":"t9","purchaseState":0,"acknowledged":true}""", "")
        server.vipInfo["user-3"] = QueryVipInfo(userId = "user-3", subscribeStatus = 0, productId = "premium_year",
            expirationTime = System.currentTimeMillis() + TimeUnit.DAYS.toMillis(365))
        me.binding.layoutRestore.performClick()
        // The restore row is hidden once the user is premium.
        until { me.binding.layoutRestore.visibility == View.GONE }
        assertTrue(PremiumManager.isPremium())
        assertEquals("user-3", server.boundOrders["GPA.9"])
    }
}
