/*
 * Wraps one URI and input event, and on run hands both to the host's collectionUtils.
 */
package app.actions

import android.net.Uri
import android.view.InputEvent

class DispatchEventAction(
    private val host: ActionHost,
    private val uri: Uri,
    private val event: InputEvent,
) {
    suspend fun run() {
        host.collectionUtils.dispatchEvent(uri, event)
    }
}
