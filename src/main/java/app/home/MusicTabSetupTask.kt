/*
 * Waits until MusicListFragment is resumed, then installs a new TabPagerAdapter and links the tabs
 * to the pager. Tab titles come from songs, and the home groups load last.
 */
package app.home

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import app.task.TabPagerAdapter
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.launch

class MusicTabSetupTask(
    private val fragment: MusicListFragment
) {
    suspend operator fun invoke() {
        fragment.lifecycle.withResumed {
            fragment.adapter = TabPagerAdapter(fragment)
            fragment.binding.viewPager.adapter = fragment.adapter
            TabLayoutMediator(
                fragment.binding.tabLayout,
                fragment.binding.viewPager
            ) { tab, position ->
                tab.text = fragment.songs[position].groupName
            }.attach()

            // withResumed takes a non-suspending block, so the suspending loadHomeGroups needs its
            // own coroutine.
            fragment.lifecycleScope.launch {
                fragment.loadHomeGroups()
            }
        }
    }
}
