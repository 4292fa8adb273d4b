package com.example.mysleep.work

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.sleep.queue.CommonUtils

/**
 * "Remind me in 10 minutes" (queued with that delay by the good-dream dialog's cancel): the tip
 * notification that leads back to tracking, action track_later.
 */
class RemindWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        CommonUtils.showTipNotification(applicationContext, "track_later")
        return Result.success()
    }
}
