package app.premium

import com.example.mysleep.ui.premium.UnsubscribeActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Hides the unsubscribe loading layout on the main thread, since that step touches views and may
 * finish the activity.
 */
internal class UnsubscribeRefresh(
    private val activity: UnsubscribeActivity
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.Main) {
            UnsubscribeHideLoading(activity).invoke()
        }
    }
}
