/*
 * Base class for the paywall test classes. Before each case it resets the shared server, clears
 * the store's purchases, turns premium off, signs out and fixes the device id. Every screen a case
 * opens is added to opened, and closeScreens destroys them in reverse order after the case. until
 * polls the main looper against a ten-second timeout, because the store and the backend answer on
 * other threads. buy and showsPrice turn "bound and priced" into a check that runs before the pay
 * relay is tapped.
 */
package com.example.mysleep.ui.premium

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.billing.PremiumManager
import backend.BackendServer
import com.android.billingclient.api.BillingClient
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** What the paywall's test classes share: an unpaid, signed-out user, a fresh server, the screens they open. */
abstract class PaywallScreens {
    protected val server = BackendServer.start()
    protected val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server.reset()
        BillingClient.standInPurchases.clear()
        PremiumManager.isSubscript = false
        FirebaseAuth.getInstance().signOut()
        // A fixed device id, so the server sees the same device in every case.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
    }

    /** The screens opened by a case are closed after it, as the user leaves them (their collectors end). */
    protected val opened = ArrayList<org.robolectric.android.controller.ActivityController<*>>()

    @After
    fun closeScreens() {
        // Later screens are closed first; runCatching keeps one failed close from leaving the rest
        // open.
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        opened.clear()
        System.clearProperty("robolectric.areWindowsMarkedVisible") // as a case that shows its windows set it
    }

    /**
     * Advances the looper's clock by ms, which also runs delayed tasks that fall due.
     */
    protected fun idle(ms: Long = 500) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Runs the main looper until [done] holds (the store and the backend answer on other threads). */
    protected fun until(done: () -> Boolean) = runBlocking {
        // withTimeout throws after ten seconds and fails the case. Each round runs 50 ms of looper
        // time, then waits 20 ms of real time for the other threads.
        withTimeout(10_000) { while (!done()) { idle(50); delay(20) } }
    }

    /** Whether a text on the screen shows the store's price of [productId]. */
    protected fun showsPrice(screen: Activity, productId: String): Boolean {
        // "--" means the store has not priced the product yet, so no text can match.
        val price = PremiumManager.getInstance().getFormattedPrice2(productId, null)
        fun texts(view: View): Sequence<String> = when {
            view is ViewGroup -> (0 until view.childCount).asSequence().flatMap { texts(view.getChildAt(it)) }
            // Only TextViews actually shown count; hidden pages of the screen are skipped.
            view is TextView && view.isShown -> sequenceOf(view.text.toString())
            else -> emptySequence()
        }
        // A substring match, so labels such as "then $X/year" also count.
        return price != "--" && texts(screen.window.decorView).any { price in it }
    }

    /**
     * Waits until the screen has bound a product ([bound] gives its id) and shows its price, then taps
     * [buy]: the pay relay opens for that product. Returns the relay's parameters.
     */
    protected fun buy(screen: Activity, buy: () -> View, bound: () -> String?): Bundle {
        // While bound() returns null, the wait goes on.
        until { bound()?.let { showsPrice(screen, it) } == true }
        idle(1000)
        buy().performClick()
        val started = shadowOf(screen).nextStartedActivityForResult
        assertEquals(PayActivity::class.java.name, started.intent.component?.className)
        // The relay is started for a result with code 1006, and its productId must be the bound
        // one.
        assertEquals(1006, started.requestCode)
        return started.intent.getBundleExtra("PARAM_BUNDLE")!!.also { assertEquals(bound(), it.getString("productId")) }
    }

    protected fun open(location: String): PremiumActivity {
        val intent = Intent(app, PremiumActivity::class.java)
            .putExtra("PARAM_BUNDLE", Bundle().apply { putString("location", location) })
        // Three seconds of looper time let the screen's delayed startup work run before the case
        // acts.
        return Robolectric.buildActivity(PremiumActivity::class.java, intent).also { opened += it }.setup().get().also { idle(3000) }
    }
}
