/*
 * Runs the account page: it shows the premium benefit banner, the settings rows and the account
 * and sync summary, and opens other screens or links on click. onViewCreated wires the listeners
 * and starts coroutines that collect sync results, refresh events and account changes from
 * SleepDataSyncer and AuthManager. The sync dialog is chosen by getSyncDialogInfo, which runs once
 * at view creation and again after each sync result that is not in progress. Premium state decides
 * the banner contents and the restore entry through updatePremiumView, which onStart, the restore
 * entry and the public hooks for other screens all call. onStart reloads the option labels from
 * AppContext every time the page becomes visible.
 */
package app.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.premium2.AlarmHelper
import app.auth.AuthInfo
import app.auth.AuthManager
import app.auth.BackupInfo
import app.auth.SleepDataSyncer
import base.BaseActivity
import app.base.BaseBindingFragment
import app.animation.ClickAction
import app.vip.BenefitItem
import app.vip.HomeBannerAdapter
import app.sleep.util.NavigationHelper
import com.youth.banner.listener.OnBannerListener
import app.databinding.AccountBinding
import app.dialog.ScoreDialog
import app.dialog.SyncDialog
import app.premium.PremiumManager
import com.bestsleeptrack.clockapp.R
import com.example.common.room.SleepDataBase
import com.example.mysleep.ui.AccountActivity
import com.example.mysleep.ui.AlarmActivity
import com.example.mysleep.ui.FaqActivity
import com.example.mysleep.ui.FeedbackActivity
import com.example.mysleep.ui.OptionActivity
import com.example.mysleep.ui.SleepReminderActivity
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Handles the clicks of most rows itself: onClick chooses the action by view id. The upload icon
 * and the user row have their own handlers.
 */
class MineFragment : BaseBindingFragment<AccountBinding>(), View.OnClickListener {

    /**
     * Built on first use, which is the rate row click, from PremiumOrLoginLambda with code 1. The
     * cast throws if that result is not a ScoreDialog.
     */
    private val rateDialog by lazy {
        PremiumOrLoginLambda(this, 1).invoke() as ScoreDialog
    }

    /**
     * Code 2 builds this dialog. It is first touched in onViewCreated when onConfirm is set, so it
     * exists before any sync dialog is shown.
     */
    private val loginHandler: SyncDialog by lazy {
        PremiumOrLoginLambda(this, 2).invoke() as SyncDialog
    }

    companion object {
        const val INITIAL_STATE = 0
    }

    override fun getLayoutId() = R.layout.fragment_mine

    /**
     * Wires the views first and then starts the collectors. Each collector reads binding, so the
     * view must exist before they run.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The banner listener casts every item to BenefitItem, so setDatas must only ever get
        // BenefitItem lists, as updatePremiumView gives it.
        binding.bannerBar.addBannerLifecycleObserver(this)
            .setAdapter(HomeBannerAdapter(1))
            .setOnBannerListener(OnBannerListener<Any?> { data, _ ->
                val item = data as BenefitItem
                trackBenefitClick(item)
            })

        // All of these views go to onClick. A view whose id onClick does not match falls through
        // to its final else branch and does nothing.
        binding.layoutAlarm.setOnClickListener(this)
        binding.layoutReminder.setOnClickListener(this)
        binding.layoutBattery.setOnClickListener(this)
        binding.layoutNote.setOnClickListener(this)
        binding.layoutMood.setOnClickListener(this)
        binding.layoutPrivacy.setOnClickListener(this)
        binding.layoutTerms.setOnClickListener(this)
        binding.layoutFaq.setOnClickListener(this)
        binding.layoutFeedback.setOnClickListener(this)
        binding.layoutAccount.setOnClickListener(this)
        binding.layoutSleepReminder.setOnClickListener(this)
        binding.layoutShare.setOnClickListener(this)
        binding.layoutRate.setOnClickListener(this)
        binding.layoutRestore.setOnClickListener(this)
        binding.ivMeta.setOnClickListener(this)
        binding.ivDiscord.setOnClickListener(this)
        binding.ivReddit.setOnClickListener(this)
        binding.ivIns.setOnClickListener(this)
        binding.ivX.setOnClickListener(this)
        binding.ivTiktok.setOnClickListener(this)
        binding.btnOk.setOnClickListener(this)
        // The upload icon uses ClickAction with code 10 instead of onClick.
        binding.ivUpload.setOnClickListener(ClickAction(this, 10))
        // Opens AccountActivity just as the account row does. If the host activity is not a
        // BaseActivity, the safe cast gives null and the click does nothing.
        binding.layoutUser.setOnClickListener {
            (requireActivity() as? BaseActivity<*>)?.let { host ->
                host.startActivity(
                    Intent(host, AccountActivity::class.java)
                        .putExtra("PARAM_BUNDLE", Bundle())
                )
            }
        }

        // Reading loginHandler here creates the lazy dialog and gives it its confirm action, code
        // 0.
        loginHandler.onConfirm = PremiumOrLoginLambda(this, 0)

        // Every emitted BackupInfo calls loadSyncStatus. That call launches its own job on the
        // fragment's lifecycleScope, so a dialog check can outlive this collector.
        viewLifecycleOwner.lifecycleScope.launch {
            SleepDataSyncer.syncResult.collect { it.loadSyncStatus() }
        }
        // The premium state is shown at once and then follows every change.
        viewLifecycleOwner.lifecycleScope.launch(block = PreferenceInitializer(this))
        // The sleep statistics are loaded now and again on each refresh event of the reports.
        viewLifecycleOwner.lifecycleScope.launch { SleepStatsLoader(this@MineFragment).load() }
        // collectLatest cancels the handler still running for an earlier refresh event when a new
        // event arrives. Only the newest event is fully handled.
        viewLifecycleOwner.lifecycleScope.launch {
            SleepDataSyncer.refreshEvent.collectLatest(LatestLogger(this@MineFragment, null) as suspend (Int) -> Unit)
        }
        // refreshAccountState switches to the main dispatcher itself, so this collector may
        // receive values on any thread.
        viewLifecycleOwner.lifecycleScope.launch {
            AuthManager.DISPATCHER.collect { refreshAccountState(it, this@MineFragment) }
        }
        // Runs once per view creation and uses the fragment's lifecycleScope. The pending count
        // from getAccountDesc is ignored here; only the icon and the description are shown.
        lifecycleScope.launch {
            val (icon, _, desc) = getAccountDesc()
            binding.ivIcon.setImageResource(icon)
            binding.tvReport.text = desc
        }
        // Runs a first dialog check right away. loadSyncStatus makes the same check again after
        // later sync results.
        lifecycleScope.launch {
            getSyncDialogInfo()?.let { (key, count, message) -> loginHandler.showWithHighlight(count, key, message) }
        }
    }

    /**
     * Runs each time the page becomes visible, so changes made in OptionActivity,
     * SleepReminderActivity or the alarm screen show up on return.
     */
    override fun onStart() {
        super.onStart()
        // Each key is the same saveKey that onClick sends to OptionActivity for that row. A
        // missing preference reads as on.
        binding.tvReminder.setToggleText("OPTION_REMINDER")
        binding.tvBattery.setToggleText("OPTION_BATTERY")
        binding.tvNote.setToggleText("OPTION_NOTE")
        binding.tvMood.setToggleText("OPTION_MOOD")

        // The sleep reminder is off unless it was saved as on. The time defaults to 23 and 30,
        // which show as "23:30".
        val isReminder = AppContext.getBoolean("OPTION_SLEEP_REMINDER", false)
        binding.tvSleepReminder.text =
            if (isReminder) {
                val hour = AppContext.getInt(23, "SLEEP_REMINDER_HOUR")
                val minute = AppContext.getInt(30, "SLEEP_REMINDER_MINUTE")
                // %02d pads each part to two digits: hour 7 and minute 5 give "07:05".
                String.format("%02d:%02d", hour, minute)
            } else getString(R.string.off)

        // An empty or blank alarm text means no alarm, and the row then shows the off label.
        binding.tvAlarm.text = AlarmHelper.formatAlarmTime(true)
            .ifBlank { getString(R.string.off) }

        // Once HAD_SCORE is true, the rate row stays hidden on every later start.
        binding.layoutRate.visibility =
            if (AppContext.getBoolean("HAD_SCORE", false)) View.GONE else View.VISIBLE

        // isPremium suspends, so the premium view is updated from a coroutine rather than right in
        // onStart.
        lifecycleScope.launch {
            updatePremiumView(PremiumManager.isPremium())
        }
    }

    /**
     * Sets the banner to the page it already shows, without smooth scrolling. The visible page
     * stays the same.
     */
    override fun onResume() {
        super.onResume()
        binding.bannerBar.viewPager2.let {
            it.setCurrentItem(it.currentItem, false)
        }
    }

    // Returns the dialog key, the count to show and the dialog message, or null when no sync dialog is due.
    private suspend fun getSyncDialogInfo(): Triple<String, Int, String>? {
        // Signed-in branch: the choice depends on the latest sync result. Signed-out users are
        // judged by the local report count further down.
        if ((NavigationHelper.getUserInfo()?.isSignIn == true)) {
            // Both values read the newest replayed BackupInfo. If that sync is still running, no
            // dialog is offered.
            val info = SleepDataSyncer.syncResult.replayCache.lastOrNull()
            val current = SleepDataSyncer.syncResult.replayCache.lastOrNull()
            if (current != null && !current.isComplete()) {
                return null
            }
            // With no sync result yet, both counts are zero and the no-difference case applies.
            val uploadCount = info?.totalUploadCount ?: 0
            val downloadCount = info?.totalDownloadCount ?: 0
            // Nothing differs: premium users get no dialog, and others get the no-data dialog if
            // its key allows it.
            if (uploadCount == 0 && downloadCount == 0) {
                if (PremiumManager.isPremium()) {
                    return null
                }
                if (NavigationHelper.shouldShowSyncDialog("SYNC_DIALOG_HAD_LOGIN_NO_DIFF_NO_VIP")) {
                    return Triple(
                        "SYNC_DIALOG_HAD_LOGIN_NO_DIFF_NO_VIP",
                        9999,
                        getString(R.string.sync_dialog_no_data)
                    )
                }
                return null
            }
            // Uploads come before downloads: 3 to upload and 5 to download give the upload dialog
            // with count 3.
            if (uploadCount > 0) {
                if (NavigationHelper.shouldShowSyncDialog("SYNC_DIALOG_HAD_LOGIN_HAD_DIFF_UPLOAD")) {
                    return Triple(
                        "SYNC_DIALOG_HAD_LOGIN_HAD_DIFF_UPLOAD",
                        uploadCount,
                        getString(R.string.sync_dialog_upload_data, uploadCount)
                    )
                }
                return null
            }
            // The download case passes 9999 and the no-data message instead of downloadCount.
            if (downloadCount > 0) {
                if (NavigationHelper.shouldShowSyncDialog("SYNC_DIALOG_HAD_LOGIN_HAD_DIFF_DOWNLOAD")) {
                    return Triple(
                        "SYNC_DIALOG_HAD_LOGIN_HAD_DIFF_DOWNLOAD",
                        9999,
                        getString(R.string.sync_dialog_no_data)
                    )
                }
            }
            return null
        }
        // Signed out: zero local reports picks the no-data key. Otherwise the count goes into the
        // message, so 12 reports give count 12.
        val count = reportCount()
        if (count == 0) {
            if (NavigationHelper.shouldShowSyncDialog("SYNC_DIALOG_NO_LOGIN_NO_DATA")) {
                return Triple(
                    "SYNC_DIALOG_NO_LOGIN_NO_DATA",
                    9999,
                    getString(R.string.sync_dialog_no_data)
                )
            }
        } else {
            if (NavigationHelper.shouldShowSyncDialog("SYNC_DIALOG_NO_LOGIN_HAD_DATA")) {
                return Triple(
                    "SYNC_DIALOG_NO_LOGIN_HAD_DATA",
                    count,
                    getString(R.string.sync_dialog_upload_data, count)
                )
            }
        }
        return null
    }

    /**
     * Writes to the root that is passed in, on the main thread. A null display name clears the
     * text.
     */
    private suspend fun refreshAccountState(info: AuthInfo, root: MineFragment) =
        withContext(Dispatchers.Main) {
            root.binding.tvUserName.text = info.displayName ?: ""
        }

    /** The number of nights stored on this device. */
    private suspend fun reportCount(): Int = SleepDataBase.getInstance().reportDao().getCount()

    /**
     * Premium hides the restore row and the OK button and shows 6 in the benefit text; otherwise
     * both views show and the text gets 0. Premium users see one empty placeholder item. Others
     * see six benefits whose types 1, 2, 3, 2, 2, 3 are passed to openPremium on click.
     */
    internal fun updatePremiumView(isPremium: Boolean) {
        binding.layoutRestore.visibility = if (!isPremium) View.VISIBLE else View.GONE
        binding.btnOk.visibility = if (!isPremium) View.VISIBLE else View.GONE
        binding.tvBenefit.text = getString(R.string.all_benefits, if (isPremium) 6 else 0)
        val list = if (isPremium) {
            listOf(BenefitItem(0, 0, "", ""))
        } else {
            listOf(
                BenefitItem(
                    1, R.mipmap.set_icon1,
                    getString(R.string.premium_benefit1), getString(R.string.benefit_desc1)
                ),
                BenefitItem(
                    2, R.mipmap.set_icon2,
                    getString(R.string.premium_benefit2), getString(R.string.benefit_desc2)
                ),
                BenefitItem(
                    3, R.mipmap.set_icon3,
                    getString(R.string.premium_benefit3), getString(R.string.benefit_desc3)
                ),
                BenefitItem(
                    2, R.mipmap.set_icon4,
                    getString(R.string.premium_benefit4), getString(R.string.benefit_desc4)
                ),
                BenefitItem(
                    2, R.mipmap.set_icon5,
                    getString(R.string.premium_benefit5), getString(R.string.benefit_desc5)
                ),
                BenefitItem(
                    3, R.mipmap.set_icon6,
                    getString(R.string.premium_benefit6), getString(R.string.benefit_desc6)
                )
            )
        }
        // setDatas replaces the whole banner list, so each call fully reflects the given premium
        // state.
        binding.bannerBar.isAutoLoop(true).setDatas(list)
    }

    /** The user became premium (main's premium watch): the page drops its upgrade offers, once it has its view. */
    fun exitVipOpenPrivileges() {
        if (view != null) updatePremiumView(true)
    }

    /** The premium has ended: the page offers the upgrade and the restore again, once it has its view. */
    fun enableVipOpenPrivileges() {
        if (view != null) updatePremiumView(false)
    }

    /** Main's result 1023: the page shows how the restore went, as its restore entry does, once it has its view. */
    suspend fun restoreResult() {
        if (view != null) RestoreResultTask(this)()
    }

    // Returns the cloud icon, the pending count and the account description.
    private suspend fun getAccountDesc(): Triple<Int, Int, String> {
        // Pending downloads are half the remaining download count: a total of 10 with 4 done gives
        // (10 - 4) / 2 = 3. Pending uploads are the plain difference: 7 total with 2 done gives 5.
        val count = reportCount()
        val info = SleepDataSyncer.syncResult.replayCache.lastOrNull()
        val downloadCount = if (info != null) (info.totalDownloadCount - info.completeDownloadCount) / 2 else 0
        val current = SleepDataSyncer.syncResult.replayCache.lastOrNull()
        val uploadCount = if (current != null) current.totalUploadCount - current.completeUploadCount else 0
        // No local reports: a signed-in premium user sees the last backup date. Other signed-in
        // users see pending downloads if there are any, else the general account text.
        return if (count == 0) {
            if ((NavigationHelper.getUserInfo()?.isSignIn == true)) {
                if (PremiumManager.isPremium()) {
                    val format: DateFormat = SimpleDateFormat("yyyy-MM-dd")
                    // With no LAST_SYNC_TIME saved, the current time is used, so the date shown is
                    // today.
                    val lastSync = AppContext.getLong("LAST_SYNC_TIME", System.currentTimeMillis())
                    Triple(
                        R.mipmap.cloud_complete,
                        9999,
                        getString(R.string.last_backup, format.format(Date(lastSync)))
                    )
                } else if (downloadCount == 0) {
                    Triple(R.mipmap.cloud_upload, 9999, getString(R.string.account_desc))
                } else {
                    Triple(
                        R.mipmap.cloud_upload,
                        downloadCount,
                        getString(R.string.account_desc3, downloadCount)
                    )
                }
            } else {
                Triple(R.mipmap.cloud_upload, 9999, getString(R.string.account_desc))
            }
        } else {
            // With local reports and signed in: premium shows the backup date, then pending
            // uploads come before pending downloads.
            if ((NavigationHelper.getUserInfo()?.isSignIn == true)) {
                if (PremiumManager.isPremium()) {
                    val format: DateFormat = SimpleDateFormat("yyyy-MM-dd")
                    val lastSync = AppContext.getLong("LAST_SYNC_TIME", System.currentTimeMillis())
                    Triple(
                        R.mipmap.cloud_complete,
                        9999,
                        getString(R.string.last_backup, format.format(Date(lastSync)))
                    )
                } else if (uploadCount > 0) {
                    Triple(
                        R.mipmap.cloud_upload,
                        uploadCount,
                        getString(R.string.account_desc2, uploadCount)
                    )
                } else if (downloadCount > 0) {
                    Triple(
                        R.mipmap.cloud_upload,
                        downloadCount,
                        getString(R.string.account_desc3, downloadCount)
                    )
                } else {
                    // Nothing is pending, so the " %d" placeholder is cut out of the upload text
                    // and the count is 0.
                    Triple(
                        R.mipmap.cloud_upload,
                        0,
                        getString(R.string.account_desc2).replace(" %d", "")
                    )
                }
            } else {
                // Signed out with local data: the icon asks for upload, and the message and count
                // use the number of stored reports.
                Triple(
                    R.mipmap.cloud_upload,
                    count,
                    getString(R.string.account_desc2, count)
                )
            }
        }
    }

    /**
     * A null receiver passes the check, since null == false is false. Only a known, unfinished
     * sync stops the dialog check.
     */
    fun BackupInfo?.loadSyncStatus(): Job =
        lifecycleScope.launch {
            if (this@loadSyncStatus?.isComplete() == false) {
                return@launch
            }
            getSyncDialogInfo()?.let { (key, count, message) -> loginHandler.showWithHighlight(count, key, message) }
        }

    /**
     * A missing preference counts as on.
     */
    private fun TextView.setToggleText(pref: String) {
        text = getString(if (AppContext.getBoolean(pref, true)) R.string.on else R.string.off)
    }

    /**
     * Opens screens through a BaseActivity host. If the host is not one, the safe cast makes the
     * click do nothing.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.layout_alarm) {
            (requireActivity() as? BaseActivity<*>)?.let {
                it.startActivity(
                    Intent(it, AlarmActivity::class.java)
                        .putExtra("PARAM_BUNDLE", Bundle())
                )
            }
        } else if (v.id == R.id.layout_reminder) {
            (requireActivity() as? BaseActivity<*>)?.let {
                // Sends the preference key as saveKey. onStart reads that same key again through
                // setToggleText to label the row.
                it.startActivity(
                    Intent(it, OptionActivity::class.java)
                        .putExtra("PARAM_BUNDLE", Bundle().apply {
                            putString("saveKey", "OPTION_REMINDER")
                        })
                )
            }
        } else if (v.id == R.id.layout_battery) {
            (requireActivity() as? BaseActivity<*>)?.let {
                it.startActivity(
                    Intent(it, OptionActivity::class.java)
                        .putExtra("PARAM_BUNDLE", Bundle().apply {
                            putString("saveKey", "OPTION_BATTERY")
                        })
                )
            }
        } else if (v.id == R.id.layout_note) {
            (requireActivity() as? BaseActivity<*>)?.let {
                it.startActivity(
                    Intent(it, OptionActivity::class.java)
                        .putExtra("PARAM_BUNDLE", Bundle().apply {
                            putString("saveKey", "OPTION_NOTE")
                        })
                )
            }
        } else if (v.id == R.id.layout_mood) {
            (requireActivity() as? BaseActivity<*>)?.let {
                it.startActivity(
                    Intent(it, OptionActivity::class.java)
                        .putExtra("PARAM_BUNDLE", Bundle().apply {
                            putString("saveKey", "OPTION_MOOD")
                        })
                )
            }
        } else if (v.id == R.id.layout_privacy) {
            // Opens the privacy page with a VIEW intent. If no app can handle it, or the start
            // fails in any other way, the exception is caught and printed and the page stays as it
            // is.
            val context = requireContext()
            val url = getString(R.string.privacy_web)
            try {
                val i = Intent("android.intent.action.VIEW")
                    .apply { data = Uri.parse(url) }
                context.startActivity(i)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (v.id == R.id.layout_terms) {
            val context = requireContext()
            val url = getString(R.string.terms_web)
            try {
                val i = Intent("android.intent.action.VIEW")
                    .apply { data = Uri.parse(url) }
                context.startActivity(i)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (v.id == R.id.layout_faq) {
            (requireActivity() as? BaseActivity<*>)?.let {
                it.startActivity(
                    Intent(it, FaqActivity::class.java)
                        .putExtra("PARAM_BUNDLE", Bundle())
                )
            }
        } else if (v.id == R.id.layout_feedback) {
            (requireActivity() as? BaseActivity<*>)?.let {
                it.startActivity(
                    Intent(it, FeedbackActivity::class.java)
                        .putExtra("PARAM_BUNDLE", Bundle())
                )
            }
        } else if (v.id == R.id.layout_account) {
            (requireActivity() as? BaseActivity<*>)?.let {
                it.startActivity(
                    Intent(it, AccountActivity::class.java)
                        .putExtra("PARAM_BUNDLE", Bundle())
                )
            }
        } else if (v.id == R.id.layout_sleep_reminder) {
            (requireActivity() as? BaseActivity<*>)?.let {
                it.startActivity(
                    Intent(it, SleepReminderActivity::class.java)
                        .putExtra("PARAM_BUNDLE", Bundle())
                )
            }
        } else if (v.id == R.id.layout_share) {
            val context = requireContext()
            try {
                // Shares plain text: the share string followed by the Play Store link built from
                // this app's package name.
                val share = Intent("android.intent.action.SEND")
                share.type = "text/plain"
                share.putExtra(
                    "android.intent.extra.TEXT", "${
                        context.getString(R.string.share_text)
                    } https://play.google.com/store/apps/details?id=${
                        context.packageName
                    }"
                )
                context.startActivity(share)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (v.id == R.id.layout_rate) {
            // The first click creates rateDialog through its lazy initializer.
            rateDialog.show()
        } else if (v.id == R.id.layout_restore) {
            // Shows the loading view, then waits for restore to finish before showing the result
            // and redrawing the premium views from the new state.
            binding.layoutLoading.visibility = View.VISIBLE
            lifecycleScope.launch {
                PremiumManager.restore()
                RestoreResultTask(this@MineFragment)()
                updatePremiumView(PremiumManager.isPremium())
            }
        } else {
            // The social icons each map to a link that opens with a VIEW intent. The OK button
            // starts the premium flow with no banner item, and any other id returns without doing
            // anything.
            val url = when {
                v.id == R.id.iv_meta -> getString(R.string.meta_group)
                v.id == R.id.iv_discord -> getString(R.string.discord_group)
                v.id == R.id.iv_reddit -> getString(R.string.reddit_group)
                v.id == R.id.iv_ins -> getString(R.string.ins_group)
                v.id == R.id.iv_x -> getString(R.string.x_group)
                v.id == R.id.iv_tiktok -> getString(R.string.tiktok_group)
                else -> {
                    if (v.id == R.id.btn_ok) {
                        trackBenefitClick(null)
                    }
                    return
                }
            }
            val context = requireContext()
            try {
                val i = Intent("android.intent.action.VIEW").apply { data = Uri.parse(url) }
                context.startActivity(i)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The source is "me_" plus the item's title, or plus the try-now text when there is no item.
     * The type falls back to 0. So the OK button sends type 0, and a banner item of type 3 sends
     * type 3.
     */
    private fun trackBenefitClick(item: BenefitItem?) {
        PremiumManager.openPremium(
            requireActivity(),
            "me_${item?.title ?: getString(R.string.try_now)}",
            item?.benefitType ?: 0
        )
    }

}
