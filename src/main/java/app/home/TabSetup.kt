/*
 * Suspends until the fragment is resumed, then sets its tabs to Favorites and History and
 * refreshes the pager adapter. The block runs once for each call.
 */
package app.home

import androidx.lifecycle.withResumed
import kotlinx.coroutines.CoroutineScope

internal class TabSetup(
    private val fragment: SubTabFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.lifecycle.withResumed {
            fragment.audios =
                listOf(
                    Pair("Favorites", "Favorites"),
                    Pair("History", "History"),
                )
            (fragment.viewModel.value as GroupPagerAdapter).notifyDataSetChanged()
        }
    }
}
