package app.coroutines

import app.sleep.util.AudioRepository
import kotlinx.coroutines.CoroutineScope

/**
 * Delegates settings sync to the shared AudioRepository instance.
 */
suspend fun CoroutineScope.syncSettings() {
    AudioRepository.Companion.getInstance().syncSettings()
}
