/*
 * Waits three seconds, then stores the history cache as JSON under HISTORY_LIST; any failure is
 * printed and swallowed.
 */
package app.config

import app.home.AppContext
import kotlinx.coroutines.delay

class HistoryListSaver(
    private val repository: FavoriteManager
) {
    suspend fun save() {
        delay(3000L)
        try {
            AppContext.putString("HISTORY_LIST", repository.serializer.toJson(repository.historyCache))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
