package com.example.mysleep.ui.premium

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import app.billing.PremiumManager
import backend.BackendServer
import com.android.billingclient.api.BillingClient
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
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
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
    }

    /** The screens opened by a case are closed after it, as the user leaves them (their collectors end). */
    protected val opened = ArrayList<org.robolectric.android.controller.ActivityController<*>>()

    @After
    fun closeScreens() {
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        opened.clear()
    }

    protected fun idle(ms: Long = 500) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Runs the main looper until [done] holds (the store and the backend answer on other threads). */
    protected fun until(done: () -> Boolean) = runBlocking {
        withTimeout(10_000) { while (!done()) { idle(50); delay(20) } }
    }

    protected fun open(location: String): PremiumActivity {
        val intent = Intent(app, PremiumActivity::class.java)
            .putExtra("PARAM_BUNDLE", Bundle().apply { putString("location", location) })
        return Robolectric.buildActivity(PremiumActivity::class.java, intent).also { opened += it }.setup().get().also { idle(3000) }
    }
}
