package com.example.mysleep.ui

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import app.databinding.SettingsRowBinding
import app.home.AppContext
import com.bestsleeptrack.clockapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A screen on the base activity: its parameters arrive under PARAM_BUNDLE and its layout is bound. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // this part alone, without App's start and its background work
class OptionActivityTest {
    @Test
    fun showsTheOptionNamedByItsParameters() {
        AppContext.context = RuntimeEnvironment.getApplication()
        AppContext.putBoolean("OPTION_MOOD", false)
        val intent = Intent(AppContext.context, OptionActivity::class.java)
            .putExtra("PARAM_BUNDLE", Bundle().apply { putString("saveKey", "OPTION_MOOD") })
        val activity = Robolectric.buildActivity(OptionActivity::class.java, intent).setup().get()
        val binding = activity.binding<SettingsRowBinding>()
        assertEquals(activity.getString(R.string.wake_up_mood), binding.tvTitle.text.toString())
        // the name in the title view, the description in the content view
        assertEquals(binding.tvTitle, activity.findViewById(R.id.tv_title))
        assertEquals(activity.getString(R.string.wake_up_mood_content), activity.findViewById<TextView>(R.id.tv_content).text.toString())
        assertEquals(activity.getString(R.string.off), binding.tvSubtitle.text.toString())
        assertFalse(binding.switchToggle.isChecked)
    }

    @Test
    fun togglingTheSwitchStoresTheOption() {
        AppContext.context = RuntimeEnvironment.getApplication()
        val intent = Intent(AppContext.context, OptionActivity::class.java)
            .putExtra("PARAM_BUNDLE", Bundle().apply { putString("saveKey", "OPTION_NOTE") })
        val binding = Robolectric.buildActivity(OptionActivity::class.java, intent).setup().get().binding<SettingsRowBinding>()
        binding.switchToggle.performClick() // never stored, so on: the click turns it off
        assertFalse(AppContext.getBoolean("OPTION_NOTE", true)) // as the sleep flow reads it before the notes
    }
}
