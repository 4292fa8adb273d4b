/*
 * Hides the gift loading state on the main thread, after its 300 ms wait.
 */
package app.premium

import com.example.mysleep.ui.premium.GiftActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun GiftActivity.restoreGift() {
    withContext(Dispatchers.Main) {
        hideGiftLoading()
    }
}
