/*
 * Saves premium and promotion settings: reads three flags statically from RemoteConfigManager,
 * runs SavePremiumInfoAction with them and the constructor values on the IO dispatcher, then runs
 * SavePromotionAction with the promotion_Android string, also on IO.
 */
package app.config

import com.example.common.bean.PremiumInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.CoroutineScope

class PromotionLoader2(
    val rc: RemoteConfigManager,
    val info: PremiumInfo?,
    val hasTried: Boolean,
    val hasSub: Boolean,
    val remoteConfig: FirebaseRemoteConfig,
) {
    suspend operator fun invoke() {
        val openSubButtonEnabled = RemoteConfigManager.openSubButtonEnabled
        val cancelPayTimes = RemoteConfigManager.cancelPayTimes
        val firstAdEnabled = RemoteConfigManager.firstAdEnabled
        // Each withContext suspends until its action finishes, so the promotion string is read
        // only after the premium save returns.
        withContext(Dispatchers.IO,
            SavePremiumInfoAction(
                info,
                hasSub,
                hasTried,
                openSubButtonEnabled,
                cancelPayTimes,
                firstAdEnabled,
                rc,
                null,
            ) as suspend CoroutineScope.() -> Unit
        )
        val config = remoteConfig.getString("promotion_Android")
        withContext(Dispatchers.IO, SavePromotionAction(config, rc, null) as suspend CoroutineScope.() -> Unit)
    }
}
