/*
 * Abstract binding base that holds a TextView and a Button in the final fields titleText and
 * confirmButton, each set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public abstract class TitleButtonBinding extends androidx.databinding.k_2 {
    public final TextView titleText;

    public final Button confirmButton;

    public TitleButtonBinding(Object obj, View view, TextView textView, Button button) {
        super(obj, 0, view);
        this.titleText = textView;
        this.confirmButton = button;
    }
}
