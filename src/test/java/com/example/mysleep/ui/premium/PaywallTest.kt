package com.example.mysleep.ui.premium

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import app.billing.PremiumManager
import backend.BackendServer
import com.android.billingclient.api.BillingClient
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

/** The paywall: a product's buy button opens the pay relay, which buys through the store and reports the outcome. */
@RunWith(RobolectricTestRunner::class)
class PaywallTest {
    private val server = BackendServer.start()
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server.reset()
        BillingClient.standInPurchases.clear()
        PremiumManager.isSubscript = false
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

    private fun pay(productId: String) = Robolectric.buildActivity(PayActivity::class.java,
        Intent(app, PayActivity::class.java).putExtra("PARAM_BUNDLE", Bundle().apply {
            putString("productId", productId); putString("subscribeLocation", "me")
        })).also { opened += it }.setup().get()

    @Test
    fun buyButtonOpensThePayRelayForTheChosenProduct() {
        val paywall = open("me")
        until { paywall.binding.btnOk.getTag(com.bestsleeptrack.clockapp.R.id.tag_product) != null }
        paywall.binding.btnOk.performClick()
        val started = shadowOf(paywall).nextStartedActivityForResult
        assertEquals(PayActivity::class.java.name, started.intent.component?.className)
        assertEquals(1006, started.requestCode)
        val params = started.intent.getBundleExtra("PARAM_BUNDLE")!!
        assertEquals("me", params.getString("subscribeLocation"))
        assertEquals(paywall.binding.btnOk.getTag(com.bestsleeptrack.clockapp.R.id.tag_product), params.getString("productId"))
    }

    @Test
    fun cancelledPurchaseClosesTheRelayUnpaid() {
        val relay = pay("premium_yearly")
        until { relay.isFinishing }
        assertEquals(Activity.RESULT_CANCELED, shadowOf(relay).resultCode)
        assertFalse(PremiumManager.isPremium())
    }
}
