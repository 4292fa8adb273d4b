/*
 * Lets the user pick one minute value for the setting named by the saveKey parameter: smart alarm
 * by default, or snooze. A single-choice RecyclerView lists OptionNumber entries built for that
 * key, and ItemClickHandler kind 3 handles clicks. The entry equal to the stored value starts out
 * checked.
 */
package com.example.mysleep.ui

import android.os.Bundle
import android.view.View
import ui.activity.BaseActivity
import com.bestsleeptrack.clockapp.R
import androidx.recyclerview.widget.RecyclerView
import app.view.ItemClickHandler
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import app.databinding.TwoTextRecyclerBinding
import app.home.AppContext.getInt as prefInt
import app.task.OptionNumber

class OptionListActivity : BaseActivity() {
    var settingKey= "SMART_ALARM_MINUTE"
    override fun getLayoutResId(): Int = R.layout.activity_option_list

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        settingKey=getParam().getString("saveKey",settingKey)
        // Any key other than SNOOZE_MINUTE gets the smart alarm title.
        binding<TwoTextRecyclerBinding>().tvSecond.text=when(settingKey){
            "SNOOZE_MINUTE"-> getString(R.string.snooze)
            else -> getString(R.string.smart_alarm)
        }



        binding<TwoTextRecyclerBinding>().recyclerView.run {
            linear()
            divider { }
            // singleMode allows only one checked row, which the preselection below relies on.
            setup(ItemClickHandler(this@OptionListActivity, 3) as (BindingAdapter.(RecyclerView) -> Unit)).singleMode = true
        }
        // The default comes first and the key second: 10 for snooze and 30 otherwise. So with
        // nothing stored, snooze preselects 10 and smart alarm preselects 30.
        val defaultValue= (prefInt(
            when(settingKey){
                "SNOOZE_MINUTE"-> 10
                else -> 30
            },
            settingKey)
        )
        // The else branch repeats the smart alarm list, so an unknown key also gets 0 to 60 in
        // steps of 15. Snooze offers 5, 10 and 0, in that order, and hides tvFirst.
        val list= when{
            settingKey=="SMART_ALARM_MINUTE"->{
                arrayOf(
                    OptionNumber(settingKey,0),
                OptionNumber(settingKey,15),
                OptionNumber(settingKey,30),
                OptionNumber(settingKey,45),
                OptionNumber(settingKey,60))
            }
            settingKey=="SNOOZE_MINUTE"->{
                binding<TwoTextRecyclerBinding>().tvFirst.visibility = View.GONE
                arrayOf(
                    OptionNumber(settingKey,5),
                    OptionNumber(settingKey,10),
                    OptionNumber(settingKey,0))
            }
            else->{
                arrayOf(
                    OptionNumber(settingKey,0),
                    OptionNumber(settingKey,15),
                    OptionNumber(settingKey,30),
                    OptionNumber(settingKey,45),
                    OptionNumber(settingKey,60))
            }
        } .toList()


        binding<TwoTextRecyclerBinding>().recyclerView.bindingAdapter.models = list

        // Preselects the entry matching the stored value
        list.indexOfFirst { it.number==defaultValue}.takeIf { it!=-1 }?.apply {
            // Reached only when a match exists. A stored value outside the list, such as 20, gives
            // -1 and leaves every row unchecked.
            binding<TwoTextRecyclerBinding>().recyclerView.bindingAdapter.setChecked(this, true)
        }

    }
    companion object{
        const val DEFAULT_STATE =0
    }
}
