/*
 * Checks that RemoteConfigManager's loaders fill its home sections, banners and music groups, and
 * PremiumManager's premium info, from the bundled assets. setUp empties those fields, points
 * AppContext and PromoteManager at the test application and deletes any cached premiuminfo.json in
 * filesDir, so each loader starts from nothing. resetFlags puts the manager's static flags back to
 * fixed values and clears the promotion slots, because both outlive a test in the JVM.
 */
package app.config

import android.app.Application
import android.os.Looper
import ads.promote.PromoteManager
import app.billing.PremiumManager
import app.home.AppContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** The home and music lists and the premium info, read from the bundled assets by RemoteConfigManager's loaders. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // this part alone, without App's start and its background work
class RemoteConfigManagerTest {
    private val manager = RemoteConfigManager.instance

    @Before
    fun setUp() {
        AppContext.context = RuntimeEnvironment.getApplication()
        PromoteManager.appContext = AppContext.context
        manager.homeSections = emptyList()
        manager.homeBanners = emptyList()
        manager.groups = emptyList()
        PremiumManager.instance.premiumInfo = null
        File(AppContext.context.filesDir, "premiuminfo.json").delete()
    }

    @After
    fun resetFlags() {
        RemoteConfigManager.firstAdEnabled = false
        RemoteConfigManager.closeDelay = 2L
        RemoteConfigManager.openSubButtonEnabled = true
        RemoteConfigManager.cancelPayTimes = 2
        PromoteManager.lazyInstance.value.slots.clear()
    }

    @Test
    fun homeAndMusicListsAreReadFromAssets() = runBlocking {
        manager.fetchHomeConfig()
        manager.fetchPromotions()

        // homeSections has a wider element type, hence the cast. The home list and the music list
        // order the same groups differently.
        val home = manager.homeSections.map { it as com.example.common.bean.HomeGroup }
        assertEquals(listOf("WhiteNoise", "SleepStory", "Soundscape"), home.map { it.groupId })
        assertEquals(listOf("https://example.com/articles/better-sleep"), manager.homeBanners)
        assertEquals(listOf("WhiteNoise", "Soundscape", "SleepStory"), manager.groups.map { it.groupId })
        // The titles are flattened across the groups in group order.
        assertEquals(listOf("Rain", "Wind", "Campfire", "Ocean", "Night Story"),
            manager.groups.flatMap { it.audioList }.map { it.audioTitle })
    }

    @Test
    fun unparseableCachedPremiumInfoFallsBackToTheAsset() {
        // With a cache file that cannot be parsed, fetchRemoteConfig has to fall back to the
        // asset.
        File(AppContext.context.filesDir, "premiuminfo.json").writeText("{ not json")

        // The loader runs on Dispatchers.IO while the test thread keeps idling the main looper, in
        // case the loader waits on work posted there. The loop ends only when the job completes.
        val job = CoroutineScope(Dispatchers.IO).launch { manager.fetchRemoteConfig() }
        while (!job.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        assertEquals(listOf("premium_year", "premium_month", "premium_week"),
            PremiumManager.instance.premiumInfo?.allProductIds)
    }
}
