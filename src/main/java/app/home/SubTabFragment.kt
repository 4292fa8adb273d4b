/*
 * Sets up a pager fragment for one audio group. It reads groupId from its arguments, then, once
 * resumed, attaches a lazily built GroupPagerAdapter and takes tab titles from audios. It then
 * starts TabSetup for the MyAid group, or GroupSongsLoadTask for any other group.
 */
package app.home

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import app.base.BaseBindingFragment
import app.databinding.TabPagerBinding2
import com.bestsleeptrack.clockapp.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.launch

class SubTabFragment : BaseBindingFragment<TabPagerBinding2>() {

    @JvmField var groupId: String = ""
    @JvmField var audios: List<Pair<String, String>> = emptyList()

    override fun getLayoutId(): Int = R.layout.fragment_sub_tab

    /**
     * This is a Lazy, not a value: the adapter is created on the first .value read and reused
     * after that.
     */
    val viewModel = lazy { GroupPagerAdapter(this) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Throws if the fragment has no arguments; a missing groupId key keeps the empty default.
        groupId = arguments!!.getString("groupId") ?: groupId

        lifecycleScope.launch {
            withResumed {
                binding.viewPager.isNestedScrollingEnabled = true
                val adapter = viewModel.value
                binding.viewPager.adapter = adapter

                // Each tab reads audios[position], so audios needs at least as many entries as the
                // adapter has pages.
                TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
                    tab.text = audios[position].second

                }.attach()
                binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) {}
                    override fun onTabUnselected(tab: TabLayout.Tab?) {}
                    override fun onTabReselected(tab: TabLayout.Tab?) {}
                })

                if(groupId=="MyAid") {
                    // The loaders are suspend calls, so each gets its own coroutine, because the
                    // withResumed block itself cannot suspend.
                    lifecycleScope.launch {

                        TabSetup(this@SubTabFragment)(this)
                    }
                }
                else
                {
                    lifecycleScope.launch {

                        GroupSongsLoadTask(this@SubTabFragment)()
                    }

                }
            }
        }

    }

    companion object {

        const val DEFAULT_TAB = 0 // 默认 tab index
    }
}
