/*
 * Publishes whether billing has all product details, then republishes the subscribe status.
 */
package app.billing

object PremiumStatusCheck {

    suspend operator fun PremiumManager.invoke() {

        val premiumStatus = billing.hasAllProductDetails()
        PremiumManager.purchaseStatusFlow.emit(premiumStatus)
        emitSubscribeStatus()
    }
}
