/*
 * Binder-facing contract for an ad loader. It covers name queries, a loading check, and single or
 * counted ad load requests, and each of them may throw RemoteException.
 */
package ads.client;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdLoaderInterface extends IInterface {
    String getLoaderName() throws RemoteException;

    String getMediationName() throws RemoteException;

    boolean isLoading() throws RemoteException;

    void loadAd(AdRequestParcel adRequestParcel) throws RemoteException;

    void loadAds(AdRequestParcel adRequestParcel, int count) throws RemoteException;
}
