/*
 * One lambda class serves several timer actions, chosen by kind. Kinds 0 and 1 show a dialog held
 * in the owner's lazy fields. Every other kind builds a new dialog or fragment on the owner's
 * activity and returns it.
 */
package app.premium2;

import app.dialog.CountdownDialog;
import app.dialog.SaveRemixDialog;
import app.dialog.TimerDialog;
import app.dialog.TimerFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LazyDialogFactory extends Lambda implements Function0 {

    public final int kind;
    public final BannerView owner;

    public LazyDialogFactory(BannerView owner, int i) {
        super(0);
        this.kind = i;
        this.owner = owner;
    }

    public final void showDialog() {
        BannerView owner1 = this.owner;
        switch (this.kind) {
            case 0:
                // When AlarmHelper.alarmTime is -1, the TimerDialog is shown; any other value
                // shows the CountdownDialog.
                if (AlarmHelper.alarmTime == -1L) {
                    ((TimerDialog) owner1.sleepDialogLazy.getValue()).show();
                } else {
                    ((CountdownDialog) owner1.timerDialogLazy.getValue()).show();
                }
                return;
            // Kind 1, and any kind other than 0, always shows the TimerDialog from
            // sleepDialogLazy.
            default:
                ((TimerDialog) owner1.sleepDialogLazy.getValue()).show();
                return;
        }
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                showDialog();
                return Unit.INSTANCE;
            }
            case 1: {
                showDialog();
                return Unit.INSTANCE;
            }
            // Kind 2 returns a new TimerFragment, 3 a SaveRemixDialog, 4 a CountdownDialog, and
            // any other kind a TimerDialog. Each call builds a new object.
            case 2: {
                BannerView owner2 = this.owner;
                return new TimerFragment(owner2.views.activity);
            }
            case 3: {
                BannerView owner1 = this.owner;
                return new SaveRemixDialog(owner1.views.activity);
            }
            case 4: {
                BannerView owner = this.owner;
                return new CountdownDialog(owner.views.activity);
            }
            default: {
                BannerView owner3 = this.owner;
                return new TimerDialog(owner3.views.activity);
            }
        }
    }
}
