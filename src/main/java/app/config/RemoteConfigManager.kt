/*
 * Gathers home, promotion and subscription settings into instance fields and shared companion
 * flags. fetchRemoteConfig first applies premium info and promotions from loader objects, trying a
 * fallback loader whenever one returns null. It then starts a Firebase fetch whose completion, and
 * each later realtime update, calls applyRemoteConfig. That method rewrites the same flags,
 * premium info and promotions from remote keys, so whichever runs last decides them.
 */
package app.config

import android.util.Log
import ads.promote.PromoteManager
import app.billing.PremiumManager
import app.billing.SubscribeFlowEmitter
import com.example.common.bean.HomeConfig
import com.example.common.bean.HomeGroup
import com.example.common.bean.PremiumInfo
import com.example.common.bean.PromoteInfo
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.remoteConfigSettings
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RemoteConfigManager {
    @JvmField val tag: String = RemoteConfigManager::class.java.simpleName
    
    /**
     * One Moshi instance is reused for both the premium-info adapter and the promotion-list
     * adapter in applyRemoteConfig.
     */
    @JvmField val json: Moshi = Moshi.Builder().build()
    
    var homeSections: List<Any> = emptyList()
    var homeBanners: List<Any> = emptyList()
    var groups: List<HomeGroup> = emptyList()
    
    companion object {
        var firstAdEnabled: Boolean = false
        val instance by lazy { RemoteConfigManager() }
        var closeDelay = 2L
        var openSubButtonEnabled = true
        var cancelPayTimes = 2
    }
    
    suspend fun fetchHomeConfig() {
        val config = withContext(Dispatchers.IO, HomeConfigLoader(this, null) as suspend CoroutineScope.() -> HomeConfig?)
        // A null result keeps the previous sections and banners rather than clearing them.
        if (config != null) {
            homeSections = config.groupList
            homeBanners = config.articles
        }
    }
    
    suspend fun fetchPromotions() {
        groups = loadPromotionData()
    }
    
    /**
     * Runs MusicListLoader on the IO dispatcher and returns its list; fetchPromotions stores that
     * list in groups.
     */
    suspend fun loadPromotionData(): List<HomeGroup> {
        return withContext(Dispatchers.IO, MusicListLoader(this, null) as suspend CoroutineScope.() -> List<HomeGroup>)
    }
    
    suspend fun fetchRemoteConfig() {
        var premiumInfo = withContext(Dispatchers.IO, PremiumInfoFileLoader(this@RemoteConfigManager, null) as suspend CoroutineScope.() -> PremiumInfo?)
        
        // The second loader runs only when the first yields null; if both yield null, the flags
        // below take their defaults.
        if (premiumInfo == null) {
            premiumInfo = withContext(Dispatchers.IO, PremiumInfoLoader(this@RemoteConfigManager, null) as suspend CoroutineScope.() -> PremiumInfo?)
        }
        
        // Without premium info, both flags become false and cancelPayTimes becomes 2; an
        // openSubBtn of 2 also gives false.
        openSubButtonEnabled = premiumInfo != null && premiumInfo.openSubBtn == 1
        cancelPayTimes = premiumInfo?.cancelPayTimes ?: 2
        firstAdEnabled = premiumInfo != null && premiumInfo.openFirstAd == 1
        
        // launch returns at once, so updatePremiumInfo runs without waiting for the emit to
        // finish.
        PremiumManager.instance.also { mgr ->
            mgr.scope.launch {
                SubscribeFlowEmitter(mgr).emit()
            }
            mgr.updatePremiumInfo(premiumInfo)
        }
        
        var promotions = withContext(Dispatchers.IO, LoadPromotionsAction(this@RemoteConfigManager, null) as suspend CoroutineScope.() -> List<PromoteInfo>?)
        if (promotions == null) {
            promotions = withContext(Dispatchers.IO, PromotionLoader(this@RemoteConfigManager, null) as suspend CoroutineScope.() -> List<PromoteInfo>?)
        }
        
        // promotions may still be null here when both loaders returned null; the update runs on
        // the main dispatcher.
        withContext(Dispatchers.Main) { PromoteManager.lazyInstance.value.updatePromotes(promotions) }
        
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = remoteConfigSettings { }
        remoteConfig.setConfigSettingsAsync(configSettings)
        // The complete listener fires on both success and failure, so applyRemoteConfig also runs
        // with the last activated or default values when the fetch fails.
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener { applyRemoteConfig(remoteConfig) }
        // Re-applies the values whenever a realtime update arrives
        remoteConfig.addOnConfigUpdateListener(object : ConfigUpdateListener {
            override fun onUpdate(configUpdate: ConfigUpdate) {
                remoteConfig.activate().addOnCompleteListener { applyRemoteConfig(remoteConfig) }
            }

            override fun onError(error: FirebaseRemoteConfigException) {
                error.printStackTrace()
            }
        })
    }
    
    fun applyRemoteConfig(config: FirebaseRemoteConfig) {
        Log.i(tag, "updateRemoteConfig: RC_ABTEST=${config.getLong("subscription0507_Android")}")
        Log.i(tag, "updateRemoteConfig: RC_TURNTABLE=${config.getLong("subturntable0511")}")
        Log.i(tag, "updateRemoteConfig: RC_PREMIUM=${config.getString("subscribeConfigv0426_Android")}")
        Log.i(tag, "updateRemoteConfig: RC_CLOSE_DELAY=${config.getLong("subscribeclosedelay_Android")}")
        Log.i(tag, "updateRemoteConfig: RC_PROMOTION=${config.getString("promotion_Android")}")
        Log.i(tag, "updateRemoteConfig: RC_OPEN_SUB_BTN=${config.getString("subscribe_buttonABv129")}")
        Log.i(tag, "updateRemoteConfig: RC_CANCEL_PAY_TIMES=${config.getString("firstretain_subscribe")}")
        Log.i(tag, "updateRemoteConfig: RC_OPEN_FIRST_AD=${config.getString("subscribe_first_ad")}")
        
        // Unset long keys read as 0 in Firebase Remote Config, so a missing
        // subscription0507_Android key turns abTestMode on, while a missing subturntable0511 key
        // leaves the turntable off.
        val abTestMode = config.getLong("subscription0507_Android") == 0L
        val turntableEnabled = config.getLong("subturntable0511") == 1L
        val premiumJson = config.getString("subscribeConfigv0426_Android")
        Log.i(tag, "convertPremiumInfo: $premiumJson")
        
        // Malformed JSON is caught and becomes null, and that null is passed on to
        // updatePremiumInfo as is.
        val premiumInfo = try {
            json.adapter(PremiumInfo::class.java).fromJson(premiumJson)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        
        PremiumManager.instance.also { mgr ->
            mgr.scope.launch {
                SubscribeFlowEmitter(mgr).emit()
            }
            mgr.updatePremiumInfo(premiumInfo)
        }
        
        // These lines overwrite the flags set in fetchRemoteConfig. An unset firstretain_subscribe
        // key reads as 0 and replaces the default 2, while a value of 3 gives a cancelPayTimes of
        // 3.
        closeDelay = config.getLong("subscribeclosedelay_Android")
        openSubButtonEnabled = config.getLong("subscribe_buttonABv129") == 1L
        firstAdEnabled = config.getLong("subscribe_first_ad") == 1L
        cancelPayTimes = config.getLong("firstretain_subscribe").toInt()
        
        val promotionManager = PromoteManager.lazyInstance.value
        val promotionJson = config.getString("promotion_Android")
        Log.i(tag, "convertPromotionList: $promotionJson")
        
        // The list type is built with Types.newParameterizedType because Moshi needs the element
        // type at runtime; a parse failure gives null.
        val promotions = try {
            json.adapter<List<PromoteInfo>>(Types.newParameterizedType(List::class.java, PromoteInfo::class.java)).fromJson(promotionJson)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        
        promotionManager.updatePromotes(promotions)
        
        // This runs in GlobalScope, so it is not cancelled along with any caller and may finish
        // after this method returns.
        GlobalScope.launch {
            PromotionLoader2(this@RemoteConfigManager, premiumInfo, abTestMode, turntableEnabled, config)()
        }
    }
}
