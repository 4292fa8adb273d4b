/*
 * Tests the rating prompt opened by NavigationHelper.showScoreDialog. The prompt appears or not
 * depending on "HAD_SCORE", "SHOW_SCORE_COUNT" and the first-open time. rate shows the prompt and
 * gives its star row a fixed 1000 by 200 layout, so each star has a real position. It then sends a
 * down and an up touch just inside the chosen star. A high rating opens the store page and a low
 * one opens a mail to the app's address.
 */
package app.dialog

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.home.AppContext
import app.sleep.util.NavigationHelper
import com.bestsleeptrack.clockapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import backend.BackendServer
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The rating prompt: how often it shows, and where a high or a low rating leads. */
@RunWith(RobolectricTestRunner::class)
class ScoreDialogTest {
    companion object {
        /** Before App start builds its HTTP clients: they keep the base URL they were built with. */
        @BeforeClass @JvmStatic
        fun startBackend() { BackendServer.start() }
    }

    private lateinit var activity: FragmentActivity

    @Before
    fun setUp() {
        AppContext.context = RuntimeEnvironment.getApplication()
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis()) // Robolectric's clock starts near 1970, when "last shown" 0 reads as today
        AppContext.putLong("FIRST_OPEN_TIME", System.currentTimeMillis() - 3 * 86_400_000L) // never on the day of first open
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    /** Shows the prompt as the app does and lifts the finger over the [stars]th star (1..5). */
    private fun rate(stars: Int): ScoreDialog {
        NavigationHelper.showScoreDialog(activity)
        // The latest dialog is the prompt just shown. The cast fails if some other dialog
        // appeared.
        val dialog = ShadowDialog.getLatestDialog() as ScoreDialog
        val row = dialog.findViewById<ViewGroup>(R.id.support_view)
        // Without measure and layout every child has zero size and a left edge of 0, so a touch
        // could not tell the stars apart.
        row.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        row.layout(0, 0, 1000, 200)
        // One pixel right of the star's left edge, so the touch lands on that star and not the one
        // before it.
        val x = row.getChildAt(stars - 1).left + 1f
        val t = SystemClock.uptimeMillis()
        // Down and up share the same times. A y of 10 lies inside the 200-pixel row.
        row.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10f, 0))
        row.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, 10f, 0))
        // Whatever the touch triggers is run by idling the main looper before the test inspects
        // it.
        shadowOf(Looper.getMainLooper()).idle()
        return dialog
    }

    @Test
    fun aHighRatingOpensTheStorePageAndCountsTheShow() {
        val dialog = rate(5)

        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://play.google.com/store/apps/details?id=${activity.packageName}", store.dataString)
        assertFalse(dialog.isShowing)
        // Showing the prompt raised the count from 0 to 1.
        assertEquals(1, AppContext.getInt(0, "SHOW_SCORE_COUNT"))
    }

    @Test
    fun aLowRatingLeadsToWritingFeedback() {
        rate(2)

        val mail = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:" + activity.getString(R.string.email), mail.dataString)
    }

    @Test
    fun itIsNotShownAgainAfterRatingOrOnceShownThreeTimes() {
        AppContext.putBoolean("HAD_SCORE", true)
        NavigationHelper.showScoreDialog(activity)
        // Once the user has rated, the prompt is not shown at all.
        assertNull(ShadowDialog.getLatestDialog())

        AppContext.putBoolean("HAD_SCORE", false)
        // Three shows is the cap: a fourth request is refused and the count stays at 3.
        AppContext.putInt(3, "SHOW_SCORE_COUNT")
        NavigationHelper.showScoreDialog(activity)
        assertNull(ShadowDialog.getLatestDialog())
        assertTrue(AppContext.getInt(0, "SHOW_SCORE_COUNT") == 3)
    }
}
