/*
 * Shows the owner's player again when a dialog this listener is attached to is dismissed.
 */
package app.premium2;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class DialogReshowListener implements DialogInterface.OnDismissListener {

    public final int mode;
    public final BannerView owner;

    public DialogReshowListener(BannerView owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Mode 0, mode 1 and any other value all do the same thing: the owner's player is shown
        // again through getPlayer().show().
        switch (mode) {
            case 0:
                BannerView owner = this.owner;
                // Kotlin's null check on the captured outer instance throws if owner is null.
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.getPlayer().show();
                break;

            case 1:
                BannerView countdownLogic2 = this.owner;
                Intrinsics.checkNotNullParameter(countdownLogic2, "this$0");
                countdownLogic2.getPlayer().show();
                break;

            default:
                BannerView countdownLogic = this.owner;
                Intrinsics.checkNotNullParameter(countdownLogic, "this$0");
                countdownLogic.getPlayer().show();
                break;
        }
    }
}
