/*
 * Refreshes the home fragment for each AuthManager.DISPATCHER value, and a newer value cancels an
 * unfinished refresh.
 */
package app.home

import app.auth.AuthManager
import kotlinx.coroutines.flow.collectLatest

class StateObserver(private val viewModel: HomeFragment) {

    suspend fun observe() {
        AuthManager.DISPATCHER.collectLatest { StateCollector(it, viewModel).collect() }
    }
}
