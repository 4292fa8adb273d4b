package com.example.mysleep.ui.premium

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.text.Spanned
import android.text.style.ClickableSpan
import app.billing.PremiumManager
import backend.BackendServer
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.example.mysleep.ui.LoginActivity
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The paywall's restore (in a JVM of its own: the store and premium state of a purchase case would reach it). */
@RunWith(RobolectricTestRunner::class)
class PaywallRestoreTest {
    private val server = BackendServer.start()
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server.reset()
        BillingClient.standInPurchases.clear()
        PremiumManager.isSubscript = false
        FirebaseAuth.getInstance().signOut()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
    }

    /** The screens opened by a case are closed after it, as the user leaves them (their collectors end). */
    private val opened = ArrayList<org.robolectric.android.controller.ActivityController<*>>()

    @After
    fun closeScreens() {
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        opened.clear()
    }

    private fun idle(ms: Long = 500) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Runs the main looper until [done] holds (the store and the backend answer on other threads). */
    private fun until(done: () -> Boolean) = runBlocking {
        withTimeout(10_000) { while (!done()) { idle(50); delay(20) } }
    }

    private fun open(location: String): PremiumActivity {
        val intent = Intent(app, PremiumActivity::class.java)
            .putExtra("PARAM_BUNDLE", Bundle().apply { putString("location", location) })
        return Robolectric.buildActivity(PremiumActivity::class.java, intent).also { opened += it }.setup().get().also { idle(3000) }
    }

    @Test
    fun restoreAsksASignedOutUserToLogInAndBindsTheStorePurchaseOnceSignedIn() {
        val paywall = open("me")
        val tips = paywall.binding.tvRenewTips
        (tips.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).single() }.onClick(tips)
        idle()
        val login = shadowOf(paywall).nextStartedActivityForResult
        assertEquals(LoginActivity::class.java.name, login.intent.component?.className)
        assertEquals(1025, login.requestCode)
        assertFalse(PremiumManager.isPremium())

        FirebaseAuth.standInSignIn("user-2", null, null)
        BillingClient.standInPurchases += Purchase("""{"orderId":"GPA.8","productId":"premium_year","purchaseToken":"t8","purchaseState":0,"acknowledged":true}""", "")
        idle()
        shadowOf(paywall).receiveResult(login.intent, Activity.RESULT_OK, null)
        // the store's purchase is bound to the signed-in user (the server then answers premium)
        until { server.boundOrders["GPA.8"] == "user-2" }
    }
}
