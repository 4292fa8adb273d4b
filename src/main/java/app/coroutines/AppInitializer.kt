/*
 * Performs one-time startup work once App reports ads ready and the adid fetched: stores a
 * non-blank Adjust adid, fetches the premium user via PremiumRepository.safeCall, refreshes the
 * FCM token, then binds purchases.
 */
package app.coroutines

import app.home.AppContext as AppPrefs
import app.billing.PremiumManager
import com.adjust.sdk.Adjust
import com.example.mysleep.App
import com.example.mysleep.service.FcmService
import kotlinx.coroutines.CoroutineScope
import app.result.PremiumRepository
import app.result.PremiumState
import app.result.PremiumScope

suspend fun CoroutineScope.initializeApp() {
    if (App.reminderScheduled) return
    if (!App.adsReady) return
    if (!App.adidFetched) return
    // Set before the work runs, so any later call returns at the first check.
    App.reminderScheduled = true

    Adjust.getAdid()?.takeIf { !it.isBlank() }?.let {
        AppPrefs.putString("ADJUST_IDENTIFIER", it)
    }

    val premiumApi = (PremiumState.defaultFont.value as PremiumScope)
    PremiumRepository.safeCall(premiumApi) { fetchPremiumUser() }

    FcmService.Companion.refreshToken()
    // Only purchases without a stored flag in the preferences are passed on
    PremiumManager.getInstance().bindPurchases(PremiumManager.getInstance().billing.queryAllPurchases().filterNot { AppPrefs.getBoolean(it, false) })
}
