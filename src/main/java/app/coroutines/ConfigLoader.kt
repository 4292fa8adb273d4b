/*
 * Scope extension asking RemoteConfigManager.instance to fetch the home config.
 */
package app.coroutines

import app.config.RemoteConfigManager
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.loadConfig() {
    RemoteConfigManager.instance.fetchHomeConfig()
}
