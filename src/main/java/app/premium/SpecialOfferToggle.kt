/*
 * Calls the activity's bindSpecialOfferPrice with the flag given at construction, on the main
 * dispatcher, so it can be invoked from any coroutine.
 */
package app.premium

import com.example.mysleep.ui.premium.SpecialOfferActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SpecialOfferToggle(
    private val activity: SpecialOfferActivity,
    private val enabled: Boolean
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.Main) {
            activity.bindSpecialOfferPrice(enabled)
        }
    }
}
