package app.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.v1_2
import app.actions2.ActionCallback
import analytics.Analytics
import app.banner.BannerAdapter
import app.base.BaseActivity
import app.base.BaseBindingFragment
import app.callback.BannerListener
import app.databinding.RecordListBinding
import app.noise.DelayedHideRunnable
import app.premium.PremiumManager
import app.premium2.ListLoadCallback
import app.sleep.queue.ParcelUtils
import app.track.TrackParams
import com.bestsleeptrack.clockapp.R
import com.example.common.bean.AudioInfo
import com.example.common.bean.HomeGroup
import com.example.mysleep.ui.MainActivity
import com.example.mysleep.ui.premium.GiftActivity
import com.youth.banner.indicator.RectangleIndicator
import kotlinx.coroutines.launch

class HomeFragment : BaseBindingFragment<RecordListBinding>(), ListLoadCallback {

    override fun getLayoutId() = R.layout.fragment_home

    override fun onResume() {
        super.onResume()
        val carousel = binding.includeHeader.banner.viewPager2
        // Re-selecting the current page without smooth scroll puts the carousel back at its page
        // after returning to the screen; the index itself does not change.
        carousel.setCurrentItem(carousel.currentItem, false)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, not just the first, so the page-show event fires each time the
        // fragment becomes visible again.
        lifecycleScope.launch {
            HomePageShowTask(this@HomeFragment)()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.includeHeader.ivVip.bindClick {
            onHomeItemClick(null, R.id.iv_vip)
        }
        binding.includeHeader.ivGift.bindClick {
            onHomeItemClick(null, R.id.iv_gift)
        }
        binding.includeHeader.ivNoise.bindClick {
            onHomeItemClick(null, R.id.iv_noise)
        }
        binding.includeHeader.ivScape.bindClick {
            onHomeItemClick(null, R.id.iv_scape)
        }
        binding.includeHeader.ivAid.bindClick {
            onHomeItemClick(null, R.id.iv_aid)
        }
        binding.includeHeader.ivStory.bindClick {
            onHomeItemClick(null, R.id.iv_story)
        }
        binding.includeHeader.ivMeditation.bindClick {
            onHomeItemClick(null, R.id.iv_meditation)
        }
        // 顶部 Banner 配置
        val indicator = RectangleIndicator(requireContext())
        // Registering the fragment as lifecycle observer lets the banner follow the fragment's
        // lifecycle instead of running on after the view is gone.
        binding.includeHeader.banner
            .addBannerLifecycleObserver(this)
            .setIndicator(indicator)
            .setAdapter(BannerAdapter(0))
            .setOnBannerListener(BannerListener(this, 25))

        binding.recyclerView.apply {
            ParcelUtils.setLinearLayout(this, 15)
            ParcelUtils.setupBindingAdapter(this, HomeListSetup(2, this@HomeFragment))
            addOnScrollListener(v1_2())
        }

        // Each collector gets its own coroutine because a collecting task suspends until the scope
        // is cancelled; sharing one launch would keep the later collectors from starting.
        lifecycleScope.launch {
            HomeListCollectTask(this@HomeFragment)()
        }
        lifecycleScope.launch {
            PlayingItemCollectTask(this@HomeFragment)()
        }
        lifecycleScope.launch {
            PlaybackStateCollectTask(this@HomeFragment)()
        }
        lifecycleScope.launch {
            VipStateCollectTask(this@HomeFragment)()
        }

        // Posted so the runnable runs after the first layout pass, once the scroll view has
        // measured sizes.
        binding.headerScrollView.post(DelayedHideRunnable(this, 7))
    }

    /**
     * Header icons pass a null group and are mapped to fixed group ids; list items pass their
     * group and rely on the else branch. Gift opens its own screen and returns before tracking.
     */
    fun onHomeItemClick(group: HomeGroup?, clickedViewId: Int) {
        if (clickedViewId == R.id.iv_vip) {
            // VIP opens the premium screen directly and skips both the click event and the tab
            // switch.
            PremiumManager.show(requireContext(), "hometopleft", 0)
            return
        }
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
        // Covers a list item whose group is null or has a null groupId; nothing is tracked and no
        // tab switches.
        if (targetGroup == null) return
        Analytics.track("home_jingangsite_click", TrackParams(targetGroup, 3))
        (activity as? MainActivity)?.let { aci ->
            aci.binding.tabBottom.check(R.id.rb_2)
            (aci.playbackState.value as MusicListFragment).loadGroup(targetGroup)
        }
    }

    /**
     * Only AudioInfo entries are reported; other item types in the list are ignored.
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
