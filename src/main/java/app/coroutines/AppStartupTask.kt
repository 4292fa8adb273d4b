/*
 * Scope extension that delegates directly to the application's syncAuth call.
 */
package app.coroutines

import com.example.mysleep.App
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.startupTask(application: App) {
    application.syncAuth()
}
