/*
 * Receiving side of the settings binder interface. zzdF switches on the transaction code, unpacks
 * the arguments from data in the order the sender wrote them, and calls the matching abstract
 * method. Setter and action cases break out of the switch to a shared empty reply, while getter
 * cases write their own reply and return early. Any code outside 1 to 18 returns false without
 * touching reply.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzazp;
import com.google.android.gms.internal.ads.zzazq;
import com.google.android.gms.internal.ads.zzbnc;
import com.google.android.gms.internal.ads.zzbnd;
import com.google.android.gms.internal.ads.zzbqn;
import com.google.android.gms.internal.ads.zzbqo;

import java.util.List;

import wrapper.ObjectWrapper;
import wrapper.ObjectWrapperInterface;

public abstract class SettingsManagerStub extends zzazp implements SettingsManagerInterface {
    public SettingsManagerStub() {
        super("com.google.android.gms.ads.internal.client.IMobileAdsSettingManager");
    }

    @Override // com.google.android.gms.internal.ads.zzazp
    public final boolean zzdF(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            // Codes 1 and 15 carry no arguments, so nothing is read from data before the call.
            case 1 -> reset();
            case 2 -> {
                // Each setter reads its arguments, calls zzazq.zzc on data, then invokes the
                // method. The reads must follow the sender's write order, since a float read where
                // a string was written gives a wrong value.
                float f = data.readFloat();
                zzazq.zzc(data);
                setAppVolume(f);
            }
            case 3 -> {
                String string = data.readString();
                zzazq.zzc(data);
                setPluginName(string);
            }
            case 4 -> {
                boolean muted = zzazq.zzg(data);
                zzazq.zzc(data);
                setPlaybackMuted(muted);
            }
            case 5 -> {
                // Here the binder is read before the string, while case 6 reads the string first.
                ObjectWrapperInterface contextWrapper = ObjectWrapper.asInterface(data.readStrongBinder());
                String string2 = data.readString();
                zzazq.zzc(data);
                setContext(contextWrapper, string2);
            }
            case 6 -> {
                String string3 = data.readString();
                ObjectWrapperInterface pluginWrapper = ObjectWrapper.asInterface(data.readStrongBinder());
                zzazq.zzc(data);
                setPlugin(string3, pluginWrapper);
            }
            case 7 -> {
                float volume = getVolume();
                reply.writeNoException();
                reply.writeFloat(volume);
                return true;
            }
            case 8 -> {
                boolean muted = isMuted();
                reply.writeNoException();
                int marker = zzazq.zza;
                reply.writeInt(muted ? 1 : 0);
                return true;
            }
            case 9 -> {
                String versionString = getVersionString();
                reply.writeNoException();
                reply.writeString(versionString);
                return true;
            }
            case 10 -> {
                String string4 = data.readString();
                zzazq.zzc(data);
                setAppId(string4);
            }
            case 11 -> {
                // zzbqn.zzf and zzbnc.zzc turn the raw binders into listener objects before the
                // setter receives them.
                zzbqo inspectorListener = zzbqn.zzf(data.readStrongBinder());
                zzazq.zzc(data);
                setOnAdInspectorListener(inspectorListener);
            }
            case 12 -> {
                zzbnd settingsListener = zzbnc.zzc(data.readStrongBinder());
                zzazq.zzc(data);
                setSettingsListener(settingsListener);
            }
            case 13 -> {
                List items = getItems();
                reply.writeNoException();
                // writeTypedList requires each element to be Parcelable, and it writes a null list
                // as a null marker.
                reply.writeTypedList(items);
                return true;
            }
            case 14 -> {
                AdSettingsParcel adSettingsParcel = (AdSettingsParcel) zzazq.zza(data, AdSettingsParcel.CREATOR);
                zzazq.zzc(data);
                setAdSettings(adSettingsParcel);
            }
            case 15 -> initialize();
            case 16 -> {
                IBinder strongBinder = data.readStrongBinder();
                // A null binder leaves the listener null, and the setter is still called with that
                // null.
                OnAdInspectorClosedListener adInspectorClosedListenerProxy = null;
                if (strongBinder != null) {
                    // queryLocalInterface returns the listener object itself when it lives in this
                    // process, so it is used directly. Otherwise calls go through a new
                    // AdInspectorClosedListenerProxy around the binder.
                    IInterface localInterface = strongBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IOnAdInspectorClosedListener");
                    adInspectorClosedListenerProxy = localInterface instanceof OnAdInspectorClosedListener ? (OnAdInspectorClosedListener) localInterface : new AdInspectorClosedListenerProxy(strongBinder);
                }
                zzazq.zzc(data);
                setInspectorClosedListener(adInspectorClosedListenerProxy);
            }
            case 17 -> {
                boolean appMuted = zzazq.zzg(data);
                zzazq.zzc(data);
                setAppMuted(appMuted);
            }
            case 18 -> {
                String string5 = data.readString();
                zzazq.zzc(data);
                setUserId(string5);
            }
            default -> {
                return false;
            }
        }
        reply.writeNoException();
        return true;
    }
}
