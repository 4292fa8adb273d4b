package app.task

import app.reminder.SleepReminderScheduler
import com.example.mysleep.work.SleepReminderWorker
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Waits a second, then cancels the running reminder job and starts a new one.
 */
internal suspend fun reminderRestartCoroutine() {
    delay(1000L)
    // Cancelling first keeps the old job from running beside the new one; a null job is skipped.
    SleepReminderWorker.reminderJob?.cancel(null)
    SleepReminderWorker.reminderJob = kotlinx.coroutines.GlobalScope.launch {
        SleepReminderScheduler.schedule()
    }
}
