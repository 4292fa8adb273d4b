package app.home

import androidx.lifecycle.withResumed
import app.config.RemoteConfigManager
import com.example.common.bean.HomeGroup

suspend fun MusicListFragment.loadHomeGroups() {
    withResumed {
        val myGroup = HomeGroup(groupId = "MyAid", groupName = "My Aid", groupType = 0)
        // The "My Aid" entry is always appended after the visible groups.
        songs = RemoteConfigManager.instance.groups.filter { it.show } + listOf(myGroup)
        this.adapter?.notifyDataSetChanged()
        val keyword = if (this.searchKeyword.isBlank()) {
            // With no search keyword, the first visible group's id is used; if there is no visible group or no id,
            // nothing is loaded.
            val group: HomeGroup = RemoteConfigManager.instance.groups.firstOrNull { it.show } ?: return@withResumed
            group.groupId ?: return@withResumed
        } else {
            this.searchKeyword
        }
        this.loadGroup(keyword)
    }
}
