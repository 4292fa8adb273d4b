/*
 * Scope extension asking RemoteConfigManager.instance to fetch the promotions.
 */
package app.coroutines

import app.config.RemoteConfigManager
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.loadSync() {
    RemoteConfigManager.instance.fetchPromotions()
}
