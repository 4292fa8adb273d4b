/*
 * Delegates to the manager's emitSubscribeStatus, which recomputes premium and publishes it when
 * it changes.
 */
package app.billing

class SubscribeStatusEmitter(private val manager: PremiumManager) {

    suspend fun emit() {
        manager.emitSubscribeStatus()
    }
}
