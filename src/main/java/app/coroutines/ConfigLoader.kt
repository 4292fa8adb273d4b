package app.coroutines

import app.sleep.util.AudioRepository
import kotlinx.coroutines.CoroutineScope

/**
 * Delegates to the shared AudioRepository instance's config loading.
 */
suspend fun CoroutineScope.loadConfig() {
    AudioRepository.Companion.getInstance().loadConfig()
}
