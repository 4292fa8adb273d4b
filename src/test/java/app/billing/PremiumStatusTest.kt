/*
 * Tests premium status as PremiumManager keeps it: the subscription clock stored in AppContext,
 * and the purchase flow run against BillingClient's queued purchases and a BackendServer. setUp
 * connects the billing listener to PurchaseRefresher. loadProducts feeds in the bundled product
 * info and waits until the billing client has details for every product. buy subscribes to
 * premiumState before it launches PullUpPurchaseFlow on the manager's scope, so the first state it
 * receives is the outcome. The tests expect 1 after a completed purchase and 2 after a cancelled
 * one.
 */
package app.billing

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.provider.Settings
import app.home.AppContext
import backend.BackendServer
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.example.common.bean.PremiumInfo
import com.example.common.http.storage.QueryVipInfo
import com.google.firebase.auth.FirebaseAuth
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/** Premium status: the subscription clock and the purchase flow against the store stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // this part alone, without App's start and its background work
class PremiumStatusTest {
    private lateinit var manager: PremiumManager

    @Before
    fun setUp() {
        AppContext.context = RuntimeEnvironment.getApplication()
        BillingClient.standInPurchases.clear()
        PremiumManager.isSubscript = false
        manager = PremiumManager.getInstance()
        // as App.onCreate wires them
        manager.billing.listener = PurchaseRefresher(manager)
    }

    @After
    fun tearDown() {
        // the purchase, the premium state and the signed-in user would outlive this test in the JVM
        BillingClient.standInPurchases.clear()
        PremiumManager.isSubscript = false
        FirebaseAuth.getInstance().signOut()
    }

    /** The paywall's products: the app's product info, loaded into the store's answers. */
    private suspend fun loadProducts() {
        val json = AppContext.context.assets.open("premiuminfo.json").use { String(it.readBytes()) }
        manager.updatePremiumInfo(Moshi.Builder().build().adapter(PremiumInfo::class.java).fromJson(json))
        // hasAllProductDetails turns true asynchronously after updatePremiumInfo. Polls every 20
        // ms for up to 5 s.
        withTimeout(5000) { while (!manager.billing.hasAllProductDetails()) delay(20) }
    }

    /** Buys productId through the app's own flow and returns what premiumFlow says of it. */
    private suspend fun buy(productId: String): Int = coroutineScope {
        // UNDISPATCHED runs the coroutine at once, up to its first suspension inside first(), so
        // it is already subscribed when PullUpPurchaseFlow is launched below.
        val outcome = async(start = CoroutineStart.UNDISPATCHED) { PremiumManager.premiumState.first() }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        @Suppress("UNCHECKED_CAST")
        manager.scope.launch(block = PullUpPurchaseFlow(manager, activity, productId, null, null) as suspend CoroutineScope.() -> Unit)
        // Waits at most 10 s for the published state.
        withTimeout(10_000) { outcome.await() }
    }

    @Test
    fun purchasePutInTheStoreIsReportedBoundAndTurnsPremiumOn() {
        val server = BackendServer.start().apply { reset() }
        // a device has an id; the order report carries it
        Settings.Secure.putString(AppContext.context.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        FirebaseAuth.getInstance().signOut()
        // Signing out first means standInSignIn starts with no user.
        FirebaseAuth.standInSignIn("user-1", null, null)
        // the server's answer: not premium yet, ask again, until it has bound the order to the user
        server.vipInfo["user-1"] = QueryVipInfo(userId = "user-1", subscribeStatus = -1, boolRefresh = true)
        // The purchase is built from its JSON form with an empty signature. It is unacknowledged,
        // so the app still has to handle it.
        BillingClient.standInPurchases += Purchase("""{"orderId":"GPA.1","productId":"premium_year","purchaseToken":"t1","purchaseState":0,"acknowledged":false}""", "")
        val outcome = runBlocking {
            loadProducts()
            // Runs on Dispatchers.IO so its polling does not hold runBlocking's thread while buy
            // waits. Once the server shows GPA.1 bound to user-1, it switches the answer to
            // premium for 365 days.
            val verifier = launch(Dispatchers.IO) {
                while (server.boundOrders["GPA.1"] != "user-1") delay(20)
                server.vipInfo["user-1"] = QueryVipInfo(userId = "user-1", subscribeStatus = 0, productId = "premium_year",
                    expirationTime = System.currentTimeMillis() + TimeUnit.DAYS.toMillis(365))
            }
            buy("premium_year").also {
                // runBlocking waits for its children, so cancelling the verifier keeps the test
                // from hanging if the order is never bound.
                verifier.cancel()
                // The order report is tracked separately from the purchase outcome, so the test
                // waits for it too.
                withTimeout(5000) { while (server.tracked["tracker/order/report"] == null) delay(20) }
            }
        }
        assertEquals(1, outcome)
        assertTrue(PremiumManager.isPremium())
        // single() requires exactly one order report, and that report must carry the order id.
        assertTrue(server.tracked["tracker/order/report"]!!.single().contains("\"purchaseOrderId\":\"GPA.1\""))
    }

    @Test
    fun expiredSubscriptionIsNotPremium() = runBlocking {
        val day = TimeUnit.DAYS.toMillis(1)
        // putInt takes the value before the key: a term of 30 days.
        AppContext.putInt(30, "SUPER_USER_DURATION")
        // Starting 31 days ago with a 30-day term means it ended a day ago.
        AppContext.putLong("SUPER_USER_START_TIME", System.currentTimeMillis() - 31 * day)
        manager.emitSubscribeStatus()
        assertFalse(PremiumManager.isPremium())
        // The default true shows that expiry actually wrote false under "IS_SUBSCRIPT".
        assertFalse(AppContext.getBoolean("IS_SUBSCRIPT", true))

        // Starting 29 days ago leaves one day of the 30, so the user is premium again.
        AppContext.putLong("SUPER_USER_START_TIME", System.currentTimeMillis() - 29 * day)
        manager.emitSubscribeStatus()
        assertTrue(PremiumManager.isPremium())
    }

    @Test
    fun cancelledPurchaseLeavesUserUnpaid() {
        val outcome = runBlocking {
            loadProducts()
            // No purchase is queued in BillingClient.standInPurchases, and the test expects this
            // to end as a cancellation.
            buy("premium_year")
        }
        assertEquals(2, outcome)
        assertFalse(PremiumManager.isPremium())
        // The toast goes through the main looper, so the looper is idled before reading it.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Payment cancelled", ShadowToast.getTextOfLatestToast())
    }
}
