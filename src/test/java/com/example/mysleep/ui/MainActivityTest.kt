/*
 * Opens MainActivity with a PARAM_BUNDLE, either empty or holding a push payload built by fcm, and
 * checks which page its ViewPager shows and which screen it starts. Billing purchases,
 * PremiumManager's flag and replay cache, and the backend's answers are global, so setUp clears
 * them for every test. Every opened controller is recorded so that tearDown can pause, stop and
 * destroy it before signing the user out. handleFcmPayload is also called directly on an open
 * activity to route a second payload.
 */
package com.example.mysleep.ui

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.RadioButton
import app.billing.PremiumManager
import app.home.AnalyzeFragment
import app.home.HomeFragment
import app.home.MineFragment
import app.home.MusicListFragment
import backend.BackendServer
import com.bestsleeptrack.clockapp.R
import com.example.common.http.storage.QueryVipInfo
import com.google.firebase.auth.FirebaseAuth
import com.example.mysleep.ui.premium.PremiumActivity
import com.example.mysleep.ui.premium.UnsubscribeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.robolectric.android.controller.ActivityController
import com.android.billingclient.api.BillingClient
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.TimeUnit

/** The main screen: its bottom tabs switch the pages, and the push actions it is opened with route the user. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val opened = mutableListOf<ActivityController<*>>()

    @After
    fun tearDown() {
        // closed screens stop collecting the player's shared flows
        opened.forEach { it.pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idle() // their collectors end on the main thread
        FirebaseAuth.getInstance().signOut()
    }

    @Before
    fun setUp() {
        BackendServer.start().reset() // no premium answer left by other tests
        BillingClient.standInPurchases.clear()
        PremiumManager.isSubscript = false
        PremiumManager.subscribeStatusFlow.resetReplayCache() // no premium state left by another case
    }

    private fun open(params: Bundle = Bundle()): MainActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("PARAM_BUNDLE", params)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).also { opened += it }.setup().get()
        // One second of main-looper time lets the work the screen posts while opening run before
        // the test looks at it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return activity
    }

    /**
     * A push payload as the activity receives it: the action under "action" and each extra as a
     * string.
     */
    private fun fcm(action: String, vararg extras: Pair<String, String>) =
        Bundle().apply { putString("action", action); extras.forEach { putString(it.first, it.second) } }

    @Test
    fun theTabsShowTheirPages() {
        val activity = open()
        val pager = activity.binding.viewPager
        fun tap(id: Int): Any? {
            activity.findViewById<RadioButton>(id).performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            // The page fragment is found by its tag, "f" followed by the current item, so "f1" for
            // the second page.
            return activity.supportFragmentManager.findFragmentByTag("f${pager.currentItem}")
        }
        assertTrue(tap(R.id.rb_2) is MusicListFragment)
        assertTrue(tap(R.id.rb_4) is AnalyzeFragment)
        val me = tap(R.id.rb_5) as MineFragment
        // an unpaid user is offered the upgrade and the restore
        assertEquals(View.VISIBLE, me.binding.btnOk.visibility)
        assertEquals(View.VISIBLE, me.binding.layoutRestore.visibility)
        assertTrue(tap(R.id.rb_1) is HomeFragment)
    }

    @Test
    fun aSubscribersMainScreenOpensWithThePremiumMeTab() {
        // The backend answers this user's premium query with this record, which expires a year
        // from now.
        BackendServer.start().vipInfo["subscriber"] = QueryVipInfo(userId = "subscriber", subscribeStatus = 0,
            productId = "premium_year", expirationTime = System.currentTimeMillis() + TimeUnit.DAYS.toMillis(365))
        FirebaseAuth.standInSignIn("subscriber", null, null)
        // until the app has asked the backend and published the premium state that main watches
        val deadline = System.currentTimeMillis() + 10_000
        // Polls until the latest published subscription state is premium, for up to ten real
        // seconds.
        while (PremiumManager.subscribeStatusState.replayCache.lastOrNull()?.premium != true && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        // what the main thread throws would end the app on a device
        val thrown = mutableListOf<Throwable>()
        val deviceHandler = Thread.currentThread().uncaughtExceptionHandler
        // Exceptions thrown while the looper runs the screen are collected here instead of going
        // to the previous handler, which is put back in finally.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> thrown += e }
        try {
            val activity = open()
            activity.findViewById<RadioButton>(R.id.rb_5).performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            val me = activity.supportFragmentManager.findFragmentByTag("f${activity.binding.viewPager.currentItem}") as MineFragment
            assertEquals(View.GONE, me.binding.btnOk.visibility)
            assertEquals(View.GONE, me.binding.layoutRestore.visibility)
        } finally {
            Thread.currentThread().uncaughtExceptionHandler = deviceHandler
        }
        // Compared with an empty list so that a failure prints the exceptions that were caught.
        assertEquals(emptyList<Throwable>(), thrown)
    }

    @Test
    fun premiumPushActionsOpenThePaywallForAnUnpaidUser() {
        val activity = open(fcm("player"))
        // For an unpaid user the "player" action starts PremiumActivity for a result with code
        // 1012 and a location of "fcm_" followed by the action.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(PremiumActivity::class.java.name, started.intent.component?.className)
        assertEquals(1012, started.requestCode)
        assertEquals("fcm_player", started.intent.getBundleExtra("PARAM_BUNDLE")!!.getString("location"))

        // A second payload on the screen that is already open; "track" uses request code 1008 and
        // stores its keyEvent on SleepRecordActivity.
        activity.handleFcmPayload(fcm("track", "keyEvent" to "bedtime"))
        val sleep = shadowOf(activity).nextStartedActivityForResult
        assertEquals(PremiumActivity::class.java.name, sleep.intent.component?.className)
        assertEquals(1008, sleep.requestCode)
        assertEquals("bedtime", com.example.mysleep.ui.sleep.SleepRecordActivity.keyEvent)

        // "reportView" moves the pager to item 2 and starts a screen whose location is
        // "fcm_reportView".
        activity.handleFcmPayload(fcm("reportView"))
        assertEquals(2, activity.binding.viewPager.currentItem)
        assertEquals("fcm_reportView", shadowOf(activity).nextStartedActivity.getBundleExtra("PARAM_BUNDLE")!!.getString("location"))
    }

    @Test
    fun theUnsubscribePushOpensTheWinBackPageWithItsDays() {
        val activity = open(fcm("unsubscribe", "time" to "x"))
        // a non-numeric time leaves 0 days and a missing keyEvent the default location
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(UnsubscribeActivity::class.java.name, page.component?.className)
        assertEquals(0, page.getBundleExtra("PARAM_BUNDLE")!!.getInt("days"))
        assertEquals("noSubscribePage", page.getBundleExtra("PARAM_BUNDLE")!!.getString("location"))
        // With a numeric time the days follow it, and keyEvent replaces the default location.
        activity.handleFcmPayload(fcm("unsubscribe", "time" to "3", "keyEvent" to "push7"))
        val next = shadowOf(activity).nextStartedActivity.getBundleExtra("PARAM_BUNDLE")!!
        assertEquals(3, next.getInt("days"))
        assertEquals("push7", next.getString("location"))
    }
}
