package com.example.mysleep.ui.premium

import android.app.Activity
import android.text.Spanned
import android.text.style.ClickableSpan
import app.billing.PremiumManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.example.mysleep.ui.LoginActivity
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The paywall's restore (in a JVM of its own: the store and premium state of a purchase case would reach it). */
@RunWith(RobolectricTestRunner::class)
class PaywallRestoreTest : PaywallScreens() {
    @Test
    fun restoreAsksASignedOutUserToLogInAndBindsTheStorePurchaseOnceSignedIn() {
        val paywall = open("me")
        // the app connects to the store two seconds after its start; a restore before that finds nothing
        until { PremiumManager.billingRepository().billingClient.isReady }
        val tips = paywall.binding.tvRenewTips
        (tips.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).single() }.onClick(tips)
        idle()
        val login = shadowOf(paywall).nextStartedActivityForResult
        assertEquals(LoginActivity::class.java.name, login.intent.component?.className)
        assertEquals(1025, login.requestCode)
        assertFalse(PremiumManager.isPremium())

        FirebaseAuth.standInSignIn("user-2", null, null)
        BillingClient.standInPurchases += Purchase("""{"orderId":"GPA.8","productId":"premium_year","purchaseToken":"t8","purchaseState":0,"acknowledged":true}""", "")
        until { LoginActivity.isLoggedIn() } // the login screen returns once the app has the signed-in user
        shadowOf(paywall).receiveResult(login.intent, Activity.RESULT_OK, null)
        // the store's purchase is bound to the signed-in user (the server then answers premium)
        until { server.boundOrders["GPA.8"] == "user-2" }
    }
}
