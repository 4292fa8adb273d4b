package app.home

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import app.base.BaseBindingFragment
import app.databinding.TabPagerBinding2
import com.bestsleeptrack.clockapp.R
import com.example.common.bean.AudioInfo
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.launch

class SubTabFragment : BaseBindingFragment<TabPagerBinding2>() {

    private var groupId: String = ""
    private var audios: List<AudioInfo> = emptyList()

    override fun getLayoutId(): Int = R.layout.fragment_sub_tab

    /**
     * Built on first use inside the resumed block, with this fragment as the adapter's owner.
     */
    private val viewModel = lazy { SubTabPagerAdapter(this) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reads the group id from the arguments; the call throws if the fragment was created
        // without arguments, and a missing "groupId" key keeps the empty default.
        groupId = arguments!!.getString("groupId") ?: groupId

        // Setup waits until the view is resumed, so the pager, tabs and group loading never run
        // while the fragment is only created or started.
        lifecycleScope.launch {
            withResumed {
                binding.viewPager.isNestedScrollingEnabled = true
                val adapter = viewModel.value
                binding.viewPager.adapter = adapter

                // Tab titles come from the same lazily built adapter, so titles and pages always
                // share one source.
                TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
                    tab.text = viewModel.value.getTabTitle(position)

                }.attach()
                binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) {}
                    override fun onTabUnselected(tab: TabLayout.Tab?) {}
                    override fun onTabReselected(tab: TabLayout.Tab?) {}
                })

                // The "MyAid" group takes the mix setup path; every other group id, including the
                // empty default, loads its songs instead.
                if(groupId=="MyAid") {
                    lifecycleScope.launch {

                        MixMeasureManager.setup(this@SubTabFragment)
                    }
                }
                else
                {
                    lifecycleScope.launch {

                        loadGroupSongs()
                    }

                }
            }
        }

    }

    companion object {

        const val DEFAULT_TAB = 0 // 默认 tab index
    }
}
