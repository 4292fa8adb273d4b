/*
 * Client-side binder proxy for the ad loader. loadAd packs its request into a parcel and sends it
 * as transaction code 1, the same code that AdLoaderStub dispatches to loadAd.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzazo;
import com.google.android.gms.internal.ads.zzazq;

public final class AdLoaderProxy extends zzazo implements AdLoaderInterface {
    public AdLoaderProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdLoader");
    }

    @Override // ads.client.AdLoaderInterface
    public final void loadAd(AdRequestParcel adRequestParcel) throws RemoteException {
        Parcel parcel = zza();
        zzazq.zzd(parcel, adRequestParcel);
        zzdc(1, parcel);
    }
}
