/*
 * Starts an account load on the main thread when the user store is empty, then passes every user
 * list to AccountStateCollector. collectLatest cancels an unfinished collector when a newer list
 * arrives.
 */
package app.home

import androidx.lifecycle.lifecycleScope
import app.user.UserStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SelectDayJob(
    private val fragment: AccountFragment
) {
    suspend operator fun invoke() {
        val users = UserStore.users
        if (users.value.firstOrNull() == null) {
            fragment.lifecycleScope.launch(Dispatchers.Main) {
                AccountLoadJob(fragment).invoke()
            }
        }
        users.collectLatest {
            AccountStateCollector(fragment).invoke(it)
        }
    }
}
