/*
 * Abstract holder that keeps a Button and a TextView for a layout; subclasses pass both views in,
 * and the fields never change after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.k_2;

public abstract class ButtonTextBinding extends k_2 {
    public final Button btnOk;
    public final TextView tvText;

    public ButtonTextBinding(Object component, View view, TextView tvText, Button btnOk) {
        super(component, 0, view);
        this.tvText = tvText;
        this.btnOk = btnOk;
    }
}
