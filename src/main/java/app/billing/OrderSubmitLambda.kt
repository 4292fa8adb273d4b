/*
 * Functional type for a suspending action that runs with a PremiumScope receiver.
 */
package app.billing

import app.result.PremiumScope

fun interface OrderSubmitLambda {

    suspend operator fun PremiumScope.invoke()
}
