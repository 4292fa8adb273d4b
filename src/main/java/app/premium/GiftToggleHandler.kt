/*
 * Rebinds gift prices on the main thread; passing true skips the delayed billing sync.
 */
package app.premium

import com.example.mysleep.ui.premium.GiftActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun GiftActivity.toggleGift(enable: Boolean) {
    withContext(Dispatchers.Main) {
        bindGiftPrice(enable)
    }
}
