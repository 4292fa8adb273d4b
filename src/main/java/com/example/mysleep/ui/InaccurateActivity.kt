/*
 * Shows a panel for a night's record that is marked as inaccurate. The subtitle gives the record's
 * start and end times. The action line carries a colored, tappable span. The OK button runs
 * saveAndFinish in the lifecycle scope. saveAndFinish deletes the night's stored folder, resets
 * the report row through the DAO and closes the screen. It sets RESULT_OK only when the deletion
 * call returned true. The start time, end time and folder id all come from the launch parameters.
 */
package com.example.mysleep.ui

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.lifecycleScope
import ui.activity.BaseActivity
import com.bestsleeptrack.clockapp.R
import app.sleep.util.NavigationHelper
import app.databinding.PanelBinding
import app.home.setTrackedClickListener as click
import kotlinx.coroutines.launch
import app.sleep3.FileUtils
import java.io.File
import app.task.EmailSpan
import java.text.SimpleDateFormat
import java.util.Date

class InaccurateActivity : BaseActivity() {
    override fun getLayoutResId(): Int = R.layout.activity_inaccurate


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val simpleDateFormat = SimpleDateFormat("HH:mm")
        // Both times fall back to the current time when their parameter is absent. With neither
        // passed, the subtitle shows the same minute twice, e.g. 23:10 and 23:10.
        val startTime=getParam().getLong("startTime",System.currentTimeMillis())
        val endTime=getParam().getLong("endTime",System.currentTimeMillis())
        binding<PanelBinding>().tvSubtitle.text=getString(R.string.what_happened2,simpleDateFormat.format(Date(startTime)),simpleDateFormat.format(Date(endTime)))

        val textString=getString(R.string.what_happened7_1)
        val textString2=getString(R.string.what_happened7_2)
        val textString3=getString(R.string.what_happened7_3)
        // The three strings are joined with single spaces. The span bounds come from searching for
        // the middle string, so if textString2 also occurs inside textString, both spans land on
        // that first occurrence.
        val spannable = SpannableStringBuilder("$textString $textString2 $textString3")
        val contactStartIndex=spannable.indexOf(textString2,0,false)
        spannable.setSpan(EmailSpan(), contactStartIndex, contactStartIndex + textString2.length,SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(ForegroundColorSpan(Color.parseColor("#A0B2FF")), contactStartIndex, contactStartIndex + textString2.length,SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE)
        // LinkMovementMethod lets clickable spans in this text receive taps. Setting only the text
        // would show the color but ignore touches.
        binding<PanelBinding>().tvAction.movementMethod= LinkMovementMethod.getInstance()
        binding<PanelBinding>().tvAction.text=spannable
        binding<PanelBinding>().layoutLoading.click {

        }


        binding<PanelBinding>().btnOk.click {
            lifecycleScope.launch {
                // The folder parameter is passed as the record id. The call runs in a coroutine
                // because saveAndFinish suspends.
                saveAndFinish(this@InaccurateActivity,getParam().getString("folder"))
            }
        }

    }
    companion object{
        const val DEFAULT_STATE =0
        /**
         * A null or non-numeric id just finishes the activity: nothing is deleted, the database is
         * untouched and no result is set. Otherwise the parsed number names the folder, while the
         * original string keys the DAO updates.
         */
        suspend fun saveAndFinish(activity: InaccurateActivity, id: String?) {
            val times = id?.toLongOrNull() ?: return activity.finish()
            NavigationHelper.getAccountManager()
            // The night's folder (filesDir/SleepData/<start time>) is deleted.
            val updated1 = FileUtils.deleteRecursively(
                File(File(activity.filesDir, "SleepData"), times.toString())
            )

            // Both DAO updates run whatever the deletion returned. updateTimes passes -1 for both
            // time values of the report with this id.
            NavigationHelper.getDatabase().reportDao().updateStatement(id)
            NavigationHelper.getDatabase().reportDao().updateTimes(-1, -1, id)

            // The caller only gets RESULT_OK when the record was updated
            if (updated1) {
                activity.setResult(RESULT_OK)
            }

            // Reached on every parsed id. setResult, when called, comes first so the result
            // travels with the finish.
            activity.finish()
        }
    }

}
