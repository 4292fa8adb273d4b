/*
 * Keeps the checked flags of a MusicTabFragment's audio items in step with
 * AlarmHelper.selectionFlow and notifies the adapter only for rows whose flag changed.
 * collectLatest drops an unfinished pass when a newer selection arrives.
 */
package app.home

import app.premium2.AlarmHelper
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import com.example.common.bean.AudioInfo
import kotlinx.coroutines.flow.collectLatest

/** selectionFlow 变化时刷新列表中的 isChecked */
class LoadSettingsJob(private val fragment: MusicTabFragment) {

    suspend operator fun invoke() {

        AlarmHelper.selectionFlow.collectLatest { prefs ->
            val models = fragment.binding.recyclerView.models ?: return@collectLatest
            models.filterIsInstance<AudioInfo>().forEach { info ->
                val newVal = prefs.isSelected(info.audioPath)
                if (info.isChecked != newVal) {
                    info.isChecked = newVal
                    // The position comes from the full models list, so it matches the adapter
                    // position even when rows of other types are present; indexOf returns the
                    // first equal element.
                    fragment.binding.recyclerView.bindingAdapter.notifyItemChanged(models.indexOf(info))
                }
            }
        }

    }
}
