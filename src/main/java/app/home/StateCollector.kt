/*
 * Runs an UpdateItemsCoroutine for one AuthInfo value on the main dispatcher, so the home
 * fragment's items update on the UI thread.
 */
package app.home

import app.auth.AuthInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StateCollector(
    private val flowValue: AuthInfo,
    private val viewModel: HomeFragment
) {
    suspend fun collect() {
        withContext(Dispatchers.Main, UpdateItemsCoroutine(viewModel, flowValue, null) as suspend CoroutineScope.() -> Unit)
    }
}
