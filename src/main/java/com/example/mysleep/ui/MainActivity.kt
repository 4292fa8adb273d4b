/*
 * Hosts the app's main tabbed screen. A radio group drives a ViewPager with swiping turned off,
 * and each page and dialog is created lazily on first use. onCreate wires the pager, the animation
 * listeners and two broadcast receivers, and onDestroy unregisters the receivers. onResume picks
 * at most one popup from stored preferences and the companion's pending values. Bundles from
 * getParam() at creation, or from onNewIntent, go to handleFcmPayload, which switches tabs or
 * opens premium, player, sleep-record or unsubscribe screens. onActivityResult maps request codes
 * back to fragment refreshes, dialog dismissals, playback or purchase handling.
 */
package com.example.mysleep.ui

import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.view.animation.Animation
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.animation.ClickAction
import base.BaseActivity
import app.billing.PremiumManager
import com.bestsleeptrack.clockapp.R
import com.example.common.bean.AudioInfo
import com.example.common.bean.HomeGroup
import com.example.common.bean.PremiumProduct
import com.example.mysleep.bean.SleepData
import com.example.mysleep.service.PlayerService
import com.example.mysleep.ui.music.PlayerActivity
import com.example.mysleep.ui.premium.PremiumActivity
import com.example.mysleep.ui.premium.UnsubscribeActivity
import com.example.mysleep.ui.sleep.SleepRecordActivity
import app.databinding.MainBinding
import app.databinding.RecyclerStateBinding
import app.dialog.GoodDreamDialog
import app.dialog.HomeScreen
import app.dialog.MenuClickListener
import app.dialog.SleepGoalsDialog
import app.dialog.RadioSelectionListener
import app.dialog.RiskVipDialog
import app.dialog.UnlockDialog
import app.dialog.WhiteNoiseDialog
import app.coroutines.ComponentFactory
import app.sleep.util.AudioRepository
import app.config.RemoteConfigManager
import app.home.AnalyzeFragment
import app.home.MineFragment
import app.home.AppContext as AppPrefs
import home.FolderImportTask
import app.home.SleepDataSaver
import app.sleep2.DreamRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.sleep.nav.PremiumHelper
import app.sleep.util.AppTask
import app.task.CollectPlayerStateTask
import app.task.DelayedShowDialogTask
import app.task.DelayedShowDialogTask2s
import app.task.TipDisplayer
import app.task.mainPopupCoroutine
import app.task.mainSecondPopupCoroutine
import app.task.ExecutePlaybackTask
import app.task.HandleMusicIntentTask
import app.task.LaunchBackgroundTask
import app.task.MainAnimationListener
import app.task.MainScreenProvider as MainLazyInitializer
import app.task.PurchaseClickListener
import app.task.RefreshBannerTask
import app.task.TabPagerAdapter
import app.task.VolumeWarningListener
import app.premium2.AlarmHelper
import app.premium2.BannerView
import network.ConnectivityReceiver
import audio.NetworkCheckWithActivity
import kotlinx.coroutines.CoroutineScope
import audio.VolumeChangeReceiver
import com.drake.brv.utils.models
import java.util.LinkedList
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class MainActivity : BaseActivity<MainBinding>() {
    /**
     * Companion fields are shared by every instance and survive activity recreation within the
     * process.
     */
    companion object {
        /**
         * Guide choice carried to a later resume, with -1 meaning none. onResume copies
         * GUIDE_CHOSEN_NEED here. On a later resume with page 0 showing, the value 0 or 3 shows
         * premiumPromoDialog, 4 shows subscribeDialog, and the field is then reset to -1.
         */
        @JvmField
        var pendingTab: Int = -1
        /** A deferred action for the main screen; 4 waits for a sound to start (AppTask.startPlayback clears it). */
        @JvmField
        var pendingAction: Int = -1
        const val DEFAULT_STATE: Int = 0
    }

    /**
     * Read only when a result for request 1009 arrives, whatever its result code; if non-null it
     * is passed to playAudio.
     */
    var pendingAudio: AudioInfo? = null
    /**
     * Holds the single delayed popup coroutine started by onResume. onPause cancels and clears it,
     * so a queued popup cannot appear once the screen is left.
     */
    var pendingJob: Job? = null

    /**
     * Both receivers are registered in onCreate and unregistered in onDestroy; the two calls must
     * stay paired.
     */
    val volumeReceiver: VolumeChangeReceiver = VolumeChangeReceiver()
    val connectivityReceiver: ConnectivityReceiver = ConnectivityReceiver()

    /**
     * Each MainLazyInitializer is keyed by its integer selector. onCreate forces these two as
     * Animation values so it can attach MainAnimationListener 0 and 1.
     */
    val fadeInAnimation = lazy(MainLazyInitializer(this, 5))
    val fadeOutAnimation = lazy(MainLazyInitializer(this, 6))

    val pendingQueue: LinkedList<Any> = LinkedList()
    // The tab pages: home (12), sounds (13), report (14) and me (15) of ComponentFactory.
    @JvmField val playerState = lazy(ComponentFactory.historyFactory)
    @JvmField val playbackState = lazy(ComponentFactory.roomFactory)
    /**
     * Exposed only through getViewModel(), which casts it to AnalyzeFragment. Most result handlers
     * refresh data through it.
     */
    private val viewModel = lazy(ComponentFactory.listFactory)
    @Suppress("UNCHECKED_CAST")
    @JvmField val configState = lazy(ComponentFactory.settingsFactory) as Lazy<MineFragment>

    /**
     * Forced in onCreate as a BannerView and set not displayed, so the banner starts hidden.
     */
    val bannerView = lazy(MainLazyInitializer(this, 2))
    @Suppress("UNCHECKED_CAST")
    val lazyActivityAction = lazy(MainLazyInitializer(this, 0)) as Lazy<GoodDreamDialog>
    /**
     * Built on first access through the riskReportDialog property and cast to RiskVipDialog there.
     */
    private val riskReportDialogLazy = lazy(MainLazyInitializer(this, 3))
    val riskReportDialog: RiskVipDialog
        /**
         * JvmName renames this getter because getRiskReportDialog() below would otherwise clash
         * with it on the JVM.
         */
        @JvmName("riskReportDialogValue") get() = riskReportDialogLazy.value as RiskVipDialog
    val premiumPromoDialog = lazy(MainLazyInitializer(this, 4))
    val subscribeDialog = lazy(MainLazyInitializer(this, 8))
    private val unsubscribeDialog = lazy(MainLazyInitializer(this, 7))

    /**
     * Sends the home-screen intent instead of finishing, so back moves the app to the launcher and
     * leaves this activity alive.
     */
    override fun handleBack() {
        val intent = Intent(Intent.ACTION_MAIN).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            addCategory(Intent.CATEGORY_HOME)
        }
        startActivity(intent)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // -1 is Activity.RESULT_OK; everything in this block needs a successful result.
        if (resultCode == -1) {
            when (requestCode) {
                1001 -> {
                    var content: String? = data?.getStringExtra("content")
                    if (content != null) {
                        val fragment = getViewModel().playerFragment
                        if (fragment != null) {
                            if (fragment.installDaysClickCount > 15 && content == "dacongming") {
                                // The debug cheat task (home.CheatCodeTask) is no file's and nothing tells what it
                                // does; it is left out (README).
                            } else {
                                // Updates both the stored SleepData and the DreamRecord model
                                // shown in the fragment's list.
                                val recyclerView: RecyclerView =
                                    fragment.binding.listView
                                val record = recyclerView.models
                                    ?.firstOrNull { it is DreamRecord } as? DreamRecord
                                val sleepData: SleepData? = fragment.sleepData
                                // Saves only when the text actually changed. The save runs in the
                                // fragment's lifecycleScope, so it is cancelled with the fragment.
                                if (sleepData != null && sleepData.dreamRecord != content) {
                                    sleepData.dreamRecord = content
                                    fragment.lifecycleScope.launch(block = SleepDataSaver(fragment, sleepData))
                                }
                                if (record != null) {
                                    // A blank entry shows the write_dream placeholder on the card,
                                    // while sleepData keeps the blank text because it was assigned
                                    // before this step.
                                    if (content.isBlank()) {
                                        content = fragment.requireContext().getString(R.string.write_dream)
                                    }
                                    record.content = content
                                }
                                // Notifies the model so the list row redraws with the new text.
                                record?.notifyChange()
                            }
                        }
                    }
                }
                1002, 1014 -> {
                    getViewModel().loadData()
                }
                1003 -> {
                    val folder = data?.getStringExtra("folder")
                    // A null or blank folder skips the import.
                    if (folder != null && !folder.isBlank()) {
                        val fragment = getViewModel()
                        fragment.lifecycleScope.launch(block = FolderImportTask(fragment, folder))
                    }
                }
                1004 -> {
                    getViewModel().refreshRecords()
                }
                // Closes statusAdapter, then marks the report for the stored date as unlocked. A
                // stored value d sets "unlock_report_d" to true. A blank value skips the flag, but
                // the data is still reloaded.
                1016 -> {
                    getViewModel().statusAdapter?.dismiss()
                    val reportDate = AppPrefs.getString("SUBSCRIBE_DIALOG_SHOW_DATA", "")
                        .takeUnless { it.isBlank() }
                    if (reportDate != null) {
                        AppPrefs.putBoolean("unlock_report_$reportDate", true)
                    }
                    getViewModel().loadData()
                }
                1017 -> {
                    riskReportDialog.dismiss()
                }
                1018 -> {
                    getUnsubscribeDialog().dismiss()
                }
            }
        } else if (requestCode == 1006 || requestCode == 1016 || requestCode == 1017 || requestCode == 1018) {
            if (data == null) return
            val bundle = data.getBundleExtra("PARAM_BUNDLE")
            if (bundle == null) return
            val productId = bundle.getString("productId")
            if (productId == null) return
            val offerId = bundle.getString("offerId")
            val location = bundle.getString("subscribeLocation")
            if (location == null) return
            Log.i("XXXX", "onActivityResult: $requestCode $productId $offerId $location")
            // Hands the request code, location, product and offer to a PurchaseClickListener
            // through AudioRepository; the constructed object is not kept.
            AudioRepository(this, PurchaseClickListener(this, requestCode, location, productId, offerId))
        }

        // This second switch runs for every result code, cancelled ones included, after the block
        // above.
        when (requestCode) {
            1008 -> {
                PremiumHelper.startSleepRecord(this, 0)
            }
            1009 -> {
                val audio = pendingAudio
                if (audio != null) {
                    playAudio(audio)
                }
            }
            // NEVER_SHOW_FREE_SCORE defaults to true and is set false after the first display.
            // UnlockDialog therefore appears at most once, and only for non-premium users.
            1011 -> {
                val onClose = MainLazyInitializer(this, 1)
                if (AppPrefs.getBoolean("NEVER_SHOW_FREE_SCORE", true)) {
                    if (!PremiumManager.isPremium()) {
                        UnlockDialog(this, onClose).show()
                        AppPrefs.putBoolean("NEVER_SHOW_FREE_SCORE", false)
                    }
                }
            }
            // Pairs with the "player" action in handleFcmPayload, which starts the premium screen
            // with 1012.
            1012 -> {
                val intent = Intent(this, PlayerActivity::class.java)
                intent.putExtra("PARAM_BUNDLE", Bundle())
                startActivity(intent)
            }
            // Recomputes isSubscribe for currentSound. A path with the fixed numeric prefix is
            // never marked; any other path is marked when canPlay returns false. currentSound is
            // then cleared even when it was null.
            1015 -> {
                val fragment = getViewModel()
                val fallback = fragment.currentSound
                if (fallback != null) {
                    val date = fallback.path
                    fallback.isSubscribe = if (!date.startsWith("1716647400000", false)) {
                        !fragment.canPlay(date)
                    } else {
                        false
                    }
                    fallback.notifyChange()
                }
                fragment.currentSound = null
            }
            // These three tasks run in lifecycleScope and are cancelled if the activity is
            // destroyed.
            1021 -> {
                lifecycleScope.launch { ExecutePlaybackTask(this@MainActivity).run() }
            }
            1022 -> {
                lifecycleScope.launch { RefreshBannerTask(this@MainActivity).run() }
            }
            1023 -> {
                lifecycleScope.launch { CollectPlayerStateTask(this@MainActivity).run() }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (getBinding() as MainBinding).viewPager.isUserInputEnabled = false

        val i = getBinding() as MainBinding
        // User swiping is disabled above, so page changes come from the radio group's listeners.
        i.viewPager.adapter = TabPagerAdapter(this)

        val i2 = getBinding() as MainBinding
        i2.radioGroup.setOnClickListener(MenuClickListener(5))

        val i3 = getBinding() as MainBinding
        // The listener is set before check(rb_1), so the initial selection also passes through it.
        i3.radioGroup.setOnCheckedChangeListener(RadioSelectionListener(this, 1))
        (getBinding() as MainBinding).radioGroup.check(R.id.rb_1)

        val imageView = (getBinding() as MainBinding).rb3
        // rb3 gets a single-click guard through AppPrefs.setOnSingleClick rather than a plain
        // listener.
        AppPrefs.setOnSingleClick(imageView, ClickAction(this, 7))

        (fadeInAnimation.value as Animation).setAnimationListener(MainAnimationListener(this, 0))
        (fadeOutAnimation.value as Animation).setAnimationListener(MainAnimationListener(this, 1))

        (bannerView.value as BannerView).setDisplayed(false)

        val l = VolumeWarningListener(this)
        volumeReceiver.setListener(l)
        val connectivityListener = VolumeWarningListener(this)
        connectivityReceiver.volumeListener = connectivityListener
        // Runs the network check on the IO dispatcher with the connectivity receiver and its
        // listener.
        GlobalScope.launch(
            Dispatchers.IO,
            block = NetworkCheckWithActivity(connectivityReceiver, connectivityListener, null) as suspend CoroutineScope.() -> Unit
        )

        // unregisterReceiver in onDestroy throws IllegalArgumentException for a receiver that was
        // never registered, so these calls must stay.
        registerReceiver(volumeReceiver, IntentFilter("android.media.VOLUME_CHANGED_ACTION"))
        registerReceiver(connectivityReceiver, IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"))

        // Runs on the main dispatcher within lifecycleScope.
        lifecycleScope.launch(Dispatchers.Main) { LaunchBackgroundTask(this@MainActivity).run() }

        // A launch bundle takes the same path as one delivered later through onNewIntent.
        handleFcmPayload(getParam())

        getParam().getBoolean("fromChat")

        // 0 means unset, so the first-open time is written once and never overwritten.
        val firstOpenTime = AppPrefs.getLong("FIRST_OPEN_TIME", 0L)
        if (firstOpenTime == 0L) {
            AppPrefs.putLong("FIRST_OPEN_TIME", System.currentTimeMillis())
        }
    }

    override fun onPause() {
        super.onPause()
        pendingJob?.cancel()
        pendingJob = null
    }

    override fun onResume() {
        super.onResume()

        // Branches are checked in priority order: unsubscribe popup, guide choice, pending tab,
        // reminder, then risk report. Only the first matching branch acts. getInt takes the
        // default first.
        val guideChosenNeed = AppPrefs.getInt(-1, "GUIDE_CHOSEN_NEED")
        // The unsubscribe popup needs a stored show time of 0 and SERVER_SUBSCRIBE_STATUS equal to
        // 3.
        val hasUnsubscribePopup = AppPrefs.getLong("UNSUBSCRIBE_DIALOG_SHOW_TIME", 0L) == 0L
            && AppPrefs.getInt(-1, "SERVER_SUBSCRIBE_STATUS") == 3

        if (hasUnsubscribePopup) {
            val dialog = getUnsubscribeDialog()
            dialog.source = "noSubscribePop"
            getUnsubscribeDialog().show()
        } else if (guideChosenNeed != -1) {
            // 0 or 3 launches the first popup coroutine, 1 or 2 switches to the rb_4 tab, and 4
            // launches the second popup coroutine. Any other value is only consumed.
            when (guideChosenNeed) {
                0, 3 -> {
                    pendingJob = lifecycleScope.launch { mainPopupCoroutine(this@MainActivity) }
                }
                1, 2 -> {
                    (getBinding() as MainBinding).radioGroup.check(R.id.rb_4)
                }
                4 -> {
                    pendingJob = lifecycleScope.launch { mainSecondPopupCoroutine(this@MainActivity) }
                }
            }
            // Resetting to -1 consumes the guide choice. The value moves to pendingTab, where a
            // later resume may show a dialog.
            AppPrefs.putInt(-1, "GUIDE_CHOSEN_NEED")
            pendingTab = guideChosenNeed
        } else if (pendingTab != -1 && (getBinding() as MainBinding).viewPager.currentItem == 0) {
            // Example: GUIDE_CHOSEN_NEED 4 launches the second popup now. On the next resume with
            // page 0 showing, the WhiteNoiseDialog appears and pendingTab returns to -1.
            val tab = pendingTab
            if (tab == 0 || tab == 3) {
                (premiumPromoDialog.value as SleepGoalsDialog).show()
            } else if (tab == 4) {
                (subscribeDialog.value as WhiteNoiseDialog).show()
            }
            pendingTab = -1
        } else {
            // The reminder needs the throttle to allow it and page 2 not to be showing. Returning
            // early skips the risk-report check on this resume.
            if (GoodDreamDialog.showThrottle.shouldShowReminder() && (getBinding() as MainBinding).viewPager.currentItem != 2) {
                pendingJob = lifecycleScope.launch { DelayedShowDialogTask(this@MainActivity).run() }
                return
            }

            var showRiskReportDialog = false
            // Requires a non-premium user, RiskVipDialog.firstShow, an owned trial product, and a
            // stored OVER_RISK_REPORT_TIME older than 24 hours. A stored 0 means never set, so no
            // dialog.
            if (!PremiumManager.isPremium() && RiskVipDialog.firstShow) {
                val product: PremiumProduct? = PremiumManager.getInstance().trialProduct
                if (product != null && PremiumManager.getInstance().isProductOwned(product.productId, product.offerId)) {
                    val riskTime = AppPrefs.getLong("OVER_RISK_REPORT_TIME", 0L)
                    if (riskTime != 0L) {
                        // Example: a time stored 25 hours ago gives 90,000,000 ms, which exceeds
                        // 86,400,000 ms and enables the dialog.
                        val elapsed = System.currentTimeMillis() - riskTime
                        showRiskReportDialog = elapsed > 24.toDuration(DurationUnit.HOURS).inWholeMilliseconds
                    }
                }
            }

            // Even when due, the delayed risk dialog is scheduled only while page 0 is showing.
            if (!showRiskReportDialog || (getBinding() as MainBinding).viewPager.currentItem != 0) {
                return
            }
            pendingJob = lifecycleScope.launch { DelayedShowDialogTask2s(this@MainActivity).run() }
        }
    }

    /**
     * The first call creates the fragment through ComponentFactory.listFactory; later calls return
     * the same instance.
     */
    fun getViewModel(): AnalyzeFragment {
        return viewModel.value as AnalyzeFragment
    }

    /**
     * Java callers reach the dialog through this method, since the property getter was renamed.
     */
    fun getRiskReportDialog(): RiskVipDialog = riskReportDialog

    fun getUnsubscribeDialog(): HomeScreen {
        return unsubscribeDialog.value as HomeScreen
    }

    fun handleFcmPayload(bundle: Bundle?) {
        // String extras are logged as key=value before the null check; non-string values are
        // dropped from the log.
        val extras = bundle?.keySet()?.mapNotNull { key ->
            (bundle.get(key) as? String)?.let { "$key=$it" }
        }
        Log.i("FCM_TOKEN", "handleFcm: $extras")
        if (bundle == null) return

        // A bundle without "action", or with an action not listed below, does nothing.
        val action = bundle.getString("action") ?: return
        when (action) {
            "statistic", "reportView" -> {
                (getBinding() as MainBinding).radioGroup.check(R.id.rb_4)
                // Both actions switch to the rb_4 tab. Non-premium users also get the premium
                // screen with index 2 and a location such as "fcm_statistic", and no result is
                // awaited.
                if (!PremiumManager.isPremium()) {
                    val location = "fcm_$action"
                    val intent = Intent(this, PremiumActivity::class.java)
                    val params = Bundle()
                    params.putInt("index", 2)
                    params.putString("location", location)
                    intent.putExtra("PARAM_BUNDLE", params)
                    startActivity(intent)
                }
            }
            "player" -> {
                // Premium users go straight to the player. Other users see the premium screen with
                // index 3, and request 1012 opens the player when that screen returns, whatever
                // the outcome.
                if (PremiumManager.isPremium()) {
                    val intent = Intent(this, PlayerActivity::class.java)
                    intent.putExtra("PARAM_BUNDLE", Bundle())
                    startActivity(intent)
                    return
                }
                val location = "fcm_$action"
                val intent = Intent(this, PremiumActivity::class.java)
                val params = Bundle()
                params.putInt("index", 3)
                params.putString("location", location)
                intent.putExtra("PARAM_BUNDLE", params)
                startActivityForResult(intent, 1012)
            }
            "unsubscribePop" -> {
                // The dialog's source is keyEvent when present, else "noSubscribePop", and it is
                // set before show.
                val dialog2 = getUnsubscribeDialog()
                var key = bundle.getString("keyEvent")
                if (key == null) {
                    key = "noSubscribePop"
                }
                dialog2.source = key
                getUnsubscribeDialog().show()
            }
            "riskReport" -> {
                // Non-organic installs check a copy of the sleepRisk2 product; others check the
                // trial product. A null product counts as not owned.
                val product: PremiumProduct? = if (AppPrefs.isNotOrganicInstall()) {
                    PremiumManager.getInstance().premiumInfo?.sleepRisk2?.copy()
                } else {
                    PremiumManager.getInstance().trialProduct
                }
                val result = product != null &&
                    PremiumManager.getInstance().isProductOwned(product.productId, product.offerId)
                // Non-premium owners get the risk dialog, never shown twice at once. Everyone else
                // lands on the rb_4 tab.
                if (!PremiumManager.isPremium() && result) {
                    if (!riskReportDialog.isShowing) {
                        riskReportDialog.show()
                    }
                    return
                }
                (getBinding() as MainBinding).radioGroup.check(R.id.rb_4)
            }
            "music" -> {
                // The music bundle is handled asynchronously in lifecycleScope.
                lifecycleScope.launch { HandleMusicIntentTask(bundle, this@MainActivity).run() }
            }
            "track_reminder",
            "sleep", "track", "track_later" -> {
                // keyEvent is stored on SleepRecordActivity before either branch, with "" when
                // absent.
                SleepRecordActivity.keyEvent = bundle.getString("keyEvent") ?: ""
                if (PremiumManager.isPremium()) {
                    PremiumHelper.startSleepRecord(this, 0)
                    return
                }
                // Non-premium users go to the premium screen with index 1. Request 1008 then
                // starts sleep recording on return, whether or not they subscribed.
                val location = "fcm_$action"
                val intent = Intent(this, PremiumActivity::class.java)
                val params = Bundle()
                params.putInt("index", 1)
                params.putString("location", location)
                intent.putExtra("PARAM_BUNDLE", params)
                startActivityForResult(intent, 1008)
            }
            "unsubscribe" -> {
                // A missing or non-numeric "time" gives 0 days. For example, "3" becomes 3 and
                // "abc" stays 0.
                var days = 0
                val delay = bundle.getString("time")
                if (delay != null) {
                    val parsed = delay.toIntOrNull()
                    if (parsed != null) {
                        days = parsed
                    }
                }
                var value = bundle.getString("keyEvent")
                if (value == null) {
                    value = "noSubscribePage"
                }
                val intent = Intent(this, UnsubscribeActivity::class.java)
                val params = Bundle()
                params.putString("location", value)
                params.putInt("days", days)
                intent.putExtra("PARAM_BUNDLE", params)
                startActivity(intent)
            }
        }
    }

    fun hideDemoReport() {
        // Hides the included demo report layout; showDemoReport reverses this.
        val includeView = (getBinding() as MainBinding).demoReport.layoutRoot
        includeView.visibility = View.GONE
    }

    /**
     * Finds the first remote-config group holding an audio with the same name and stores its name
     * and list in AlarmHelper. When no group matches, the earlier AlarmHelper values stay.
     */
    fun playAudio(audioInfo: AudioInfo) {
        var group: HomeGroup? = null
        for (item in RemoteConfigManager.instance.groups) {
            if (item.audioList.any { it.audioName == audioInfo.audioName }) {
                group = item
                break
            }
        }

        if (group != null) {
            AlarmHelper.groupName = group.groupName
            AlarmHelper.audioList = group.audioList
        }

        // The player screen opens only when startPlayback returns true.
        if (AppTask.startPlayback(PlayerService.Companion, this, "ACTION_PLAY", audioInfo, null, 8)) {
            val intent = Intent(this, PlayerActivity::class.java)
            intent.putExtra("PARAM_BUNDLE", Bundle())
            startActivity(intent)
        }
    }

    fun showDemoReport() {
        // Shows the demo report and sets its title to tips1, a space, then tips2.
        val reportRootView = (getBinding() as MainBinding).demoReport.layoutRoot
        reportRootView.visibility = View.VISIBLE

        val descriptionTextView = (getBinding() as MainBinding).demoReport.title
        // The colour span covers only tips2. EXCLUSIVE_EXCLUSIVE stops text appended later from
        // taking on the colour.
        descriptionTextView.text = SpannableStringBuilder(getString(R.string.demo_report_tips1)).append(
            " "
        ).append(
            getString(R.string.demo_report_tips2),
            ForegroundColorSpan(Color.parseColor("#FFFFC646")),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    fun loadUserData(source: String) {
        // TipDisplayer gets this activity and the source and runs on the main dispatcher within
        // lifecycleScope.
        lifecycleScope.launch(Dispatchers.Main, block = TipDisplayer(this, source, null) as suspend CoroutineScope.() -> Unit)
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(volumeReceiver)
        unregisterReceiver(connectivityReceiver)
    }

    /**
     * handleFcmPayload runs first, so the fromRecord switch to rb_4 comes after any tab change it
     * made. getBoolean returns false for a missing key.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        handleFcmPayload(intent.getBundleExtra("PARAM_BUNDLE"))
        val record = intent.getBundleExtra("PARAM_BUNDLE")?.getBoolean("fromRecord")
        val chat = intent.getBundleExtra("PARAM_BUNDLE")?.getBoolean("fromChat")
        if (record == true) {
            (getBinding() as MainBinding).radioGroup.check(R.id.rb_4)
        } else if (chat == true) {
            // opening from chat keeps the current tab
        }
    }
}
