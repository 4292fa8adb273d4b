/*
 * Holds a URI and, when run, passes it to host.collectionUtils.openUri.
 */
package app.actions

import android.net.Uri

class OpenUriAction(
    private val host: ActionHost,
    private val uri: Uri,
) {
    suspend fun run() {
        host.collectionUtils.openUri(uri)
    }
}
