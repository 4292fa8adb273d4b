package home

import app.home.AnalyzeFragment
import kotlinx.coroutines.CoroutineScope

/**
 * MainActivity's handling of the calendar's result (request code 1003): the report tab jumps to
 * the picked night when it is one of the loaded days, as AnalyzeFragment.selectDay does.
 */
class FolderImportTask(
    private val fragment: AnalyzeFragment,
    private val folder: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val index = fragment.sleepDays.indexOfFirst { it.name == folder }
        if (index != -1) {
            fragment.soundLists.forEach { it.updateChecked(folder) }
            fragment.binding.viewPager.currentItem = index
        }
    }
}
