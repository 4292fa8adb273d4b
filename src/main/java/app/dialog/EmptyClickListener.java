/*
 * A dialog button click listener that does nothing when pressed.
 */
package app.dialog;

import android.content.DialogInterface;

public final class EmptyClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i5) {
    }
}
