/*
 * Moves the stored-order retry onto Dispatchers.IO and suspends until retryOrderRequest finishes.
 */
package app.coroutines

import com.example.mysleep.App
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.launchJob(application: App) {
    withContext(Dispatchers.IO) { retryOrderRequest() }
}
