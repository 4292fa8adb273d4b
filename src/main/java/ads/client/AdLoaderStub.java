/*
 * Receiving side of the ad loader binder interface. zzdF decodes each incoming transaction code,
 * reads that code's arguments from data in order, calls the matching abstract method and writes
 * the reply. Codes 1 and 5 carry a request parcel, and codes 2 to 4 return a value.
 */
package ads.client;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzazp;
import com.google.android.gms.internal.ads.zzazq;

public abstract class AdLoaderStub extends zzazp implements AdLoaderInterface {
    public AdLoaderStub() {
        super("com.google.android.gms.ads.internal.client.IAdLoader");
    }

    @Override // com.google.android.gms.internal.ads.zzazp
    public final boolean zzdF(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Code 1 is handled in the else branch and code 5 falls through after the chain, so both
        // end with the shared empty reply at the bottom.
        if (code != 1) {
            if (code == 2) {
                String loaderName = getLoaderName();
                reply.writeNoException();
                reply.writeString(loaderName);
                return true;
            }
            if (code == 3) {
                boolean loading = isLoading();
                reply.writeNoException();
                int marker = zzazq.zza;
                reply.writeInt(loading ? 1 : 0);
                return true;
            }
            if (code == 4) {
                String mediationName = getMediationName();
                reply.writeNoException();
                reply.writeString(mediationName);
                return true;
            }
            // Any code outside 1 to 5 returns false and writes nothing to reply.
            if (code != 5) {
                return false;
            }
            AdRequestParcel adRequestParcel2 = (AdRequestParcel) zzazq.zza(data, AdRequestParcel.CREATOR);
            // The count is read after the request parcel, so the sender must write them in that
            // order.
            int count = data.readInt();
            zzazq.zzc(data);
            loadAds(adRequestParcel2, count);
        } else {
            AdRequestParcel adRequestParcel = (AdRequestParcel) zzazq.zza(data, AdRequestParcel.CREATOR);
            zzazq.zzc(data);
            loadAd(adRequestParcel);
        }
        reply.writeNoException();
        return true;
    }
}
