package com.example.mysleep.ui.premium

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import backend.BackendServer
import app.billing.PremiumManager
import com.bestsleeptrack.clockapp.R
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

/** The gift offer screen shows its product and buys it through the pay relay. */
@RunWith(RobolectricTestRunner::class)
class OfferScreensTest {
    @Before
    fun setUp() {
        BackendServer.start()
        PremiumManager.isSubscript = false
    }

    /** The screens opened by a case are closed after it, as the user leaves them (their collectors end). */
    private val opened = ArrayList<org.robolectric.android.controller.ActivityController<*>>()

    @After
    fun closeScreens() {
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        opened.clear()
    }

    private fun idle(ms: Long = 50) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun <T : Activity> open(type: Class<T>, params: Bundle): T = Robolectric.buildActivity(type,
        Intent(RuntimeEnvironment.getApplication(), type).putExtra("PARAM_BUNDLE", params)).also { opened += it }.setup().get()

    /** Taps [buy] once the store's products are bound to it; returns the pay relay's parameters. */
    private fun buy(screen: Activity, buy: () -> View, bound: () -> Boolean): Bundle {
        runBlocking { withTimeout(10_000) { while (!bound()) { idle(); delay(20) } } }
        idle(1000)
        buy().performClick()
        val started = shadowOf(screen).nextStartedActivityForResult
        assertEquals(PayActivity::class.java.name, started.intent.component?.className)
        assertEquals(1006, started.requestCode)
        return started.intent.getBundleExtra("PARAM_BUNDLE")!!.also { assertFalse(it.getString("productId").isNullOrBlank()) }
    }

    @Test
    fun giftScreenBuysItsOffer() {
        val gift = open(GiftActivity::class.java, Bundle().apply { putString("subscribeLocation", "homegift") })
        val button = { gift.binding.animationView }
        val pay = buy(gift, button) { button().getTag(R.id.tag_product) != null }
        assertEquals("homegift", pay.getString("subscribeLocation"))
        assertEquals(button().getTag(R.id.tag_product), pay.getString("productId"))
    }
}
