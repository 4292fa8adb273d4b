/*
 * Runs the host's collectionUtils warm-up and returns whatever that suspend call returns.
 */
package app.actions

class WarmUpAction(private val host: ActionHost) {
    suspend fun run() = host.collectionUtils.warmUp()
}
