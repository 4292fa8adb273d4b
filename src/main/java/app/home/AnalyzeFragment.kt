/*
 * Drives a sleep report screen: it pages through recorded sleep days, shows a cloud-backup status
 * line, and plays recorded audio clips through one reused MediaPlayer. onViewCreated wires the
 * lists, pager, click listeners and static legend text, then starts a loader coroutine that fills
 * sleepDays and soundLists, which selectDay and updateSoundList later read. playSound, stopSound
 * and requestUnlock share currentSound, so tapping the clip that is playing stops it, and canPlay
 * gates playback by premium status and per-clip counters kept in AppContext. playerFragment is
 * resolved lazily in updateDate from the pager's fragment tag, and the status and list helpers
 * read it.
 */
package app.home

import android.animation.ValueAnimator
import android.media.MediaPlayer
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSnapHelper
import app.auth.SleepDataSyncer
import app.folder.FolderItem
import app.sleep3.FileUtils
import app.premium2.AlarmHelper
import app.sleep.util.NavigationHelper
import app.base.BaseBindingFragment
import app.databinding.ReportFragmentBinding
import app.dialog.SubscribeDialog
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import app.premium.PremiumManager
import app.premium2.SleepJournalBuilder
import app.sleep2.DateScore
import app.sleep2.SleepSound
import app.sleep2.SleepSoundCategory
import app.task.TabPagerAdapter
import com.bestsleeptrack.clockapp.R
import com.example.common.room.SleepDataBase
import com.example.mysleep.service.PlayerService
import com.example.mysleep.ui.MainActivity
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.launch

class AnalyzeFragment : BaseBindingFragment<ReportFragmentBinding>() {

    @JvmField var scrollOffset = 0

    @JvmField var pageCount = 0

    @JvmField var playing: Boolean = false

    @JvmField var animator: ValueAnimator? = null

    @JvmField var selectedPage = 0

    @JvmField var statusAdapter: SubscribeDialog? = null

    @JvmField var dayAdapter: TabPagerAdapter? = null

    @JvmField var playerFragment: SleepDataFragment? = null

    @JvmField var currentSound: SleepSound? = null

    @JvmField var touchListener: View.OnTouchListener? = null
    @JvmField var numberPage = 0

    @JvmField var sleepDays: List<FolderItem> = emptyList()

    @JvmField var soundLists: List<DateScore> = emptyList()

    @JvmField var first = true

    /**
     * Created on the first getMediaPlayer call, so a screen that never plays audio never allocates
     * a player; after that, the same instance is reset and reused for every clip.
     */
    private val mediaPlayer: Lazy<MediaPlayer> = lazy {
        MediaPlayer()
    }

    /**
     * Used only by updateDate; buildStatus builds its own formatter with the same pattern.
     */
    val dateFormat: SimpleDateFormat by lazy {
        SimpleDateFormat("yyyy-MM-dd")
    }

    // Returns (icon, count, description) for the cloud backup status.
    suspend fun buildStatus(): Triple<Int, Int, String> {
        // Whether this count is zero picks between the two top-level branches below.
        val localCount = SleepDataBase.getInstance().reportDao().countJsonVersioned()
        // The newest replayed sync result, or null if none was emitted yet; in that case both
        // pending counts below fall back to 0.
        val backupInfo = SleepDataSyncer.syncResult.replayCache.lastOrNull()
        // The number of failed downloads is halved with integer division, for example total 10 and
        // success 3 gives 7 / 2 = 3.
        val downloadCount = backupInfo?.let { (it.totalDownloadCount - it.successDownloadCount) / 2 } ?: 0
        val uploadCount = backupInfo?.let { it.totalUploadCount - it.successUploadCount } ?: 0

        return if (localCount == 0) {
            // With no local items, a signed-in premium user sees the completed-cloud icon and the
            // last sync date, while every other user sees the upload icon.
            if ((NavigationHelper.getUserInfo()?.isSignIn == true)) {
                if (PremiumManager.isPremium()) {
                    // If LAST_SYNC_TIME was never saved, the current time is formatted instead, so
                    // the date reads as today.
                    Triple(
                        R.mipmap.cloud_complete, 9999, getString(
                            R.string.last_backup,
                            SimpleDateFormat("yyyy-MM-dd").format(
                                Date(
                                    AppContext.getLong(
                                        "LAST_SYNC_TIME",
                                        System.currentTimeMillis()
                                    )
                                )
                            )
                        )
                    )
                } else {
                    // With nothing pending to download, the plain account text is shown with the
                    // 9999 count; otherwise the download count goes into the string.
                    if (downloadCount == 0) {
                        Triple(
                            R.mipmap.cloud_upload,
                            9999,
                            getString(R.string.account_desc)
                        )
                    } else {
                        Triple(
                            R.mipmap.cloud_upload,
                            downloadCount,
                            getString(R.string.account_desc3, downloadCount)
                        )
                    }
                }
            } else {
                Triple(
                    R.mipmap.cloud_upload,
                    9999,
                    getString(R.string.account_desc)
                )
            }
        } else {
            // With local items present, premium signed-in users get the same completed result as
            // the branch above.
            if ((NavigationHelper.getUserInfo()?.isSignIn == true)) {
                if (PremiumManager.isPremium()) {
                    Triple(
                        R.mipmap.cloud_complete, 9999, getString(
                            R.string.last_backup,
                            SimpleDateFormat("yyyy-MM-dd").format(
                                Date(
                                    AppContext.getLong(
                                        "LAST_SYNC_TIME",
                                        System.currentTimeMillis()
                                    )
                                )
                            )
                        )
                    )
                } else {
                    // Pending uploads take precedence over pending downloads, so uploads 2 and
                    // downloads 5 yields count 2 with the upload text.
                    if (uploadCount > 0) {
                        Triple(
                            R.mipmap.cloud_upload,
                            uploadCount,
                            getString(R.string.account_desc2, uploadCount)
                        )
                    } else {
                        if (downloadCount > 0) {
                            Triple(
                                R.mipmap.cloud_upload,
                                downloadCount,
                                getString(R.string.account_desc3, downloadCount)
                            )
                        } else {
                            // Nothing is pending, so the count is 0 and the " %d" placeholder is
                            // removed from the raw format string instead of being filled.
                            Triple(
                                R.mipmap.cloud_upload,
                                0,
                                getString(R.string.account_desc2).replace(" %d", "")
                            )
                        }
                    }
                }
            } else {
                // Signed-out users with local items see the local count itself, for example 4 with
                // the account_desc2 text formatted with 4.
                Triple(
                    R.mipmap.cloud_upload,
                    localCount,
                    getString(R.string.account_desc2, localCount)
                )
            }
        }
    }

    /**
     * Premium users and any path that contains the fixed marker can always play. Otherwise the
     * clip plays when NEVER_PLAY_SLEEP_AUDIO is true (it reads as true when unset), or when
     * record_<path> is set and record_playtimes_<path> is below 2.
     */
    fun canPlay(s1: String): Boolean {
        if (PremiumManager.isPremium()) {
            return true
        }
        if (s1.contains("1716647400000")) {
            return true
        }
        val flag = AppContext.getBoolean("NEVER_PLAY_SLEEP_AUDIO", true)
        val flag2 = AppContext.getBoolean("record_".plus(s1), false)
        val v = AppContext.getInt(0, "record_playtimes_".plus(s1))
        // && binds tighter than ||; for example, with the first flag false and the second true, a
        // play count of 1 passes and a count of 2 returns false.
        if (flag || flag2 && v < 2) {
        } else
            return false
        return true
    }

    override fun onStop() {
        super.onStop()
        (requireActivity() as? MainActivity)?.hideDemoReport()
    }

    override fun onStart() {
        super.onStart()
        // Launched on every start in lifecycleScope, so the job is cancelled along with the
        // fragment's lifecycle.
        lifecycleScope.launch { MainScreenUpdateJob(this@AnalyzeFragment).invoke() }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivScrollTop.setOnClickListener(ActionClickListener(this, 3))
        binding.tvLatest.setOnClickListener(ActionClickListener(this, 4))
        binding.layoutDate.setOnClickListener(ActionClickListener(this, 5))
        val recyclerView = binding.recyclerView
        // Both lists scroll horizontally, and the integer passed to ClickSetupLambda is the only
        // thing that differs between the two setups.
        recyclerView.linear(RecyclerView.HORIZONTAL)
        recyclerView.setup { ClickSetupLambda(this@AnalyzeFragment, 1).invoke(this, it) }
        val helper = LinearSnapHelper()
        // The snap helper makes the day list settle with one item aligned after a fling.
        helper.attachToRecyclerView(binding.recyclerView)
        val recyclerView2 = binding.recyclerViewNumber
        recyclerView2.linear(RecyclerView.HORIZONTAL)
        recyclerView2.divider(ConfigLambda.dividerNarrow)
        recyclerView2.setup { ClickSetupLambda(this@AnalyzeFragment, 3).invoke(this, it) }
        val viewShadowArea = binding.includeFunctionDesc.divider
        viewShadowArea.setOnClickListener(ActionClickListener(this, 0))
        val viewShadowArea2 = binding.includeFunctionDesc.footerInclude.ivIcon
        viewShadowArea2.setOnClickListener(ActionClickListener(this, 1))
        val viewShadowArea3 = binding.includeFunctionDesc.headerInclude.imageView
        viewShadowArea3.setOnClickListener(ActionClickListener(this, 2))
        binding.includeFunctionDesc.footerInclude.progressFirst.setGradientProgress(90)
        binding.includeFunctionDesc.footerInclude.progressSecond.setGradientProgress(75)
        binding.includeFunctionDesc.footerInclude.progressThird.setGradientProgress(59)
        val s3 = getString(R.string.score_explain_desc)
        val textSelectable = binding.includeFunctionDesc.footerInclude.tvLabel
        val styles =
            arrayOf<CharacterStyle>(ForegroundColorSpan(resources.getColor(R.color.blue)))
        val sb = SpannableStringBuilder(s3)
        // Colours only the first occurrence of "80" in the explanation text; if the text has none,
        // it stays plain.
        val start: Int = s3.indexOf("80")
        if (start != -1) {
            val end = start + 2
            sb.setSpan(
                styles[0],
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // Colours the first "60" the same way, in its own span, because a span object cannot be
        // attached to two ranges.
        s3.indexOf("60").takeIf { it != -1 }?.let {
            sb.setSpan(ForegroundColorSpan(resources.getColor(R.color.blue)), it, it + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        textSelectable.setText(sb)
        // The adapter gets this fragment as its host, so its page fragments become child
        // fragments, which updateDate later looks up by tag.
        dayAdapter = TabPagerAdapter(this)
        val pager = binding.viewPager
        pager.adapter = dayAdapter
        binding.viewPager.registerOnPageChangeCallback(ReportPageListener(this))
        binding.swStatus.setOnClickListener(ActionClickListener(this, 6))
        // Loads the days once now and again on every refresh event.
        lifecycleScope.launch(block = FlowInitializer(this))
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_analyze
    }

    companion object {
        const val REQUEST_CODE_UNUSED = 0
    }

    /**
     * Maps a weekday view id to that day's folder list in the given week score; an unknown id
     * gives null and nothing changes.
     */
    fun selectDay(day: Int, score: DateScore) {
        val folderItem = when (day) {
            R.id.sun -> {
                score.sunFolder
            }

            R.id.mon -> {
                score.monFolder
            }

            R.id.tue -> {
                score.tueFolder
            }

            R.id.wed -> {
                score.wedFolder
            }

            R.id.thu -> {
                score.thuFolder
            }

            R.id.fri -> {
                score.friFolder
            }

            R.id.sat -> {
                score.satFolder
            }

            else -> {
                null
            }
        }
        (folderItem?.firstOrNull() as FolderItem?)?.name?.also {
            // Finds the pager page whose sleep day has the same name as the day's first folder; if
            // there is no match, neither the checked state nor the page changes.
            val indexOfFirst = sleepDays.indexOfFirst { sleepDay ->
                sleepDay.name == it
            }
            if (indexOfFirst != -1) {
                // Every week score receives the chosen name before the page switch, so the checked
                // marks agree with the page being shown.
                soundLists.forEach { dayScore ->
                    dayScore.updateChecked(it)
                }
                binding.viewPager.currentItem = indexOfFirst
            }
        }
    }

    fun getMediaPlayer(): MediaPlayer {
        return mediaPlayer.value
    }

    fun loadData() {
        // Each call starts a new loadSleepPage coroutine in lifecycleScope; earlier calls are not
        // cancelled.
        lifecycleScope.launch { loadSleepPage() }
    }

    /** Reloads the day list from the stored nights, as after the inaccurate screen deleted one. */
    fun refreshRecords() {
        loadData()
    }

    fun hideStatusViews() {
        binding.includeFunctionDesc.root.visibility = View.GONE
        binding.includeFunctionDesc.footerInclude.root.visibility = View.GONE
        binding.includeFunctionDesc.headerInclude.root.visibility = View.GONE

        // Hiding the status panels brings the demo report back when the current page is the
        // special folder; showStatusView does the reverse.
        if (playerFragment?.isSpecialFolder == true) {
            (activity as? MainActivity)?.showDemoReport()
        }
    }

    fun playSound(sleepSound: SleepSound, s1: String) {
        val isPlaying: Boolean
        // MediaPlayer.isPlaying throws IllegalStateException when the player is in its error
        // state, so the call is guarded and playback is abandoned with a toast.
        try {
            isPlaying = getMediaPlayer().isPlaying
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(requireContext(), "play failed", Toast.LENGTH_SHORT).show()
            return
        }
        val f: String = sleepSound.path
        try {
            // A tap while something is playing always stops it first, and when the tapped clip has
            // the same path as currentSound, the tap acts only as a stop.
            if (isPlaying) {
                var sameSound = false
                val current = currentSound
                if (current != null) {
                    sameSound = current.path == f
                }
                stopSound()
                if (sameSound) return
            }
            // Clips that fail canPlay go to requestUnlock instead of playing.
            if (canPlay(f)) {
                val s2: String =
                    FileUtils.findAudioPath(requireContext(), f)
                val file = File(s2)
                if (!file.exists()) {
                    Toast.makeText(requireContext(), "audio not found", Toast.LENGTH_SHORT).show()
                    return
                }
                // Pauses the player service when its last replayed action was ACTION_PLAY, so the
                // clip does not play over it.
                if (AlarmHelper.actionFlow.replayCache.lastOrNull() == "ACTION_PLAY") {
                    PlayerService.sendAction(requireContext(), "ACTION_PAUSE")
                }
                // The sound is marked playing and its view notified before the player is prepared,
                // so the item updates even if prepare throws afterwards.
                sleepSound.isPlaying = true
                sleepSound.notifyChange()
                currentSound = sleepSound
                // reset returns the reused player to its idle state, which setDataSource requires
                // after an earlier clip.
                getMediaPlayer().reset()
                getMediaPlayer().setOnCompletionListener(MusicCompletionListener(this, 0))
                getMediaPlayer().setOnPreparedListener(MusicPreparedListener(s2, 0))
                getMediaPlayer().setOnErrorListener(MusicErrorListener(this, 0))
                getMediaPlayer().setDataSource(s2)
                // prepare runs synchronously on the calling thread; the prepared listener set
                // above is invoked once it finishes.
                getMediaPlayer().prepare()
                return
            }
            requestUnlock(sleepSound, s1)
            return
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(requireContext(), "play failed", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Counts one play for a non-premium clip whose record_<path> flag is set: a stored count of 0
     * becomes 1 and tips stay shown, and the next stop stores 2 and hides them, after which
     * canPlay allows the clip only through the other flag.
     */
    fun stopSound() {
        currentSound?.let {
            val f: String = it.path
            val flag = AppContext.getBoolean("record_".plus(f), false)
            if (!PremiumManager.isPremium() && flag) {
                val v = AppContext.getInt(0, "record_playtimes_".plus(f)) + 1
                AppContext.saveInt(v, "record_playtimes_".plus(f))
                it.isShowTips = v < 2
            }
            it.isPlaying = false
            it.notifyChange()
        }
        // currentSound is cleared even when it was already null, and the player is reset in both
        // cases.
        currentSound = null
        getMediaPlayer().reset()
    }

    fun showStatusView(i: Int) {
        // 1 shows the footer panel and 2 the header panel; any other value changes nothing.
        val view: View? = when (i) {
            1 -> binding.includeFunctionDesc.footerInclude.root
            2 -> binding.includeFunctionDesc.headerInclude.root
            else -> null
        }
        if (view != null) {
            binding.includeFunctionDesc.root.visibility = View.VISIBLE
            view.visibility = View.VISIBLE
            if (playerFragment?.isSpecialFolder == true) {
                (activity as? MainActivity)?.hideDemoReport()
            }
        }
    }

    fun requestUnlock(sleepSound: SleepSound, s1: String) {
        // currentSound is set before the purchase flow starts, so a later playSound or stopSound
        // treats this clip as the current one.
        currentSound = sleepSound
        @Suppress("UNCHECKED_CAST")
        PremiumManager.launchPurchaseWithListener(
            requireContext(), 1015,
            s1 + "_" + sleepSound.position + "_" + sleepSound.timestamp, "WATCH_RECORD", 1,
            BundleOrMatch(sleepSound, 0) as (Bundle) -> Any?
        )
    }

    fun updateSoundList() {
        // Returns without change when there is no player page yet, when that page has no sleep
        // data, or when its parent is not an AnalyzeFragment.
        val playerFragment = this.playerFragment ?: return
        val sleepData = playerFragment.sleepData ?: return
        val fragment = playerFragment.parentFragment as? AnalyzeFragment ?: return
        val recyclerView = playerFragment.binding.listView
        val firstItemData = fragment.sleepDays.firstOrNull()
        val itemList = SleepJournalBuilder.buildReportItems(
            playerFragment.requireContext(),
            fragment.sleepDays.size,
            fragment.soundLists.sumOf { it.countFolders() },
            firstItemData != null && firstItemData.name == (playerFragment.folder ?: ""),
            playerFragment.preScore,
            sleepData
        )
        recyclerView.bindingAdapter.models = itemList
        val soundCount =
            playerFragment.binding.listView.models?.count { it is SleepSoundCategory } ?: 0
        // totalCount becomes the number of SleepSoundCategory models among the items just bound.
        playerFragment.totalCount = soundCount
    }

    fun updateDate(l1: Long?) {
        if (playerFragment == null) {
            // ViewPager2's fragment adapter tags each page "f" plus its item id; if dayAdapter is
            // null, the tag "fnull" matches nothing and playerFragment stays null.
            playerFragment = childFragmentManager.findFragmentByTag("f${dayAdapter?.getItemId(binding.viewPager.currentItem)?.toString() ?: "null"}") as? SleepDataFragment
        }
        // l1 must be non-null, because !! throws on null; the value is read as epoch milliseconds
        // and shown as yyyy-MM-dd.
        val s1 = dateFormat.format(Date(l1!!))
        binding.tvDate.text = s1
    }

}
