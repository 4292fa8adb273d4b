/*
 * Reads the install referrer once the install referrer service finishes setup. On a success code
 * it logs a one-time analytics event, guarded by the INIT_FROM flag, and then saves the referrer
 * string under INSTALL_SOURCE. The connection is closed on a failed code, on success, and when
 * reading throws RemoteException. A disconnect is ignored.
 */
package app.coroutines;

import android.os.RemoteException;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;

import app.actions2.ActionCallback;
import app.home.AppContext;

import analytics.Analytics;

import kotlin.jvm.internal.Intrinsics;

public final class InstallReferrerListener implements InstallReferrerStateListener {
    public final InstallReferrerClient client;

    public InstallReferrerListener(InstallReferrerClient installReferrerClient) {
        this.client = installReferrerClient;
    }

    @Override // com.android.installreferrer.api.InstallReferrerStateListener
    public final void onInstallReferrerServiceDisconnected() {
    }

    @Override // com.android.installreferrer.api.InstallReferrerStateListener
    public final void onInstallReferrerSetupFinished(int i) {
        InstallReferrerClient installReferrerClient = this.client;
        // 0 is InstallReferrerResponse.OK. Any other code skips straight to closing the
        // connection.
        if (i == 0) {
            // The flag is set right after the event is logged, so later successful setups skip the
            // event while the stored flag stays true.
            if (!AppContext.getBoolean("INIT_FROM", false)) {
                Analytics.logEventWithCallback("v5npwz", new ActionCallback(installReferrerClient, 3));
                AppContext.putBoolean("INIT_FROM", true);
            }
            String installReferrer;
            try {
                installReferrer = installReferrerClient.getInstallReferrer().getInstallReferrer();
            } catch (RemoteException e) {
                // A RemoteException closes the connection and skips storing the referrer.
                installReferrerClient.endConnection();
                return;
            }
            // Throws if the service returned a null referrer, before anything is stored.
            Intrinsics.checkNotNullExpressionValue(installReferrer, "getInstallReferrer(...)");
            AppContext.putString("INSTALL_SOURCE", installReferrer);
        }
        // Reached on both the success path and the failure-code path, so the client connection is
        // released in either case.
        installReferrerClient.endConnection();
    }
}
