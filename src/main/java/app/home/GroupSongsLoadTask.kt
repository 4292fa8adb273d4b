/*
 * Fills a SubTabFragment's sub-tab list from the remote config group that matches its groupId,
 * once the fragment is resumed, and then refreshes its view model.
 */
package app.home

import androidx.lifecycle.withResumed
import app.config.RemoteConfigManager

class GroupSongsLoadTask(
    private val fragment: SubTabFragment
) {
    suspend operator fun invoke() {
        fragment.lifecycle.withResumed {
            val group = RemoteConfigManager.instance.groups.find { it.groupId == fragment.groupId }
            val audioList = group?.audioList

            // Each distinct subGroupName becomes a pair with the same value on both sides, in
            // first-seen order. For example, A, B, A gives (A,A), (B,B).
            fragment.audios = if (group != null && audioList != null) {
                audioList.map { it.subGroupName }
                    .distinct()
                    .map { Pair(it, it) }
            } else {
                emptyList()
            }

            // For "WhiteNoise" the pair ("", "All") is added last, even when no group matched.
            if (fragment.groupId == "WhiteNoise") {
                val anyPair = listOf(Pair("", "All"))
                fragment.audios = fragment.audios + anyPair
            }

            fragment.viewModel.value.notifyDataSetChanged()
        }
    }
}
