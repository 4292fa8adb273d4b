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
import androidx.appcompat.widget.k2_2
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.i0_2
import androidx.recyclerview.widget.l_2
import app.account.AccountManager
import app.actions2.FolderItem
import app.audio.AudioPaths
import app.backup.BackupState
import app.base.BaseBindingFragment
import app.databinding.ReportFragmentBinding
import app.dialog.SubscribeDialog
import app.ext.addDecoration
import app.ext.bindingAdapter
import app.ext.models
import app.ext.setLinearLayout
import app.ext.setupBindingAdapter
import app.ext.spanText
import app.playback2.PremiumManager
import app.premium2.PlayerActionState
import app.premium2.SleepJournalBuilder
import app.sleep2.DateScore
import app.sleep2.SleepSound
import app.sleep2.SleepSoundCategory
import app.style.DividerConfigs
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

    var scrollOffset = 0

    var pageCount = 0

    var playing: Boolean = false

    var animator: ValueAnimator? = null

    var selectedPage = 0

    var statusAdapter: SubscribeDialog? = null

    var dayAdapter: TabPagerAdapter? = null

    var playerFragment: PlayerFragment? = null

    var currentSound: SleepSound? = null

    var touchListener: k2_2? = null
    var numberPage = 0

    var sleepDays: List<FolderItem> = emptyList()

    var soundLists: List<DateScore> = emptyList()

    var first = true

    private val mediaPlayer: MediaPlayer by lazy {
        MediaPlayer()
    }

    private val dateFormat: SimpleDateFormat by lazy {
        SimpleDateFormat("yyyy-MM-dd")
    }

    // Returns (icon, count, description) for the cloud backup status.
    suspend fun buildStatus(): Triple<Int, Int, String> {
        val localCount = SleepDataBase.getInstance().reportDao().countJsonVersioned()
        val backupInfo = BackupState.progress.value.firstOrNull()
        // Pending downloads are halved, so 10 queued with 4 done reports 3.
        val downloadCount = backupInfo?.let { (it.totalDownloadCount - it.successDownloadCount) / 2 } ?: 0
        val uploadCount = backupInfo?.let { it.totalUploadCount - it.successUploadCount } ?: 0

        // With no local records the status depends on login, premium, and pending downloads;
        // otherwise upload count is checked before download count.
        return if (localCount == 0) {
            if (AccountManager.isLoggedIn()) {
                if (PremiumManager.isPremium()) {
                    // Premium users see the last sync date; when it was never stored, today's date
                    // is shown instead.
                    Triple(
                        R.mipmap.cloud_complete, 9999, getString(
                            R.string.last_backup,
                            SimpleDateFormat("yyyy-MM-dd").format(
                                Date(
                                    AppPrefs.getLong(
                                        "LAST_SYNC_TIME",
                                        System.currentTimeMillis()
                                    )
                                )
                            )
                        )
                    )
                } else {
                    // 9999 is returned as the count whenever no real number applies.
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
            if (AccountManager.isLoggedIn()) {
                if (PremiumManager.isPremium()) {
                    Triple(
                        R.mipmap.cloud_complete, 9999, getString(
                            R.string.last_backup,
                            SimpleDateFormat("yyyy-MM-dd").format(
                                Date(
                                    AppPrefs.getLong(
                                        "LAST_SYNC_TIME",
                                        System.currentTimeMillis()
                                    )
                                )
                            )
                        )
                    )
                } else {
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
                            // Nothing is pending, so the number placeholder is removed from the
                            // text instead of being filled.
                            Triple(
                                R.mipmap.cloud_upload,
                                0,
                                getString(R.string.account_desc2).replace(" %d", "")
                            )
                        }
                    }
                }
            } else {
                // Logged-out users with local records see the local count as the amount waiting to
                // be backed up.
                Triple(
                    R.mipmap.cloud_upload,
                    localCount,
                    getString(R.string.account_desc2, localCount)
                )
            }
        }
    }

    /**
     * Premium users can always play; paths containing that marker value are always allowed.
     */
    fun canPlay(s1: String): Boolean {
        if (PremiumManager.isPremium()) {
            return true
        }
        if (s1.contains("1716647400000")) {
            return true
        }
        // The first sleep audio is allowed while the never-played flag is still set; a recorded
        // path otherwise gets fewer than two plays.
        val flag = AppPrefs.getBoolean("NEVER_PLAY_SLEEP_AUDIO", true)
        val flag2 = AppPrefs.getBoolean("record_".plus(s1), false)
        val v = AppPrefs.getInt(0, "record_playtimes_".plus(s1))
        // Parsed as flag || (flag2 && v < 2) because && binds tighter than ||.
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
        // Refreshes the main screen each time the fragment becomes visible.
        lifecycleScope.launch { MainScreenUpdateJob(this@AnalyzeFragment).invoke() }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivScrollTop.click(ActionClickListener(this, 3))
        binding.tvLatest.click(ActionClickListener(this, 4))
        binding.layoutDate.setOnClickListener(ActionClickListener(this, 5))
        val recyclerView = binding.recyclerView
        recyclerView.setLinearLayout(14)
        recyclerView.setupBindingAdapter(ClickSetupLambda(this, 1))
        // One touch listener is shared by the list and the pager, so it is only created once.
        if (touchListener == null) {
            touchListener = k2_2(this, 1)
        }
        binding.recyclerView.setOnTouchListener(touchListener!!)
        binding.recyclerView.addOnScrollListener(l_2(this, 1))
        val helper = i0_2()
        helper.attachToRecyclerView(binding.recyclerView)
        val recyclerView2 = binding.recyclerViewNumber
        recyclerView2.setLinearLayout(14)
        recyclerView2.addDecoration(DividerConfigs.numberList)
        recyclerView2.setupBindingAdapter(ClickSetupLambda(this, 3))
        val viewShadowArea = binding.includeFunctionDesc.shadowArea
        viewShadowArea.click(ActionClickListener(this, 0))
        val viewShadowArea2 = binding.includeFunctionDesc.layoutScoreExplain.ivClose
        viewShadowArea2.click(ActionClickListener(this, 1))
        val viewShadowArea3 = binding.includeFunctionDesc.layoutReportGuide.ivClose
        viewShadowArea3.click(ActionClickListener(this, 2))
        // The sample bars show 90, 75 and 59 as high, medium and low score examples.
        binding.includeFunctionDesc.layoutScoreExplain.scoreBarHigh.setGradientProgress(90)
        binding.includeFunctionDesc.layoutScoreExplain.scoreBarMedium.setGradientProgress(75)
        binding.includeFunctionDesc.layoutScoreExplain.scoreBarLow.setGradientProgress(59)
        val s3 = getString(R.string.score_explain_desc)
        val textSelectable = binding.includeFunctionDesc.layoutScoreExplain.tvScoreDesc
        val styles =
            arrayOf<CharacterStyle>(ForegroundColorSpan(resources.getColor(R.color.blue)))
        val sb = SpannableStringBuilder(s3)
        // Only the first "80" in the text is colored; it spans two characters.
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
        // The "60" threshold is colored through the span helper.
        sb.spanText("60", ForegroundColorSpan(resources.getColor(R.color.blue)))
        textSelectable.setText(sb)
        dayAdapter = TabPagerAdapter(this)
        val pager = binding.viewPager
        pager.adapter = dayAdapter
        if (touchListener == null) {
            touchListener = k2_2(this, 1)
        }
        binding.viewPager.setOnTouchListener(touchListener!!)
        binding.viewPager.registerOnPageChangeCallback(ReportPageListener(this))
        binding.swStatus.click(ActionClickListener(this, 6))
        lifecycleScope.launch { SleepStatsLoader(this@AnalyzeFragment).invoke() }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_analyze
    }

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
        // A day with no folders or no date leaves the page unchanged.
        folderItem?.firstOrNull()?.date?.also {
            val indexOfFirst = sleepDays.indexOfFirst { sleepDay ->
                sleepDay.date == it
            }
            // The checked state moves and the pager jumps only when that date is one of the loaded
            // sleep days.
            if (indexOfFirst != -1) {
                soundLists.forEach { dayScore ->
                    dayScore.updateChecked(it)
                }
                binding.viewPager.currentItem = indexOfFirst
            }
        }
    }

    fun getMediaPlayer(): MediaPlayer {
        return mediaPlayer
    }

    fun loadData() {
        lifecycleScope.launch { DayLoadJob(this@AnalyzeFragment).invoke() }
    }

    fun hideStatusViews() {
        binding.includeFunctionDesc.root.visibility = View.GONE
        binding.includeFunctionDesc.layoutScoreExplain.root.visibility = View.GONE
        binding.includeFunctionDesc.layoutReportGuide.root.visibility = View.GONE

        if (playerFragment?.isSpecialFolder == true) {
            (activity as? MainActivity)?.showDemoReport()
        }
    }

    fun playSound(sleepSound: SleepSound, s1: String) {
        val isPlaying: Boolean
        // Reading isPlaying can throw if the player is in a bad state; playback is then aborted
        // with a message.
        try {
            isPlaying = getMediaPlayer().isPlaying
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(requireContext(), "play failed", Toast.LENGTH_SHORT).show()
            return
        }
        val f: String = sleepSound.path
        try {
            // Tapping the sound that is already playing stops it; tapping another one stops the
            // current sound and starts the new one.
            if (isPlaying) {
                var sameSound = false
                val current = currentSound
                if (current != null) {
                    sameSound = current.path == f
                }
                stopSound()
                if (sameSound) return
            }
            if (canPlay(f)) {
                val s2: String =
                    AudioPaths.getAudioPath(requireContext(), f)
                val file = File(s2)
                if (!file.exists()) {
                    Toast.makeText(requireContext(), "audio not found", Toast.LENGTH_SHORT).show()
                    return
                }
                // Other audio in the player service is paused so two sources never play together.
                if (PlayerActionState.actions.value.firstOrNull() == "ACTION_PLAY") {
                    PlayerService.sendAction(requireContext(), "ACTION_PAUSE")
                }
                sleepSound.isPlaying = true
                sleepSound.updateState()
                currentSound = sleepSound
                // reset() must come before setDataSource(), since the player may still hold a
                // previous source.
                getMediaPlayer().reset()
                getMediaPlayer().setOnCompletionListener(MusicCompletionListener(this, 0))
                getMediaPlayer().setOnPreparedListener(MusicPreparedListener(s2, 0))
                getMediaPlayer().setOnErrorListener(MusicErrorListener(this, 0))
                getMediaPlayer().setDataSource(s2)
                // prepare() is synchronous and runs on the calling thread; playback starts in the
                // prepared listener.
                getMediaPlayer().prepare()
                return
            }
            // Playback is not allowed yet, so an ad unlock is offered instead.
            requestUnlock(sleepSound, s1)
            return
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(requireContext(), "play failed", Toast.LENGTH_SHORT).show()
        }
    }

    fun stopSound() {
        currentSound?.let {
            val f: String = it.path
            // Only non-premium plays of a recorded path are counted; the tip stays visible until
            // two plays are reached.
            val flag = AppPrefs.getBoolean("record_".plus(f), false)
            if (!PremiumManager.isPremium() && flag) {
                val v = AppPrefs.getInt(0, "record_playtimes_".plus(f)) + 1
                AppPrefs.putInt(v, "record_playtimes_".plus(f))
                it.isShowTips = v < 2
            }
            it.isPlaying = false
            it.updateState()
        }
        // Clearing currentSound and resetting the player leaves the fragment idle even when
        // nothing was playing.
        currentSound = null
        getMediaPlayer().reset()
    }

    fun showStatusView(i: Int) {
        // 1 shows the score explanation and 2 the report guide; any other value does nothing.
        val view: View? = when (i) {
            1 -> binding.includeFunctionDesc.layoutScoreExplain.root
            2 -> binding.includeFunctionDesc.layoutReportGuide.root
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
        // The sound is kept as current so the unlock result can refer to it.
        currentSound = sleepSound
        PremiumManager.watchAdToUnlock(
            requireContext(), 1015,
            s1 + "_" + sleepSound.position + "_" + sleepSound.soundId, "WATCH_RECORD", 1,
            UnlockCallback(sleepSound, 0)
        )
    }

    fun updateSoundList() {
        val playerFragment = this.playerFragment ?: return
        val sleepData = playerFragment.sleepData ?: return
        // Day and folder counts are read from the parent AnalyzeFragment, not from this instance.
        val fragment = playerFragment.parentFragment as? AnalyzeFragment ?: return
        val recyclerView = playerFragment.binding.recyclerView
        val firstItemData = fragment.sleepDays.firstOrNull()
        val itemList = SleepJournalBuilder.build(
            playerFragment.requireContext(),
            fragment.sleepDays.size,
            fragment.soundLists.sumOf { it.countFolders() },
            firstItemData != null && firstItemData.date == (playerFragment.folder ?: ""),
            playerFragment.preScore,
            sleepData
        )
        recyclerView.bindingAdapter.models = itemList
        val soundCount =
            playerFragment.binding.recyclerView.models?.count { it is SleepSoundCategory } ?: 0
        // totalCount is the number of sound category rows in the rebuilt list.
        playerFragment.totalCount = soundCount
    }

    fun updateDate(l1: Long?) {
        if (playerFragment == null) {
            // The pager tags child fragments as "f" plus the item id, which is how the current
            // page's fragment is found.
            playerFragment = childFragmentManager.findFragmentByTag("f${dayAdapter?.getItemId(binding.viewPager.currentItem)?.toString() ?: "null"}") as? PlayerFragment
        }
        // l1 must not be null; a null value throws here.
        val s1 = dateFormat.format(Date(l1!!))
        binding.tvDate.text = s1
    }

}
