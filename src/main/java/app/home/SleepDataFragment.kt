/*
 * Shows one night's sleep report as a recycler list inside a state layout. onViewCreated reads the
 * arguments and registers the rows through AnalyzeLambda. It then adds an install-days row,
 * attaches the scroll and exposure listeners, starts collecting cloud sync progress, and finally
 * calls loadSleepData. SleepDataLoader then renders the night, starts a cloud download through
 * startAnalysis, or shows the error state. onItemsReady logs one analytics event per recognised
 * row. The single folder that sets isSpecialFolder skips those events and restores the scroll
 * position on resume instead of running ResumeLaunchTask.
 */
package app.home

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseBindingFragment
import app.databinding.RecyclerStateBinding
import app.dialog.RecyclerScrollListener
import app.premium2.ExposureScrollListener
import app.sleep2.*
import app.ui.adapter.addModel
import analytics.Analytics
import app.auth.SleepDataSyncer
import app.dialog.FeedbackDialog
import app.dialog.InaccurateDialog
import app.premium2.ListLoadCallback
import ui.sleep.RecycleCallbackAdapter
import com.drake.brv.utils.bindingAdapter
import com.bestsleeptrack.clockapp.R
import com.drake.brv.utils.linear
import com.example.mysleep.bean.SleepData
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import com.example.common.room.SleepDataBase
import sleep.job.DownloadJsonRequest

class SleepDataFragment : BaseBindingFragment<RecyclerStateBinding>(), ListLoadCallback {

    /**
     * Filled in by collaborators; nothing in this class reads it.
     */
    @JvmField var sleepData: SleepData? = null
    /**
     * Read from the "folder" argument in onViewCreated. It names the night's storage folder, and
     * "$folder.zip" is its key in the report table.
     */
    @JvmField var folder: String? = null

    @JvmField var preScore: Int = 0

    /**
     * The denominator of the sound-session ratio in onItemsReady; while it stays 0, the record
     * event is never logged.
     */
    @JvmField var totalCount: Int = 0
    /**
     * Read from arguments and passed to FeedbackDialog when listAdapter is first used.
     */
    @JvmField var totalDays: Int = 0

    var unusedCount: Int = defaultCount

    /** Taps on the install-days row (more than 15 let MainActivity take the dream text's cheat word, more than 20 export the night: AnalyzeLambda). */
    @JvmField var installDaysClickCount: Int = 0

    @JvmField var loadJob: Job? = null
    /**
     * Holds the latest cloud download request; it is cancelled before a new one starts and when
     * local data loads.
     */
    @JvmField var analysisJob: Job? = null
    /**
     * True only when the folder argument equals one fixed value.
     */
    @JvmField var isSpecialFolder: Boolean = false
    /**
     * Written in onPause from the list's scroll state.
     */
    @JvmField var scrolledToEnd: Boolean = false

    /** The inaccurate-data dialog of the night's score (ReportLoader shows it once a folder). */
    @JvmField
    val analysisAdapter: Lazy<InaccurateDialog> = lazy { InaccurateDialog(requireContext(), folder) }

    /** The feedback dialog of the night's chart (AnalyzeLambda shows it). */
    @JvmField
    val listAdapter: Lazy<FeedbackDialog> = lazy { FeedbackDialog(requireContext(), folder, totalDays) }

    /**
     * Its threshold is reset by scrollToTop.
     */
    val scrollListener = RecyclerScrollListener(this)

    @LayoutRes
    override fun getLayoutId() = R.layout.fragment_data

    var pendingScrollReset = false

    override fun onResume() {
        super.onResume()
        if (isSpecialFolder) {
            // Posting lets the list finish its layout before it jumps to the top.
            binding.listView.post {
                scrollToTop()
            }
        } else {
            // Other folders run ResumeLaunchTask on every resume.
            lifecycleScope.launch { ResumeLaunchTask(this@SleepDataFragment)() }
        }
    }

    override fun onPause() {
        super.onPause()
        if (isSpecialFolder) {
            // An offset of 0 means the list is at the top; in that case scrolledToEnd keeps its
            // earlier value.
            val atTop = binding.listView.computeVerticalScrollOffset() == 0
            if (!atTop) {
                // Still counts while a fling is settling
                scrolledToEnd = binding.listView.scrollState == RecyclerView.SCROLL_STATE_SETTLING
            }
        } else {
            // For other folders, the flag is always cleared on pause.
            scrolledToEnd = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if the fragment was created without arguments.
        folder = requireArguments().getString("folder")

        preScore = requireArguments().getInt("preScore")
        totalDays = requireArguments().getInt("totalDays")

        val currentMillis = folder == "1716647400000"

        isSpecialFolder = currentMillis

        // Pull-to-retry reruns the whole load.
        binding.stateLayout.onRefresh {
            loadSleepData()
        }
        binding.stateLayout.onEmpty {
        }
        // The loading state stays until SleepDataLoader either renders the night or shows the
        // error.
        binding.stateLayout.showLoading()
        // The report rows, their layouts and clicks are registered by AnalyzeLambda (variant 2);
        // recycled chart rows give back their buffers (ITEM_ON_RECYCLED).
        binding.listView.linear()
        val adapter = RecycleCallbackAdapter().also {
            it.onRecycled = PlaybackParametersSnapshot.ITEM_ON_RECYCLED
            AnalyzeLambda(this, 2).invoke(it, binding.listView)
        }
        binding.listView.adapter = adapter
        // firstInstallTime comes from the package manager, in milliseconds.
        val firstInstallTime = requireContext().packageManager
            .getPackageInfo(requireContext().packageName, 0).firstInstallTime
        // Converting to whole days truncates, so 3 days and 20 hours gives 3.
        val installDays = (System.currentTimeMillis() - firstInstallTime)
            .toDuration(DurationUnit.MILLISECONDS)
            .toLong(DurationUnit.DAYS)
            .toInt()
        // This row is added before any report data, so it comes first in the list.
        adapter.addModel(InstallDays(installDays))
        binding.listView.addOnScrollListener(
            ExposureScrollListener(lifecycleScope, this)
        )
        binding.listView.addOnScrollListener(scrollListener)
        // While this night is fetched from the cloud its progress shows, and once its data is in,
        // the page loads it.
        viewLifecycleOwner.lifecycleScope.launch {
            SleepDataSyncer.downloadProgress.collect { (DownloadProgressUpdater(this@SleepDataFragment, null) as suspend (Any?) -> Unit)(it) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            SleepDataSyncer.uploadProgress.filterIsInstance<DownloadJsonRequest>()
                .collect { (FilterMatchCollector(this@SleepDataFragment, null) as suspend (Any?) -> Unit)(it) }
        }
        loadSleepData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.listView.clearOnScrollListeners()
    }

    fun startAnalysis() {
        // Cancelling first keeps only the newest download request in flight.
        analysisJob?.cancel()
        // The night is only in the cloud: its data is fetched first (the collectors of
        // onViewCreated show the progress and load it once it is in).
        analysisJob = lifecycleScope.launch {
            // With no stored row for the zip, nothing is enqueued and the page keeps its current
            // state.
            val info = SleepDataBase.getInstance().reportDao().getApiInfo("$folder.zip") ?: return@launch
            SleepDataSyncer.instance.syncManager.enqueue(DownloadJsonRequest(info.apiInfo), true)
        }
    }

    fun isAtLastItem(): Boolean {
        val layoutManager = binding.listView.layoutManager as? LinearLayoutManager
        // Returns false for a non-linear layout manager. With an empty list, both sides are -1
        // (NO_POSITION), so it returns true.
        return layoutManager != null && layoutManager.findLastVisibleItemPosition() == layoutManager.itemCount - 1
    }

    override fun onItemsReady(items: ArrayList<*>) {
        // The special folder sends no page-show events.
        if (isSpecialFolder) return

        var sessionCount = 0
        // Each row type maps to one event name. SleepSoundCategory rows are counted instead of
        // logged, and rows with no match are skipped.
        items.forEach {
            val suffix = when (it) {
                is SleepSoundCategory -> {sessionCount++;null}
                is SleepNote -> "sleep_analysisleepnote_page_show"
                is SleepRisk -> "sleep_analysisrisk_page_show"
                is DreamRecord -> "sleep_analysisdream_page_show"
                is SleepLock -> {
                    // For SleepLock rows, the title string resource decides which section's event
                    // is sent.
                    when (it.bigTitle) {
                        R.string.sleep_stages -> "sleep_analysistage_page_show"
                        R.string.night_noise_level -> "sleep_analysisnoise_page_show"
                        R.string.snore_health -> "sleep_analysisnooze_page_show"
                        R.string.sleep_apnea_risk -> "sleep_analysisapnea_page_show"
                        else -> null
                    }
                }

                is SleepLock2 -> "sleep_analysisrisk_page_show"
                is SleepSnore -> "sleep_analysisnooze_page_show"
                is SleepApnea -> "sleep_analysisapnea_page_show"
                is SleepScore -> "sleep_analysisquality_page_show"
                is WakeMood -> "sleep_analysiswakemood_page_show"
                is SleepNoise -> "sleep_analysisnoise_page_show"
                is SleepStatusPercent -> "sleep_analysistage_page_show"
                else->null
            } ?:return@forEach
            Analytics.logEvent(suffix, ChartBindLambda(this, 2))
        }
        // Example: 2 sessions out of a totalCount of 4 gives 0.5, so the event is logged; 3 out of
        // 10 gives 0.3, so it is not; 4 out of 10 logs because the count is more than 3.
        if (totalCount != 0 && ((sessionCount>3|| sessionCount.toFloat() / totalCount >= 0.5f))) {
            Analytics.logEvent("sleep_analysisrecord_page_show", ChartBindLambda(this, 3))
        }
    }

    fun scrollToTop() {
        // A zero threshold lets the listener react from the very top.
        scrollListener.threshold = 0
        binding.listView.scrollToPosition(0)
        binding.listView.post {
            // The zero-delta call runs the listener's check once the list has settled at position
            // 0.
            scrollListener.onScrolled(binding.listView, 0, 0)
        }
    }

    fun loadSleepData() {
        // Each call starts a new SleepDataLoader without cancelling an earlier one.
        lifecycleScope.launch(block = SleepDataLoader(this))
    }

    companion object {
        const val defaultCount = 0
    }
}
