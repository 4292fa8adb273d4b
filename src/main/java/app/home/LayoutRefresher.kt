/*
 * Pushes the analysis fragment's current data into its views, selects the latest day, schedules a
 * main screen update and dismisses loading.
 */
package app.home

import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.drake.brv.utils.models

class LayoutRefresher(
    private val fragment: AnalyzeFragment,
    private val visible: Boolean
) {
    suspend fun refresh() {
        fragment.binding.layoutGuide.isVisible = visible
        fragment.binding.recyclerView.models = fragment.soundLists
        fragment.dayAdapter?.notifyDataSetChanged()
        fragment.binding.viewPager.adapter = fragment.dayAdapter
        // With days present, the pager jumps to the last index (5 days selects page 4) and each
        // sound list is checked against the last day's name.
        if (fragment.sleepDays.isNotEmpty()) {
            fragment.binding.viewPager.setCurrentItem(fragment.sleepDays.size - 1, false)
            fragment.soundLists.forEach { it.updateChecked(fragment.sleepDays.lastOrNull()?.name) }
        }
        // Posted so the update job runs after the recycler view has taken the new models.
        if (fragment.soundLists.isNotEmpty()) fragment.binding.recyclerView.post {
            fragment.lifecycleScope.launch { MainScreenUpdateJob(fragment)() }
        }
        LoadingDismissTask(fragment)()
    }
}
