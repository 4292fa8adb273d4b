/*
 * Sets up the application process. Startup tasks go to a background executor, light mode is
 * forced, and the context is published through AppPrefs before prefs, billing, auth, Adjust, ads
 * and reminder work are wired up. The billing connection, adid lookup and reminder enqueue run as
 * coroutines, so onCreate does not wait on them. The companion flags record when MobileAds
 * finished initialising and when the adid reached Tracker.
 */
package com.example.mysleep

import android.app.Application
import android.app.UiModeManager
import android.os.Build
import android.util.Log

import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.await

import ads.promote.PromoteManager as AdsManager

import analytics.Analytics as Tracker

import app.auth.AuthStateListener as AuthListener

import app.billing.BillingRepository
import app.billing.PurchaseRefresher

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.example.mysleep.utils.AppStatus
import com.example.mysleep.work.SleepReminderWorker
import com.google.android.gms.ads.MobileAds
import com.google.firebase.analytics.FirebaseAnalytics

import app.premium2.DisplayUtils

import events.EventConfig
import events.EventLogger

import app.sleep.util.NavigationHelper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import app.home.AppContext as AppPrefs

import app.billing.PremiumManager
import app.billing.DelayedBillingConnector

import startup.StartupTasks

import app.auth.AuthInfo
import app.auth.AuthManager
import app.auth.SleepDataSyncer
import app.coroutines.RefreshDataJob
import app.coroutines.UserInfoSyncJob
import kotlinx.coroutines.flow.collectLatest

class App : Application() {

    companion object {
        var adsReady = false
        var adidFetched = false
        var reminderScheduled = false
        /**
         * Uses an adid stored under ADJUST_IDENTIFIER if one is there. When that is blank, it asks
         * Adjust up to 20 times, one second apart, so it can suspend for about 20 seconds.
         */
        suspend fun fetchAdid(context: App) {
            val adid: String?
            val storedAdid = AppPrefs.getString("ADJUST_IDENTIFIER", "")
            if (!storedAdid.isBlank()) {
                adid = AppPrefs.getString("ADJUST_IDENTIFIER", "")
            } else {
                val maxRetries = 20
                val delayMs = 1000L
                var attempts = 0

                // Adjust may not have an adid yet right after start, so poll for it
                while (attempts < maxRetries) {
                    val currentAdid = Adjust.getAdid()
                    // Example: if the adid first appears on the third check, two one-second delays
                    // have passed when the loop ends.
                    if (!currentAdid.isNullOrBlank()) {
                        break
                    }
                    attempts++
                    delay(delayMs)
                }

                // The adid is read once more after the loop; if all 20 checks were blank, this can
                // still be null or blank and is passed to Tracker as is.
                adid = Adjust.getAdid()
            }

            Tracker.adid = adid
            adidFetched = true
            GlobalScope.launch(Dispatchers.IO) {
                Tracker.syncAdid()
            }
        }
    }

    /** Each signed-in user's id becomes the premium user id (UserInfoSyncJob). */
    @Suppress("UNCHECKED_CAST")
    suspend fun syncAuth() {
        AuthManager.DISPATCHER.collectLatest(UserInfoSyncJob(null) as suspend (AuthInfo) -> Unit)
    }

    /** After a cloud sync (SleepDataSyncer.refreshEvent) the favourites are read again (RefreshDataJob). */
    @Suppress("UNCHECKED_CAST")
    suspend fun syncSleepData() {
        SleepDataSyncer.refreshEvent.collectLatest(RefreshDataJob(null) as suspend (Int) -> Unit)
    }

    override fun onCreate() {
        super.onCreate()

        // Runs the startup work off the main thread
        val onStartupComplete: () -> Unit = {}
        val processName = StartupTasks.currentProcessName()
        val appContext = applicationContext
        StartupTasks.backgroundExecutor().execute {
            StartupTasks.run(appContext, processName, onStartupComplete)
        }

        // API 31 and later turn night mode off through UiModeManager; older versions set
        // AppCompat's default mode to MODE_NIGHT_NO.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            DisplayUtils.disableNightMode(getSystemService(UiModeManager::class.java))
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }

        // Must come before the AppPrefs reads below, the WorkManager call at the end, and any
        // SleepDataBase.getInstance(), which builds its database from this context.
        AppPrefs.context = this
        EventConfig.mode = 2
        // the list items take their model in the binding variable "item" (BR id 2 of DataBinderMapperImpl)
        com.drake.brv.BRV.modelId = 2

        // bootTimes holds the count of earlier launches: it is 0 on the first launch, after which
        // 1 is stored.
        BillingRepository.bootTimes = AppPrefs.getInt(0, "BOOT_TIMES")
        AppPrefs.putInt(BillingRepository.bootTimes + 1, "BOOT_TIMES")

        Tracker.firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        Tracker.eventLogger = EventLogger(this)

        val lifecycleObserver = AppStatus()
        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleObserver)
        registerActivityLifecycleCallbacks(lifecycleObserver)

        val billingRepository = PremiumManager.billingRepository()
        // The billing connection runs in the repository's own scope, so onCreate does not block on
        // it.
        billingRepository.getScope().launch {
            DelayedBillingConnector(billingRepository).connect()
        }
        val purchaseRefresher = PurchaseRefresher(PremiumManager.getInstance())
        billingRepository.listener = purchaseRefresher

        val authManager = NavigationHelper.getAccountManager()
        val listener = AuthListener(authManager)
        authManager.auth.addAuthStateListener(listener)

        // Inisialisasi Adjust
        val environment = AdjustConfig.ENVIRONMENT_PRODUCTION
        val appToken = "YOUR_ADJUST_APP_TOKEN"
        val config = AdjustConfig(this, appToken, environment)
        // Adjust is started here, before fetchAdid, launched further down, calls Adjust.getAdid.
        Adjust.onCreate(config)

        // Ambil Google Ad ID secara asinkron
        try {
            Adjust.getGoogleAdId(this) { googleAdId ->
                googleAdId?.let {
                } ?: run {
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val installSource = AppPrefs.getString("INSTALL_SOURCE", "")
        // The referrer is looked up only while no install source has been stored; once a non-empty
        // referrer is saved, later launches skip the connection.
        if (installSource.isBlank()) {
            val referrerClient = InstallReferrerClient.newBuilder(this).build()

            referrerClient.startConnection(object : InstallReferrerStateListener {

                override fun onInstallReferrerSetupFinished(responseCode: Int) {
                    if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                        try {
                            val referrerData = referrerClient.installReferrer
                            val referrerUrl = referrerData.installReferrer
                            if (referrerUrl.isNotEmpty()){
                                AppPrefs.putString("INSTALL_SOURCE", referrerUrl)
                            }
                        } catch (e: Exception) {

                        } finally {
                            // Runs whether or not reading the referrer throws, so the connection
                            // is closed after any OK response.
                            referrerClient.endConnection()
                        }
                    }
                }

                override fun onInstallReferrerServiceDisconnected() {
                }
            })
        }

        AdsManager.appContext = this
        MobileAds.initialize(this) {
            Log.i(AdsManager::class.java.simpleName, "init: complete")
            // adsReady stays false until MobileAds reports completion through this callback.
            adsReady = true
        }

        GlobalScope.launch {
            // fetchAdid may poll for about 20 seconds, so it runs in its own coroutine.
            fetchAdid(this@App)
        }

        val existingWork = SleepReminderWorker.reminderJob
        // Any coroutine left in reminderJob is cancelled before the new one replaces it, so only
        // one is tracked there at a time.
        existingWork?.cancel()

        SleepReminderWorker.reminderJob = GlobalScope.launch {
            val startReminderWork = OneTimeWorkRequest
                .Builder(SleepReminderWorker::class.java)
                .build()
            // A new one-time request is enqueued on every onCreate; await suspends until
            // WorkManager has accepted it.
            WorkManager.getInstance(AppPrefs.context).enqueue(startReminderWork).await()
        }
    }
}
