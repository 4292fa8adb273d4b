/*
 * Binder-facing contract for mobile-ads settings. It covers app volume and mute state, app and
 * user ids, plugin and context registration, listeners, an ad-settings parcel, and item and
 * version queries. SettingsManagerStub maps each method to a transaction code.
 */
package ads.client;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbnd;
import com.google.android.gms.internal.ads.zzbqo;

import java.util.List;

import wrapper.ObjectWrapperInterface;

public interface SettingsManagerInterface extends IInterface {
    List getItems() throws RemoteException;

    String getVersionString() throws RemoteException;

    float getVolume() throws RemoteException;

    void initialize() throws RemoteException;

    boolean isMuted() throws RemoteException;

    void reset() throws RemoteException;

    void setAdSettings(AdSettingsParcel adSettingsParcel) throws RemoteException;

    void setAppId(String str) throws RemoteException;

    /**
     * setAppMuted and setPlaybackMuted are separate flags, received under codes 17 and 4.
     */
    void setAppMuted(boolean muted) throws RemoteException;

    void setAppVolume(float volume) throws RemoteException;

    /**
     * For this call the stub reads the wrapper binder before the string.
     */
    void setContext(ObjectWrapperInterface objectWrapperInterface, String str) throws RemoteException;

    void setInspectorClosedListener(OnAdInspectorClosedListener onAdInspectorClosedListener) throws RemoteException;

    void setOnAdInspectorListener(zzbqo inspectorListener) throws RemoteException;

    void setPlaybackMuted(boolean muted) throws RemoteException;

    /**
     * Unlike setContext, the stub reads the string before the wrapper binder here.
     */
    void setPlugin(String str, ObjectWrapperInterface objectWrapperInterface) throws RemoteException;

    void setPluginName(String str) throws RemoteException;

    void setSettingsListener(zzbnd settingsListener) throws RemoteException;

    void setUserId(String str) throws RemoteException;
}
