/*
 * Fills the form of a real FeedbackActivity, presses send and checks what BackendServer recorded
 * and which toast or dialog followed. The class starts the backend before the app builds its HTTP
 * clients. Each test resets the backend so that tracked holds only that test's requests.
 */
package com.example.mysleep.ui

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.EditText
import app.dialog.FeedbackSuccessDialog
import app.home.AppContext
import backend.BackendServer
import com.bestsleeptrack.clockapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The feedback screen of the Me tab: a filled form reaches the backend and thanks the user; an empty one is refused. */
@RunWith(RobolectricTestRunner::class)
class FeedbackActivityTest {
    companion object {
        /** Before App start builds its HTTP clients: they keep the base URL they were built with. */
        @BeforeClass @JvmStatic
        fun startBackend() { BackendServer.start() }
    }

    private val app = RuntimeEnvironment.getApplication()
    private val backend = BackendServer.start()

    @Before
    fun setUp() {
        AppContext.context = app
        backend.reset()
    }

    private fun open() = Robolectric.buildActivity(FeedbackActivity::class.java,
        Intent(app, FeedbackActivity::class.java).putExtra("PARAM_BUNDLE", Bundle())).setup().get()

    @Test
    fun sendingTheFormReachesTheBackendAndShowsTheThanks() {
        val activity = open()
        activity.findViewById<EditText>(R.id.edit_email).setText("sleeper@example.com")
        activity.findViewById<EditText>(R.id.edit_message).setText("The rain sound stops at night")

        activity.findViewById<View>(R.id.btn_ok).performClick()
        // The request and its answer run off the main thread, so the loop drains the looper every
        // 20 ms until a FeedbackSuccessDialog is the latest dialog, for up to ten real seconds.
        val deadline = System.currentTimeMillis() + 10_000
        while (ShadowDialog.getLatestDialog() !is FeedbackSuccessDialog && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }

        // tracked maps a request path to its recorded bodies; single fails unless exactly one
        // feedback request was sent.
        val body = backend.tracked["system/feedback/point"]!!.single()
        assertTrue(body, body.contains("sleeper@example.com") && body.contains("The rain sound stops at night"))
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun anEmptyMessageIsRefused() {
        val activity = open()
        activity.findViewById<EditText>(R.id.edit_email).setText("sleeper@example.com")

        activity.findViewById<View>(R.id.btn_ok).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // An email without a message is refused with the no_content_send toast.
        assertEquals(activity.getString(R.string.no_content_send), ShadowToast.getTextOfLatestToast())
        // A null entry means no request reached that path at all.
        assertEquals(null, backend.tracked["system/feedback/point"])
    }
}
