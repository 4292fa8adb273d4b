/*
 * Builds an ad overlay for an activity and picks how from a boolean setting. When the setting is
 * off, the host's factory creates the overlay. When it is on, a creator is instantiated through
 * the module loader and asked for an overlay that wraps the activity. Failures on that path are
 * logged through an error logger stored on the host, and the method returns null.
 */
package ads.client;

import android.app.Activity;
import android.os.RemoteException;

import android.support.v4.media.AdBroker;

import com.google.android.gms.internal.ads.zzbdz;
import com.google.android.gms.internal.ads.zzbum;
import com.google.android.gms.internal.ads.zzbuo;
import com.google.android.gms.internal.ads.zzbur;
import com.google.android.gms.internal.ads.zzbus;
import com.google.android.gms.internal.ads.zzbvs;
import com.google.android.gms.internal.ads.zzbvu;

import common.CommonUtils;

import errors.AdException;

import wrapper.ObjectWrapper;

public final class AdOverlayTask extends ToggleItem {
    public final Activity activity;
    public final AdBroker host;

    public AdOverlayTask(AdBroker adBroker, Activity activity) {
        super();
        this.activity = activity;
        this.host = adBroker;
    }

    @Override // client.ToggleItem
    public final Object create() {
        Activity activity = this.activity;
        zzbdz.zza(activity);
        if (!((Boolean) AdConfig.INSTANCE.settings.zza(zzbdz.zzkr)).booleanValue()) {
            return ((zzbum) this.host.factory).zza(activity);
        }
        try {
            ObjectWrapper objectWrapper = new ObjectWrapper(activity);
            zzbus overlayCreator;
            try {
                // Any exception from the module loader or the conversion is rewrapped as
                // AdException, so the catch below handles it together with remote and null-pointer
                // failures.
                overlayCreator = zzbur.zzb(CommonUtils.getModuleLoader(activity).instantiate("com.google.android.gms.ads.ChimeraAdOverlayCreatorImpl"));
            } catch (Exception e) {
                throw new AdException(e);
            }
            return zzbuo.zzI(overlayCreator.zze(objectWrapper));
        } catch (AdException | RemoteException | NullPointerException e2) {
            // The logger is assigned to the host's errorLogger field before it is used, replacing
            // any earlier value, so later readers of that field see this logger.
            AdBroker adBroker = this.host;
            ((zzbvu) (adBroker.errorLogger = zzbvs.zza(activity.getApplicationContext()))).zzg(e2, "ClientApiBroker.createAdOverlay");
            return null;
        }
    }

    @Override // client.ToggleItem
    public final Object createRemote(OverlayCreator overlayCreator) {
        return overlayCreator.createOverlay(new ObjectWrapper(this.activity));
    }

    @Override // client.ToggleItem
    public final Object reportUnsupported() {
        AdBroker.logUnsupported(this.activity, "ad_overlay");
        return null;
    }
}
