package app.config

import com.example.common.bean.PremiumInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import of.d_2

class PromotionLoader2(
    val rc: RemoteConfigManager,
    val info: PremiumInfo,
    val hasTried: Boolean,
    val hasSub: Boolean,
    val remoteConfig: d_2,
) {
    suspend operator fun invoke() {
        // Flags are read once in the caller's context and passed in as values.
        val openSubButtonEnabled = RemoteConfigManager.openSubButtonEnabled
        val cancelPayTimes = RemoteConfigManager.cancelPayTimes
        val firstAdEnabled = RemoteConfigManager.firstAdEnabled
        withContext(Dispatchers.IO) {
            SavePremiumInfoAction(
                info = info,
                hasSub = hasSub,
                hasTried = hasTried,
                openSubButtonEnabled = openSubButtonEnabled,
                cancelPayTimes = cancelPayTimes,
                ongoingAds = firstAdEnabled,
                rc = rc,
            )
        }
        val config = remoteConfig.c("promotion_Android")
        // Starts only after the block above completes, since withContext suspends until it
        // returns.
        withContext(Dispatchers.IO) {
            SavePromotionAction(config, rc)
        }
    }
}
