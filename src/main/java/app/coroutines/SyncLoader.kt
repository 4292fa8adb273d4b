package app.coroutines

import app.sleep.util.AudioRepository
import kotlinx.coroutines.CoroutineScope

/**
 * Delegates to the shared AudioRepository instance's sync loading.
 */
suspend fun CoroutineScope.loadSync() {
    AudioRepository.Companion.getInstance().loadSync()
}
