/*
 * Forwards decibel broadcasts to the holder in recordHolder. It copies EXTRA_ENOUGH_ANALYZE into
 * the activity's isWakeupPhase and passes the reading rounded to an Int, so 42.5f becomes 43 and a
 * missing reading gives 0. While recordHolder is null, only the log line runs.
 */
package com.example.mysleep.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import kotlin.math.roundToInt
import app.sleep.ActivityHolder

class DecibelReceiver : BroadcastReceiver() {

    var recordHolder: ActivityHolder? = null

    override fun onReceive(context: Context, intent: Intent) {

        Log.i("DecibelReceiver", "onReceive: action=${intent.action}")

        recordHolder?.activity?.isWakeupPhase=intent.getBooleanExtra("EXTRA_ENOUGH_ANALYZE", false)

        recordHolder?.let {

            it.onDecibel(intent.getFloatExtra("EXTRA_DECIBEL", 0f).roundToInt())

        }
    }
}
