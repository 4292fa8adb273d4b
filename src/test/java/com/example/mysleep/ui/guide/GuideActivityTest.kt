/*
 * Robolectric test of the first-run guide. It steps the view pager through its pages by calling
 * the "next" handler directly, picks answers by clicking rows of the current page's list, and
 * checks what each page stores in AppContext. The last page starts the paywall for a result; a
 * cancelled result then opens MainActivity, clears the intro flags and finishes the guide.
 */
package com.example.mysleep.ui.guide

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.home.AppContext
import com.bestsleeptrack.clockapp.R
import com.example.mysleep.ui.MainActivity
import com.example.mysleep.ui.premium.PremiumActivity
import com.drake.brv.utils.bindingAdapter
import guide.CheckableItem
import guide.GuideClickAction
import guide.NeedItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import backend.BackendServer
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The first-run guide: its pages store the answers, the last one opens the paywall, and leaving it opens main. */
@RunWith(RobolectricTestRunner::class)
class GuideActivityTest {
    companion object {
        /** Before App start builds its HTTP clients: they keep the base URL they were built with. */
        @BeforeClass @JvmStatic
        fun startBackend() { BackendServer.start() }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Presses "next" (its own handler: the view's wrapper drops presses closer than half a second of real time). */
    private fun GuideActivity.next() {
        // One second of looper time first, so the previous page change and its posted work have
        // settled before the next press.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Index 0 is the "next" action; the press is passed the lottie view.
        GuideClickAction(this, 0).onClick(binding.lottieView); idle()
    }

    /** The current page's list. */
    private fun GuideActivity.list(): RecyclerView {
        // The pager keeps neighbouring pages, so the one resumed fragment is the page currently
        // shown.
        val page = supportFragmentManager.fragments.single { it.isResumed }.requireView()
        // Pages name their list either recycler_view or list_view.
        return page.findViewById(R.id.recycler_view) ?: page.findViewById(R.id.list_view)
    }

    /** Clicks the row at [position] of the current page's list, as the user picks an answer. */
    private fun GuideActivity.choose(position: Int) {
        val list = list()
        list.scrollToPosition(position)
        // An exact 1080×1920 measure and layout makes the list bind the row at position, so its
        // view holder exists; the !! fails if the row was not laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.layout_root).performClick()
        idle()
    }

    /** The ticked rows of the current page's list. */
    private fun GuideActivity.ticked() = list().bindingAdapter.models!!.filter { it is NeedItem && it.checked || it is CheckableItem && it.checked }

    @Test
    fun steppingThroughTheGuideStoresTheAnswersOpensThePaywallAndThenMain() {
        AppContext.context = RuntimeEnvironment.getApplication()
        // Intro on, so the guide runs as a first run.
        AppContext.putBoolean("INTRO", true)
        val intent = Intent(RuntimeEnvironment.getApplication(), GuideActivity::class.java).putExtra("PARAM_BUNDLE", Bundle())
        val activity = Robolectric.buildActivity(GuideActivity::class.java, intent).setup().get()
        idle()
        // Opening alone stores intro step 2.
        assertEquals(2, AppContext.getInt(0, "INTRO_STEP"))

        repeat(3) { activity.next() } // welcome, campfire, sounds
        assertEquals(3, activity.binding.viewPager.currentItem)
        // After welcome, campfire and sounds, the pager is on page 3 and the stored step is 9.
        assertEquals(9, AppContext.getInt(0, "INTRO_STEP"))

        activity.next() // no need chosen: the page keeps the user and says so
        assertEquals(3, activity.binding.viewPager.currentItem)
        assertEquals(activity.getString(R.string.no_choice), ShadowToast.getTextOfLatestToast())

        activity.choose(3)
        activity.choose(1) // a second pick unticks the first
        // The need list is single-choice, so only id 1 stays ticked after two picks.
        assertEquals(listOf(1), activity.ticked().map { (it as NeedItem).id })
        activity.next()
        // The default of -1 separates "never stored" from a stored answer.
        assertEquals(1, AppContext.getInt(-1, "GUIDE_CHOSEN_NEED"))
        assertEquals(10, AppContext.getInt(0, "INTRO_STEP"))

        activity.choose(4)
        // Row 2 is the age item whose ageId is 30.
        activity.choose(2) // 30s
        assertEquals(listOf(30), activity.ticked().map { (it as CheckableItem).ageId })
        activity.next()
        assertEquals(30, AppContext.getInt(-1, "GUIDE_CHOSEN_AGE"))
        assertEquals(5, activity.binding.viewPager.currentItem)

        activity.next() // the chart page's start opens the paywall
        val paywall = shadowOf(activity).nextStartedActivityForResult
        assertEquals(PremiumActivity::class.java.name, paywall.intent.component!!.className)
        // Code 1005 with location "firstguide"; the flag marks that the paywall was opened from
        // the chart page.
        assertEquals(1005, paywall.requestCode)
        assertEquals("firstguide", paywall.intent.getBundleExtra("PARAM_BUNDLE")!!.getString("location"))
        assertTrue(AppContext.getBoolean("INTRO_STEP_CHART_PREMIUM", false))

        // Result code 0 is RESULT_CANCELED. Even without a purchase, the guide moves on to main,
        // clears both flags and finishes.
        shadowOf(activity).receiveResult(paywall.intent, 0, null)
        idle()
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertFalse(AppContext.getBoolean("INTRO", true))
        assertFalse(AppContext.getBoolean("INTRO_STEP_CHART_PREMIUM", true))
        assertTrue(activity.isFinishing)
    }
}
