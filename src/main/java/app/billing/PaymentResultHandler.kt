/*
 * Handles a payment result. On success it binds the given orders to the PremiumManager, treating
 * null orders as an empty list. On failure it emits 2 on premiumFlow and then republishes the
 * subscribe status.
 */
package app.billing

import android.util.Log

class PaymentResultHandler(
    private val caller: PremiumManager,
    private val paymentStatus: Boolean,
    private val orders: List<String>?
) {

    suspend operator fun invoke() {

        Log.i(caller.tagName, "onPaymentResult: payment=$paymentStatus orderId=$orders")

        if (paymentStatus) {

            caller.bindPurchases(orders ?: emptyList())
        }
        else {

            PremiumManager.premiumFlow.emit(2)

            caller.emitSubscribeStatus()
        }
    }
}
