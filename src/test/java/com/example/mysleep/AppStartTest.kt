/*
 * Starts the real App under Robolectric and follows the splash to the screen it opens for a first
 * launch, unpaid users on the first and on a later day, a notification tap, and signed-in users
 * whose subscription the server reports. Each case seeds preferences or server state, then launch
 * builds the splash, runs eleven seconds of main-looper time and returns the next started intent.
 * setUp gives the device an id and aligns Robolectric's wall clock with the machine's, since
 * first-day and expiry values are taken from System.currentTimeMillis. signOut leaves the next
 * case signed out with a reset server.
 */
package com.example.mysleep

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import backend.BackendServer
import com.example.common.http.storage.QueryVipInfo
import com.example.mysleep.ui.MainActivity
import com.example.mysleep.ui.SplashActivity
import com.example.mysleep.ui.guide.GuideActivity
import com.example.mysleep.ui.premium.GiftActivity
import com.example.mysleep.ui.premium.PremiumActivity
import com.example.mysleep.ui.premium.UnsubscribeActivity
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.TimeUnit
import app.home.AppContext as AppPrefs

/**
 * The app starts (com.example.mysleep.App, as the manifest names it) and the launcher, the
 * splash, routes the user. Each case prints the screen reached (tools/start.sh shows these lines).
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Before
    fun setUp() {
        BackendServer.start()
        val app = RuntimeEnvironment.getApplication()
        // A fixed ANDROID_ID keeps the device the same in every case.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "start-device")
        // The framework's wall clock (DateUtils.isToday) is Robolectric's own: set it to this machine's.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
    }

    /** The next case's app starts signed out, with a server that knows no one. */
    @After
    fun signOut() {
        FirebaseAuth.getInstance().signOut()
        // start() returns the server, which is reset so entries a signed-in case added do not
        // reach the next one.
        BackendServer.start().reset()
    }

    private fun launch(intent: Intent? = null): Intent {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        // The loading animation runs ten seconds beside the ad preload; then the splash routes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        // The splash's routing target; the printed line gives the splash, the target's short class
        // name and its PARAM_BUNDLE.
        val next = shadowOf(splash).nextStartedActivity
        println("start: ${splash.javaClass.simpleName} -> ${next.component?.shortClassName} ${next.getBundleExtra("PARAM_BUNDLE")}")
        return next
    }

    @Test
    fun firstLaunchCountsTheBootAndOpensTheGuide() {
        // App starts before any case code runs, so this fresh launch has already counted one boot;
        // with INTRO never set, the splash opens the guide.
        assertTrue(RuntimeEnvironment.getApplication() is App)
        assertEquals(1, AppPrefs.getInt(0, "BOOT_TIMES"))
        assertEquals(GuideActivity::class.java.name, launch().component?.className)
    }

    @Test
    fun anUnpaidUserOnALaterDayIsOfferedTheGift() {
        // INTRO false skips the guide; with no FIRST_OPEN_TIME set here, the splash treats the
        // launch as a later day and offers the gift.
        AppPrefs.putBoolean("INTRO", false)
        val next = launch()
        assertEquals(GiftActivity::class.java.name, next.component?.className)
        assertEquals("second_turn_gift", next.getBundleExtra("PARAM_BUNDLE")?.getString("subscribeLocation"))
    }

    @Test
    fun anUnpaidUserOnTheFirstDayEndsOnThePaywall() {
        AppPrefs.putBoolean("INTRO", false)
        // A first-open time of now puts the launch on the first day, so the paywall with location
        // loading opens instead of the gift.
        AppPrefs.putLong("FIRST_OPEN_TIME", System.currentTimeMillis())
        val next = launch()
        assertEquals(PremiumActivity::class.java.name, next.component?.className)
        assertEquals("loading", next.getBundleExtra("PARAM_BUNDLE")?.getString("location"))
    }

    @Test
    fun aNotificationTapGoesToMainWithItsAction() {
        AppPrefs.putBoolean("INTRO", false)
        // The action extra must reach main's PARAM_BUNDLE unchanged.
        val tap = Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java).putExtra("action", "reportView")
        val next = launch(tap)
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertEquals("reportView", next.getBundleExtra("PARAM_BUNDLE")?.getString("action"))
    }

    /** Signs [uid] in with the server's subscription answer for it, and waits until the app has stored that answer. */
    private fun signInWithServerStatus(uid: String, status: Int, productId: String, expiration: Long) {
        // The server's answer is registered before sign-in, so the app's query after signing in
        // finds it.
        BackendServer.start().vipInfo[uid] = QueryVipInfo(userId = uid, subscribeStatus = status, productId = productId, expirationTime = expiration)
        FirebaseAuth.standInSignIn(uid, null, null)
        // Polls in real time as well as looper time because the answer arrives off the main
        // thread; after 10 seconds it stops waiting and the case's assertions report the failure.
        val deadline = System.currentTimeMillis() + 10_000
        // The default -1 matches neither status used, 0 or 1, so the loop ends only on a stored
        // answer or at the deadline.
        while (AppPrefs.getInt(-1, "SERVER_SUBSCRIBE_STATUS") != status && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    @Test
    fun aLapsedMonthlySubscriberIsOfferedToComeBack() {
        AppPrefs.putBoolean("INTRO", false)
        // Status 1 with a monthly product that expired two days ago sends the splash to
        // UnsubscribeActivity with location noSubscribePage.
        signInWithServerStatus("lapsed-user", 1, "premium_month", System.currentTimeMillis() - TimeUnit.DAYS.toMillis(2))
        val next = launch()
        assertEquals(UnsubscribeActivity::class.java.name, next.component?.className)
        assertEquals("noSubscribePage", next.getBundleExtra("PARAM_BUNDLE")?.getString("location"))
    }

    @Test
    fun aSubscriberGoesStraightToMain() {
        AppPrefs.putBoolean("INTRO", false)
        // Status 0 with an expiry 200 days ahead lets the splash open main with no offer screen
        // between.
        signInWithServerStatus("subscriber", 0, "premium_year", System.currentTimeMillis() + TimeUnit.DAYS.toMillis(200))
        assertEquals(MainActivity::class.java.name, launch().component?.className)
    }
}
