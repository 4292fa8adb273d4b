/*
 * Scope extension asking RemoteConfigManager.instance to fetch the remote config.
 */
package app.coroutines

import app.config.RemoteConfigManager
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.syncSettings() {
    RemoteConfigManager.instance.fetchRemoteConfig()
}
