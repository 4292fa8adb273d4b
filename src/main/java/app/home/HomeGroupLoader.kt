package app.home

import androidx.lifecycle.withResumed
import app.sleep.util.AudioRepository
import com.example.common.bean.HomeGroup

suspend fun MusicListFragment.loadHomeGroups() {
    withResumed {
        val myGroup = HomeGroup(groupId = "MyAid", name = "My Aid", type = 0)
        // The "My Aid" entry is always appended after the visible groups.
        songs = AudioRepository.getInstance().groups.filter { it.show } + listOf(myGroup)
        this.adapter?.notifyDataSetChanged()
        val keyword = if (this.searchKeyword.isBlank()) {
            // With no search keyword, the first group's id is used; if there is no group or no id,
            // nothing is loaded.
            val group: HomeGroup = AudioRepository.getInstance().groups.firstOrNull() ?: return@withResumed
            group.groupId ?: return@withResumed
        } else {
            this.searchKeyword
        }
        this.loadGroup(keyword)
    }
}
