/*
 * Scope extension that delegates directly to the application's syncSleepData call.
 */
package app.coroutines

import com.example.mysleep.App
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.warmupTask(application: App) {
    application.syncSleepData()
}
