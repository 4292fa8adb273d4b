/*
 * Builds the audio list for a MusicTabFragment once it is resumed. It takes the group matching
 * fragment.groupId from RemoteConfigManager and narrows it to fragment.subGroupId when that is
 * set. On the WhiteNoise page it marks items against the last remix in AlarmHelper.remixFlow, then
 * hands the list to the recycler adapter and sets the grid's column count.
 */
package app.home

import androidx.lifecycle.withResumed
import androidx.recyclerview.widget.GridLayoutManager
import app.premium2.AlarmHelper
import app.config.RemoteConfigManager
import com.example.common.bean.AudioInfo
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models

/**
 * MusicTabFragment 进入 RESUMED 后加载当前分组音频列表的协程体。
 */
class LoadAudioListJob(private val fragment: MusicTabFragment) {
    suspend operator fun invoke() {
        fragment.withResumed {
            val binding = fragment.binding

            // 按分组（及子分组）取出 AudioInfo 列表
            val repo     = RemoteConfigManager.instance
            val rawGroup = repo.groups.firstOrNull { it.groupId == fragment.groupId }
            // If no group matches or its audioList is null, data is null and the adapter receives
            // null models.
            val data = rawGroup?.audioList
                ?.let { list ->
                    if (fragment.subGroupId.isNullOrBlank())
                        list
                    else
                        list.filter { it.subGroupName == fragment.subGroupId }
                }
// 如果是 WhiteNoise 页，按当前选中的音频设置 isChecked
                ?.let { list ->
                    if (fragment.groupId == "WhiteNoise") {
                        val current = AlarmHelper.remixFlow.value.lastOrNull()
                        // checked is set on the results of copy(), not on the items held by the
                        // repo's group.
                        list.map { info ->
                            // copy 新对象，设置 isChecked
                            info.copy().apply { checked = current != null && current.hasRemixWithPath(audioName) }
                        }
                    } else list
                }
            binding.recyclerView.bindingAdapter.models = data
            val layoutManager = binding.recyclerView.layoutManager as? GridLayoutManager

            layoutManager?.spanCount = if (fragment.subGroupId == null) 2 else 4

            // selectedIndex takes the bound list's size, or keeps its old value when the adapter
            // has no models.
            fragment.selectedIndex = binding.recyclerView.models?.size ?: fragment.selectedIndex
        }
    }
}
