/*
 * Calls the activity's hideSpecialOfferLoading on the main dispatcher, so callers may invoke it
 * from any coroutine context.
 */
package app.premium

import com.example.mysleep.ui.premium.SpecialOfferActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SpecialOfferRefresh(
    private val activity: SpecialOfferActivity
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.Main) {
            activity.hideSpecialOfferLoading()
        }
    }
}
