package app.home

import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseBindingFragment
import app.databinding.ItemSleepFeatureCoachBinding
import app.databinding.ItemSleepFeatureMenuBinding
import app.databinding.ItemSleepFeatureRiskBinding
import app.databinding.ItemSleepFeatureTrainBinding
import app.databinding.RecyclerStateBinding
import app.dialog.RecyclerScrollListener
import app.premium2.ExposureScrollListener
import app.sleep2.*
import app.ui.adapter.addModel
import ui.sleep.RecycleCallbackAdapter
import app.view.ListSetupScope
import com.bestsleeptrack.clockapp.R
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.example.mysleep.bean.SleepData
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Report page for one sleep folder; the folder "1716647400000" is handled apart, with no exposure
 * logging and a reset to top on resume.
 */
class SleepDataFragment : BaseBindingFragment<RecyclerStateBinding>(), ListLoadCallback {

    @JvmField var sleepData: SleepData? = null
    @JvmField var folder: String? = null

    @JvmField var preScore: Int = 0

    @JvmField var totalCount: Int = 0
    @JvmField var totalDays: Int = 0

    /**
     * Not read in this file.
     */
    @JvmField var clickCount: Int = DEFAULT_TAB_UNUSED

    @JvmField var loadJob: Job? = null
    @JvmField var analysisJob: Job? = null
    @JvmField var isSpecialFolder: Boolean = false
    @JvmField var scrolledToEnd: Boolean = false

    val analysisAdapter by lazy { ListSetupScope(this) }

    val listAdapter by lazy { RecycleCallbackAdapter(this) }

    val scrollListener = RecyclerScrollListener(this)

    @LayoutRes
    override fun getLayoutId() = R.layout.fragment_data

    /**
     * Not read in this file.
     */
    @JvmField var pendingScrollReset = false

    override fun onResume() {
        super.onResume()
        // The post waits until layout is done, so scrolling to the top does not run against an
        // unmeasured list.
        if (isSpecialFolder) {
            binding.recyclerView.post {
                scrollToTop()
            }
        } else {
            lifecycleScope.launch { ResumeLaunchTask(this@SleepDataFragment)() }
        }
    }

    override fun onPause() {
        super.onPause()
        if (isSpecialFolder) {
            // computeVerticalScrollOffset is 0 only when the list is at its very top.
            val atTop = binding.recyclerView.computeVerticalScrollOffset() == 0
            if (!atTop) {
                // Still counts while a fling is settling
                scrolledToEnd = binding.recyclerView.scrollState == RecyclerView.SCROLL_STATE_SETTLING
            }
        } else {
            // Other folders never keep the scroll flag across a pause.
            scrolledToEnd = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Folder may be null; loaders return early without it.
        folder = requireArguments().getString("folder")

        preScore = requireArguments().getInt("preScore")
        totalDays = requireArguments().getInt("totalDays")

        // Exact string match; any other folder name, including null, is false.
        val currentMillis = folder == "1716647400000"

        isSpecialFolder = currentMillis

        binding.stateLayout.onRefresh {
            loadSleepData()
        }
        binding.stateLayout.onEmpty {
        }
        binding.stateLayout.showLoading()
        val adapter = binding.recyclerView.linear().setup {
            addType<SleepFeatureMenu>(R.layout.item_sleep_feature_menu)
            addType<SleepFeatureSleepTrain>(R.layout.item_sleep_feature_train)
            addType<SleepFeatureSleepCoaching>(R.layout.item_sleep_feature_coach)
            addType<SleepLock>(R.layout.item_sleep_feature_lock)
            addType<SleepFeatureFreeCard>(R.layout.item_sleep_feature_free)

            addType<SleepSnore>(R.layout.item_sleep_feature_snore)
            addType<SleepRisk>(R.layout.item_sleep_feature_risk)
            addType<SleepStatusPercent>(R.layout.item_sleep_feature_stages)
            addType<SleepMood>(R.layout.item_sleep_feature_mood)
            addType<WakeMood>(R.layout.item_sleep_feature_wake)

            addType<SleepSoundCategory>(R.layout.item_sleep_feature_sound)

            addType<SleepLock2>(R.layout.item_sleep_feature_lock)
            addType<SleepNote>(R.layout.item_sleep_feature_note)
            addType<DreamRecord>(R.layout.item_sleep_feature_dream)

            addType<SleepLock3>(R.layout.item_sleep_feature_lock)

            addType<SleepApnea>(R.layout.item_sleep_feature_apnea)
            addType<SleepNoise>(R.layout.item_sleep_feature_noise)
            addType<SleepError>(R.layout.item_sleep_feature_error)

            onBind {
                when (itemViewType) {
                    R.layout.item_sleep_feature_menu -> {
                        getBinding<ItemSleepFeatureMenuBinding>().apply {
                            // Five columns; singleMode limits selection to one item at a time.
                            listView.grid(5).setup {
                                addType<QualityFeature>(app.sleep2.R.layout.item_feature_quality)
                                singleMode = true
                                onClick(R.id.card_view) {
                                    // Only the AI audio entry passes the folder, so that screen
                                    // opens the recording of this report.
                                    LaunchContract(requireContext()).dispatch(
                                        when (getModel<QualityFeature>().txt) {
                                            R.string.action_ai_audio -> contract<FeatureContract>(
                                                Const.ACTION_AUDIO
                                            ) {
                                                putString(
                                                    EXTRA_FILE,
                                                    requireArguments().getString("folder")
                                                )
                                            }
                                            else -> contract<FeatureContract> {}
                                        }
                                    )
                                }
                                // The fast-click handler maps more entries than the plain click;
                                // both open the same action for AI audio.
                                onFastClick(R.id.card_view) {
                                    LaunchContract(requireContext()).dispatch(
                                        when (getModel<QualityFeature>().txt) {
                                            R.string.audible_sleep_report -> contract<FeatureContract>(
                                                Const.ACTION_NC_STORY
                                            ) {}
                                            R.string.sleep_music -> contract<FeatureContract>(Const.ACTION_MUSIC) {}
                                            R.string.sleep_stories -> contract<FeatureContract>(
                                                Const.ACTION_SLEEP_STORY
                                            ) {}
                                            R.string.aac_sleep_sounds -> contract<FeatureContract>(
                                                Const.ACTION_SLEEP_SOUNDS
                                            ) {}
                                            R.string.action_sleep_disturb_record -> contract<FeatureContract>(
                                                Const.ACTION_LAB
                                            ) {}
                                            R.string.action_smart_pillow -> contract<FeatureContract>(
                                                Const.ACTION_SMART_PILLOW
                                            ) {}
                                            R.string.action_ai_audio -> contract<FeatureContract>(
                                                Const.ACTION_AUDIO
                                            ) {}
                                            R.string.action_record_list -> contract<FeatureContract>(
                                                Const.ACTION_AUDIO_LIST
                                            ) {}
                                            R.string.action_tag -> contract<FeatureContract>(Const.ACTION_TAG) {}
                                            else -> contract<FeatureContract> {}
                                        }
                                    )
                                }
                            }
                        }
                    }
                    R.layout.item_sleep_feature_train -> {
                        getBinding<ItemSleepFeatureTrainBinding>().apply {
                            (bottomEndCard.layoutParams as ConstraintLayout.LayoutParams).apply {
                                horizontalWeight = 3f
                            }
                            (bottomCard.layoutParams as ConstraintLayout.LayoutParams).apply {
                                horizontalWeight = 1.8f
                            }
                            listView.grid(4).setup {
                                addType<TrainDetailFeature>(R.layout.item_feature_detail)
                                onClick(R.id.card_view) {
                                    LaunchContract(requireContext()).dispatch(
                                        when (getModel<TrainDetailFeature>().txt) {
                                            R.string.action_relaxation_train -> contract<FeatureContract>(
                                                Const.ACTION_WORK_SESSION
                                            ) {}
                                            R.string.action_heart_pacer -> contract<FeatureContract>(
                                                Const.ACTION_HEART_PACER
                                            ) {}
                                            // Focus timer opens the same work session action as
                                            // relaxation training.
                                            R.string.action_focus_timer -> contract<FeatureContract>(
                                                Const.ACTION_WORK_SESSION
                                            ) {}
                                            R.string.action_mind_relax -> contract<FeatureContract>(
                                                Const.ACTION_MIND_RELAX
                                            ) {}
                                            R.string.action_sound_therapy -> contract<FeatureContract>(
                                                Const.ACTION_SOUND_THERAPY
                                            ) {}
                                            R.string.action_focus_music -> contract<FeatureContract>(
                                                Const.ACTION_FOCUS_MUSIC
                                            ) {}
                                            R.string.action_insomnia_support -> contract<FeatureContract>(
                                                Const.ACTION_INSOMNIA_SUPPORT
                                            ) {}
                                            R.string.action_nasa -> contract<FeatureContract>(
                                                Const.ACTION_NASA
                                            ) {}
                                            else -> contract<FeatureContract> {}
                                        }
                                    )
                                }
                            }
                            val toggle = findView<TextView>(R.id.toggle_button)
                            val extra = findView<View>(R.id.extra_items_container)
                            toggle.setOnClickListener {
                                // The visibility of the extra container decides the state, so
                                // label and arrow follow it with no separate flag.
                                if (extra.visibility == View.GONE) {
                                    extra.isVisible = true
                                    toggle.text = getString(R.string.card_show_less)
                                    // Animate arrow rotation
                                    val arrow = findView<ImageView>(R.id.arrow_down)
                                    // Arrow turns to 180 degrees when expanded and back to 0 when
                                    // collapsed, both linear.
                                    arrow.animate()
                                        .rotation(180f)
                                        .setInterpolator(
                                            LinearInterpolator()
                                        )
                                        .start()
                                } else {
                                    extra.isVisible = false
                                    toggle.text = getString(R.string.card_more)
                                    val arrow = findView<ImageView>(R.id.arrow_down)
                                    arrow.animate()
                                        .rotation(0f)
                                        .setInterpolator(
                                            LinearInterpolator()
                                        )
                                        .start()
                                }
                            }
                        }
                    }
                    R.layout.item_sleep_feature_coach -> {
                        getBinding<ItemSleepFeatureCoachBinding>().apply {
                            listView.grid(4).setup {
                                addType<CoachDetailFeature>(app.sleep2.R.layout.item_feature_detail)
                                onClick(R.id.card_view) {
                                    LaunchContract(requireContext()).dispatch(
                                        when (getModel<CoachDetailFeature>().txt) {
                                            R.string.start_plan -> contract<FeatureContract>(Const.ACTION_PLAN_DETAIL) {
                                            }
                                            else -> contract<FeatureContract> {}
                                        }
                                    )
                                }
                            }
                        }
                    }
                    R.layout.item_sleep_feature_risk -> {
                        getBinding<ItemSleepFeatureRiskBinding>().apply {

                            // Passes every touch to the chart's own handler and returns its result
                            // as whether the event was consumed.
                            riskChart.setOnTouchListener { v, event ->
                                v.onTouchEvent(event)
                            }

                        }
                    }
                }
            }
        }
        val firstInstallTime = requireContext().packageManager
            .getPackageInfo(requireContext().packageName, 0).firstInstallTime
        // Whole days since first install, rounded down; e.g. 36 hours gives 1.
        val installDays = (System.currentTimeMillis() - firstInstallTime)
            .toDuration(DurationUnit.MILLISECONDS)
            .toLong(DurationUnit.DAYS)
            .toInt()
        // Added before the data loads, so this model is in the list ahead of the report items.
        adapter.addModel(InstallDays(installDays))
        binding.recyclerView.addOnScrollListener(
            ExposureScrollListener(lifecycleScope, this)
        )
        binding.recyclerView.addOnScrollListener(scrollListener)
        loadSleepData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops both scroll listeners with the view, since they hold the fragment and a lifecycle
        // scope.
        binding.recyclerView.clearOnScrollListeners()
    }

    fun startAnalysis() {
        // Only one analysis runs at a time; a new start cancels the previous one.
        analysisJob?.cancel()
        analysisJob = lifecycleScope.launch(block = AnalysisStarter(this))
    }

    fun isAtLastItem(): Boolean {
        val layoutManager = binding.recyclerView.layoutManager as? LinearLayoutManager
        // False when there is no LinearLayoutManager; an empty list never matches, since no
        // position equals -1 against position -1 only if visible.
        return layoutManager != null && layoutManager.findLastVisibleItemPosition() == layoutManager.itemCount - 1
    }

    /**
     * Logs one exposure event per recognised item; sound categories are counted instead of logged.
     */
    override fun onItemsReady(items: ArrayList<Any?>) {
        if (isSpecialFolder) return

        var sessionCount = 0
        items.forEach {
            val suffix = when (it) {
                is SleepSoundCategory -> {sessionCount++;null}
                is SleepNote -> "sleep_analysisleepnote_page_show"
                is SleepRisk -> "sleep_analysisrisk_page_show"
                is DreamRecord -> "sleep_analysisdream_page_show"
                is SleepLock -> {
                    // Locked cards log the event of the section they cover, chosen by group title.
                    when (it.groupId) {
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
                is SleepMood -> "sleep_analysisquality_page_show"
                is WakeMood -> "sleep_analysiswakemood_page_show"
                is SleepNoise -> "sleep_analysisnoise_page_show"
                is SleepStatusPercent -> "sleep_analysistage_page_show"
                else->null
            } ?:return@forEach
            StatisticsLogger.log("$suffix") {

            }
        }
        // Logged when more than 3 sessions or at least half of totalCount, e.g. 2 of 4; skipped
        // when totalCount is 0 to avoid dividing by zero.
        if (totalCount != 0 && ((sessionCount>3|| sessionCount.toFloat() / totalCount >= 0.5f))) {
            StatisticsLogger.log("sleep_analysisrecord_page_show", {

            })
        }
    }

    fun scrollToTop() {
        // The listener's offset is reset first, as the jump itself may not report the full
        // distance.
        scrollListener.totalDy = 0
        binding.recyclerView.scrollToPosition(0)
        // After the jump settles, a zero scroll makes the listener recompute from the reset
        // offset.
        binding.recyclerView.post {
            scrollListener.onScrolled(binding.recyclerView, 0, 0)
        }
    }

    fun loadSleepData() {
        // Each call starts a new load; earlier loads are not cancelled here.
        lifecycleScope.launch(block = LoadData(this))
    }

    companion object {
        const val DEFAULT_TAB_UNUSED = 0
    }
}
