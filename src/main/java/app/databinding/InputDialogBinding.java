/*
 * Holds an input dialog's action Button, EditText and title TextView as final fields for
 * subclasses, and forwards the binding component and root view to the parent with 0 as the middle
 * argument.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public abstract class InputDialogBinding extends androidx.databinding.k_2 {
    public final Button actionButton;
    public final EditText inputField;
    public final TextView titleText;
    public InputDialogBinding(Object _bindingComponent, View _root, Button actionButton, EditText inputField, TextView titleText) {
        super(_bindingComponent, 0, _root);
        this.actionButton = actionButton;
        this.inputField = inputField;
        this.titleText = titleText;
    }
}
