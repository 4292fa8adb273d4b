/*
 * A no-argument lambda that, on each call, builds an object bound to the owner's activity: a
 * NotReadyDialog for kind 0 and an AdManager for any other kind.
 */
package app.premium2;

import app.ads.AdManager;
import app.dialog.NotReadyDialog;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ServiceFactory extends Lambda<Object> implements Function0<Object> {
    public final int kind;
    public final PremiumProductClickListener owner;

    public ServiceFactory(final PremiumProductClickListener owner, final int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Every invoke creates a new instance; nothing is kept between calls.
        switch (kind) {
            case 0:
                return new NotReadyDialog(owner.activity);
            default:
                return new AdManager(owner.activity);
        }
    }
}
