package app.home

import androidx.core.view.isVisible

class LayoutRefresher(
    private val fragment: LayoutRefresherOwner,
    private val visible: Boolean
) {
    suspend fun refresh() {
        fragment.binding.layoutGuide.isVisible = visible
        fragment.binding.recyclerView.setLinearLayout(fragment.models)
        fragment.tabAdapter?.notifyDataSetChanged()
        fragment.binding.viewPager.adapter = fragment.tabAdapter
        if (fragment.dates.isNotEmpty()) {
            fragment.binding.viewPager.setCurrentItem(fragment.dates.size - 1, false)
            // The last date is both the selected page and the checked model, so the two stay in
            // sync.
            fragment.models.forEach { it.updateChecked(fragment.dates.lastOrNull()?.name) }
        }
        // The refresh is posted so that it runs after the recycler view has laid out the new
        // models.
        if (fragment.models.isNotEmpty()) fragment.binding.recyclerView.post {
            fragment.refreshAll()
        }
        fragment.loadData()
    }
}
