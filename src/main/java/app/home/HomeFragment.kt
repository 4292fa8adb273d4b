/*
 * Home screen with a header of icons and a banner, plus a scrolling list. onViewCreated wires
 * click routers, the banner and the list. It then starts coroutines tied to the view: one loads
 * the list, one follows the playing audio, one observes state, and one reloads banners on
 * subscription changes. Header taps go to onHomeItemClick. Most of these switch MainActivity to
 * the music tab and hand a group id to MusicListFragment. ListLoadCallback delivers loaded items
 * to onItemsReady for exposure analytics.
 */
package app.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.actions2.ActionCallback
import app.analytics2.AnalyticsEventFunction
import analytics.Analytics
import app.vip.HomeBannerAdapter
import app.callback.BannerListener
import base.BaseActivity
import app.base.BaseBindingFragment
import app.databinding.RecordListBinding
import app.noise.DelayedHideRunnable
import app.premium2.AlarmHelper
import app.premium2.ExposureScrollListener
import app.premium2.ListLoadCallback
import app.premium.PremiumManager
import app.billing.SubscribeInfo
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.bestsleeptrack.clockapp.R
import com.example.common.bean.AudioInfo
import com.example.common.bean.HomeGroup
import com.example.mysleep.ui.MainActivity
import com.example.mysleep.ui.premium.GiftActivity
import com.youth.banner.indicator.RectangleIndicator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeFragment : BaseBindingFragment<RecordListBinding>(), ListLoadCallback {

    override fun getLayoutId() = R.layout.fragment_home

    /** Reports the list items that come into view while the list scrolls. */
    private val exposureListener by lazy {
        // Lazy, so the same instance serves as the list's scroll listener and in onHomePageShown.
        // It uses the fragment's lifecycleScope, not the view's.
        ExposureScrollListener(lifecycleScope, this)
    }

    /** When the page shows, the items already in view are reported as the scroll listener would. */
    fun onHomePageShown() {
        exposureListener.onScrolled(binding.recyclerView, 0, 0)
    }

    override fun onResume() {
        super.onResume()
        val carousel = binding.includeHeader.banner.viewPager2
        carousel.setCurrentItem(carousel.currentItem, false)
    }

    override fun onStart() {
        super.onStart()
        lifecycleScope.launch {
            // Runs on every start, in the fragment's lifecycleScope, so it can run again after the
            // view is recreated.
            showHomePage()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only the index 0 to 6 tells the routers apart. Changing a number changes which header
        // view triggers which action.
        AppContext.setTrackedClickListener(binding.includeHeader.badgeImage, ClickRouter(0, this))
        AppContext.setTrackedClickListener(binding.includeHeader.topIcon, ClickRouter(1, this))
        AppContext.setTrackedClickListener(binding.includeHeader.bottomIcon, ClickRouter(2, this))
        AppContext.setTrackedClickListener(binding.includeHeader.shadowImage, ClickRouter(3, this))
        AppContext.setTrackedClickListener(binding.includeHeader.leftIcon, ClickRouter(4, this))
        AppContext.setTrackedClickListener(binding.includeHeader.cornerImage, ClickRouter(5, this))
        AppContext.setTrackedClickListener(binding.includeHeader.rightIcon, ClickRouter(6, this))
        // 顶部 Banner 配置
        val indicator = RectangleIndicator(requireContext())
        // The banner follows this fragment's lifecycle through the observer. Taps go to
        // BannerListener with the code 25.
        binding.includeHeader.banner
            .addBannerLifecycleObserver(this)
            .setIndicator(indicator)
            .setAdapter(HomeBannerAdapter(0))
            .setOnBannerListener(BannerListener(this, 25))

        binding.recyclerView.apply {
            linear()
            // Item binding for the list is handed to HomeListLambda with the code 2.
            setup { HomeListLambda(2, this@HomeFragment).invoke(this, it) }
            addOnScrollListener(exposureListener)
        }

        // These four coroutines use the view lifecycle scope. They are cancelled when the view is
        // destroyed, so none of them touches binding afterwards.
        viewLifecycleOwner.lifecycleScope.launch {
            withContext(Dispatchers.Main, RecyclerListLoader(this@HomeFragment, null) as suspend CoroutineScope.() -> Unit)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels an unfinished PlayingStateUpdater as soon as newer audio info
            // arrives.
            AlarmHelper.audioInfoFlow.collectLatest {
                withContext(Dispatchers.Main, PlayingStateUpdater(this@HomeFragment, it, null) as suspend CoroutineScope.() -> Unit)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            StateObserver(this@HomeFragment).observe()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Written with its full name because app.premium.PremiumManager is the one imported.
            // Banners reload for every subscription status emitted, and a newer status cancels an
            // unfinished load.
            app.billing.PremiumManager.subscribeStatusState.collectLatest { info: SubscribeInfo ->
                withContext(Dispatchers.Main, LoadBannersCoroutine(this@HomeFragment, info, null) as suspend CoroutineScope.() -> Unit)
            }
        }

        // Posted, so it runs only after the header scroll view has been attached and laid out.
        binding.headerScrollView.post(DelayedHideRunnable(this, 7))
    }

    fun onHomeItemClick(group: HomeGroup?, clickedViewId: Int) {
        // The VIP icon opens the premium page from "hometopleft" and returns before any analytics
        // or tab switch.
        if (clickedViewId == R.id.iv_vip) {
            PremiumManager.openPremium(requireContext(), "hometopleft", 0)
            return
        }
        // Header icons map to fixed group ids, and any other view falls back to the clicked
        // group's id. For example, iv_scape gives "Soundscape". The gift icon opens GiftActivity
        // with "homegift" under "PARAM_BUNDLE" if the host is a BaseActivity, then returns.
        val targetGroup = when (clickedViewId) {
            R.id.iv_noise -> "WhiteNoise"
            R.id.iv_gift -> {
                (activity as? BaseActivity<*>)?.apply {
                    val intent = Intent(this, GiftActivity::class.java).apply {
                        putExtra("PARAM_BUNDLE", Bundle().apply {
                            putString("subscribeLocation", "homegift")
                        })
                    }
                    startActivity(intent)
                }
                return
            }
            R.id.iv_scape -> "Soundscape"
            R.id.iv_aid -> "SleepAid"
            R.id.iv_story -> "SleepStory"
            R.id.iv_meditation -> "Meditation"
            else -> group?.groupId
        }
        // Null when the id matched no icon and no group was given. Nothing is tracked in that
        // case.
        if (targetGroup == null) return
        // The group id is tracked. Then, if the host is MainActivity, it checks rb_2 and passes
        // the id to the MusicListFragment it holds.
        Analytics.track("home_jingangsite_click", AnalyticsEventFunction(targetGroup, 3))
        (activity as? MainActivity)?.let { aci ->
            aci.binding.radioGroup.check(R.id.rb_2)
            (aci.playbackState.value as MusicListFragment).loadGroup(targetGroup)
        }
    }

    /**
     * One "music_audio_show" event is sent per AudioInfo in the list. Other entries are ignored.
     */
    override fun onItemsReady(list: ArrayList<*>) {
        list.forEach {
            if (it is AudioInfo) {
                Analytics.track("music_audio_show", ActionCallback(it, 17))
            }
        }
    }

    companion object {
        @JvmField
        val initialIndex = 0

        @JvmStatic
        fun findRecyclerView(root: View?): RecyclerView? {
            if (root == null) return null
            if (root is RecyclerView) return root
            if (root is ViewGroup) {
                for (i in 0 until root.childCount) {
                    val rv = findRecyclerView(root.getChildAt(i))
                    if (rv != null) return rv
                }
            }
            return null
        }
    }
}
