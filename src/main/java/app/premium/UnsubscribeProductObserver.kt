/*
 * Runs UnsubscribeProductUpdate with the given flag on the main dispatcher, so its view writes and
 * its delay happen there.
 */
package app.premium

import com.example.mysleep.ui.premium.UnsubscribeActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class UnsubscribeProductObserver(
    private val activity: UnsubscribeActivity,
    private val enabled: Boolean
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.Main) {
            UnsubscribeProductUpdate(activity, enabled).invoke()
        }
    }
}
