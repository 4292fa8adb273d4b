/*
 * Starts billing work on the PremiumManager's coroutine scope without waiting for it. startSync
 * launches a PaymentResultHandler with the given purchase list and flag. refreshAll launches
 * PremiumStatusCheck for the manager. Both return as soon as the coroutine is launched.
 */
package app.billing;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PurchaseRefresher {
    public final PremiumManager premiumManager;

    public PurchaseRefresher(PremiumManager premiumManager) {
        this.premiumManager = premiumManager;
    }

    public final void startSync(List arrayList, boolean z) {
        PremiumManager premiumManager = this.premiumManager;
        // Default context and start: the payment result is handled in the manager's scope.
        BuildersKt.launch(premiumManager.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new PaymentResultHandler(premiumManager, z, arrayList).invoke(continuation));
    }

    /**
     * Each call launches a separate coroutine, so repeated calls are not merged into one check.
     */
    public final void refreshAll() {
        PremiumManager premiumManager = this.premiumManager;
        BuildersKt.launch(premiumManager.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> PremiumStatusCheck.INSTANCE.invoke(premiumManager, continuation));
    }
}
