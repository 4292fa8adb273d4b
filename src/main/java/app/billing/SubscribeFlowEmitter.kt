/*
 * Publishes the repository's hasAllProductDetails result on the replayed purchase-status flow.
 */
package app.billing

class SubscribeFlowEmitter(private val manager: PremiumManager) {

    suspend fun emit() {
        val products = manager.billing.hasAllProductDetails()
        PremiumManager.purchaseStatusFlow.emit(products)
    }
}
