/*
 * Waits for SleepReminderWorker.reminderJob, when one exists, to finish. Then it installs a test
 * WorkManager whose SynchronousExecutor runs work on the calling thread.
 */
package com.example.mysleep.work

import android.content.Context
import androidx.work.Configuration
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import kotlinx.coroutines.runBlocking

/** Puts a synchronous test WorkManager in place once App start's own reminder enqueue is over. */
object TestWorkManager {
    fun install(context: Context) {
        runBlocking { SleepReminderWorker.reminderJob?.join() }
        WorkManagerTestInitHelper.initializeTestWorkManager(context, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
    }
}
