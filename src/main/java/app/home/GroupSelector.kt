/*
 * Waits until the list fragment is resumed, then either filters by the group when no songs are
 * loaded or pages the view pager to the group's first song.
 */
package app.home

import androidx.lifecycle.withResumed

class GroupSelector(
    private val fragment: MusicListFragment,
    private val group: String
) {
    suspend fun select() {
        fragment.lifecycle.withResumed {
            fragment.searchKeyword = ""
            if (fragment.songs.isEmpty()) {
                fragment.searchKeyword = group
            } else {
                // A group with no song (-1) falls back to page 0, and the jump is posted to the
                // pager without smooth scrolling.
                fragment.songs.indexOfFirst { it.groupId == group }
                    .let { if (it == -1) 0 else it }
                    .let { fragment.binding.run { viewPager.post { viewPager.setCurrentItem(it, false) } } }
            }
        }
    }
}
