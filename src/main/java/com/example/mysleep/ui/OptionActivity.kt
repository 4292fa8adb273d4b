/*
 * Shows a single on/off setting whose preference key arrives as the saveKey parameter, defaulting
 * to OPTION_REMINDER. The key picks a title and description pair. The stored boolean sets both the
 * switch and the on/off subtitle. Later changes to the switch go to CheckedChangeHandler.
 */
package com.example.mysleep.ui

import android.os.Bundle
import ui.activity.BaseActivity
import com.bestsleeptrack.clockapp.R
import app.databinding.SettingsRowBinding
import app.task.CheckedChangeHandler
import app.home.AppContext.getBoolean as prefBoolean

class OptionActivity : BaseActivity() {
    var optionKey= "OPTION_REMINDER"
    override fun getLayoutResId(): Int = R.layout.activity_option

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        optionKey=getParam().getString("saveKey",optionKey)

        // An unknown key falls back to the reminder texts, yet the stored value is still read
        // under that unknown key.
        val (textDpId,textId)=when(optionKey){
            "OPTION_NOTE"->R.string.sleep_note to R.string.sleep_note_content
            "OPTION_MOOD"-> R.string.wake_up_mood to R.string.wake_up_mood_content
            "OPTION_BATTERY"->R.string.battery_warning to R.string.battery_warning_content
            "OPTION_REMINDER" -> R.string.placement_reminders to R.string.placement_reminders_content
            else -> R.string.placement_reminders to R.string.placement_reminders_content
        }


        // Read with default true, so a key that was never saved shows the switch on and the
        // subtitle as on.
        val setting= prefBoolean( optionKey,true)

        binding<SettingsRowBinding>().tvValue.text=getString(textId)
        binding<SettingsRowBinding>().tvTitle.text=getString(textDpId)
        binding<SettingsRowBinding>().tvSubtitle.text=getString(if (setting) R.string.on else R.string.off)

        // The checked state is set before the listener is attached, so restoring it does not fire
        // the handler.
        binding<SettingsRowBinding>().switchToggle.isChecked=setting
        // The switch is stored under optionKey and its label follows (CheckedChangeHandler 1).
        binding<SettingsRowBinding>().switchToggle.setOnCheckedChangeListener(CheckedChangeHandler(this, 1))
    }
    companion object{
        const val DEFAULT_STATE =0
    }
}
