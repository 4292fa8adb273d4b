/*
 * Exposes the message text and positive button of a confirm dialog, both final and fixed by the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public abstract class ConfirmDialogBinding3 extends androidx.databinding.k_2 {

    public final TextView tvMessage;

    public final Button btnPositive;

    public ConfirmDialogBinding3(Object obj, View view, TextView tvMessage, Button btnPositive) {
        super(obj, 0, view);
        this.tvMessage = tvMessage;
        this.btnPositive = btnPositive;
    }
}
