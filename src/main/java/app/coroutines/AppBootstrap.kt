/*
 * Suspending scope extension that only passes the application to App.fetchAdid.
 */
package app.coroutines

import com.example.mysleep.App
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.bootstrap(application: App) {
    App.fetchAdid(application)
}
