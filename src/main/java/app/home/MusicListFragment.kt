/*
 * Hosts the music tab pager. Creating the view sets up the tabs, each start shows the music page,
 * and loadGroup switches to a group. Each of these runs as a coroutine in the fragment's
 * lifecycleScope.
 */
package app.home

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.base.BaseBindingFragment
import app.databinding.TabPagerBinding
import app.task.TabPagerAdapter
import com.bestsleeptrack.clockapp.R
import com.example.common.bean.HomeGroup
import kotlinx.coroutines.launch

class MusicListFragment : BaseBindingFragment<TabPagerBinding>() {

    @JvmField var adapter: TabPagerAdapter? = null
    /**
     * Gives the tab titles by position. MusicTabSetupTask reads this list when it names each tab.
     */
    @JvmField var songs: List<HomeGroup> = emptyList()
    @JvmField var searchKeyword: String = ""
    override fun getLayoutId() = R.layout.fragment_music_list

    override fun onStart() {
        super.onStart()
        lifecycleScope.launch {
            showMusicPage()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        lifecycleScope.launch {
            MusicTabSetupTask(this@MusicListFragment)()
        }
    }

    /**
     * HomeFragment calls this after a header tap, with the group id it chose.
     */
    fun loadGroup(groupId: String) {
        lifecycleScope.launch {
            GroupSelector(this@MusicListFragment, groupId).select()
        }
    }
}
