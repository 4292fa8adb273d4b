package app.billing;

import java.util.ArrayList;

/**
 * Callback target for the billing repository. Each call launches a coroutine in the manager's
 * scope and returns at once.
 */
public final class PurchaseRefresher {
    public final PremiumManager premiumManager;

    public PurchaseRefresher(PremiumManager premiumManager) {
        this.premiumManager = premiumManager;
    }

    public final void startSync(ArrayList arrayList, boolean z) {
        PremiumManager premiumManager = this.premiumManager;
        // The trailing 3 with null and 0 means the default context and start are used.
        wg.h_2.Q(premiumManager.getScope(), null, 0, new SyncPurchasesLambda(premiumManager, z, arrayList, null), 3);
    }

    public final void refreshAll() {
        PremiumManager premiumManager = this.premiumManager;
        wg.h_2.Q(premiumManager.getScope(), null, 0, new PermissionResultCallback(premiumManager, null), 3);
    }
}
