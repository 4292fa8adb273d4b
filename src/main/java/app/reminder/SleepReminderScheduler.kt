/*
 * Schedules or cancels the daily sleep reminder based on the stored option. When the option is on,
 * it sends a reminder request built by FcmService if one is returned, then enqueues a 24-hour
 * periodic SleepReminderWorker timed to the saved hour and minute. After that it suspends until
 * the same time and shows a tip notification. When the option is off, it cancels notification 2
 * and the unique "SleepReminder" work, then returns.
 */
package app.reminder

import android.app.Application
import android.util.Log
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.example.common.http.storage.SendFcmRequest
import com.example.mysleep.service.FcmService
import com.example.mysleep.work.SleepReminderWorker
import app.home.AppContext
import kotlinx.coroutines.delay
import app.sleep.queue.CommonUtils
import java.util.Calendar
import java.util.concurrent.TimeUnit

object SleepReminderScheduler {

    suspend fun schedule() {
        // The option defaults to false, so an unset preference takes the cancel branch.
        if (AppContext.getBooleanPreference("OPTION_SLEEP_REMINDER", false)) {
            val request: SendFcmRequest? = FcmService.buildReminderRequest()
            if (request != null) {
                FcmService.sendRequest(request)
            }
        } else {
            FcmService.cancelNotifications(intArrayOf(2))
            val context: Application = AppContext.getApplication()
            Log.i("SleepReminderWorker", "setupReminder: cancelUniqueWork")
            WorkManager.getInstance(context).cancelUniqueWork("SleepReminder")
            return
        }

        val context: Application = AppContext.getApplication()
        // Unset preferences give a default time of 23:30; the default value is the first argument.
        val setupHour = AppContext.getIntPreference(23, "SLEEP_REMINDER_HOUR")
        val setupMinute = AppContext.getIntPreference(30, "SLEEP_REMINDER_MINUTE")
        val setupCalendar = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, setupHour)
            set(Calendar.MINUTE, setupMinute)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        // Move to tomorrow when today's reminder time has already passed
        var setupTime = setupCalendar.getTimeInMillis()
        // For example, at 23:45 with a 23:30 target, the time rolls to 23:30 tomorrow, so the
        // delay is about 23 hours 45 minutes.
        if (setupTime < System.currentTimeMillis()) {
            setupCalendar.add(Calendar.DAY_OF_YEAR, 1)
            setupTime = setupCalendar.getTimeInMillis()
        }
        val setupDelay = setupTime - System.currentTimeMillis()
        Log.i("SleepReminderWorker", "setupReminder: delay=$setupDelay hour=$setupHour minute=$setupMinute")
        val workRequest: PeriodicWorkRequest = PeriodicWorkRequest.Builder(SleepReminderWorker::class.java, 24, TimeUnit.HOURS).setInitialDelay(setupDelay, TimeUnit.MILLISECONDS).build()
        // UPDATE keeps a single job under this unique name, updating it rather than adding a
        // second one.
        WorkManager.getInstance(context).enqueueUniquePeriodicWork("SleepReminder", ExistingPeriodicWorkPolicy.UPDATE, workRequest)

        // This computes the same target time again for the in-process wait.
        val hour = AppContext.getIntPreference(23, "SLEEP_REMINDER_HOUR")
        val minute = AppContext.getIntPreference(30, "SLEEP_REMINDER_MINUTE")
        val calendar = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, hour)
            set(Calendar.MINUTE, minute)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        var reminderTime = calendar.getTimeInMillis()
        if (reminderTime < System.currentTimeMillis()) {
            calendar.add(Calendar.DAY_OF_YEAR, 1)
            reminderTime = calendar.getTimeInMillis()
        }
        val delay = reminderTime - System.currentTimeMillis()
        Log.i("SleepReminderWorker", "checkSleepReminderScope: delay=$delay hour=$hour minute=$minute")
        // The wait can last nearly a day; if the caller's coroutine is cancelled first, the tip is
        // never shown.
        delay(delay)
        CommonUtils.showTipNotification(AppContext.getApplication(), "track_reminder")
    }
}
