/*
 * Base binding that exposes one button, okButton, fixed at construction. WelcomeBinding supplies
 * its btn_ok view as this button.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractButtonBinding extends androidx.databinding.k_2 {

    public AbstractButtonBinding(Object bindingComponent, View view, Button button) {
        super(bindingComponent, 0, view);
        this.okButton = button;
    }

    public final Button okButton;
}
