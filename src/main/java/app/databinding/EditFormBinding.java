package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Base for a form with email and message fields, the email's error text, the message's count and
 * the send button; no variables are observed.
 */
public abstract class EditFormBinding extends androidx.databinding.k_2 {

    // views
    public final ConstraintLayout rootLayout;
    public final LinearLayout layoutLoading;
    public final EditText editMessage;
    public final LinearLayout btnOk;
    public final EditText editEmail;


    public EditFormBinding(Object _bindingComponent, View _root, LinearLayout btnOk, EditText editEmail, EditText editMessage, LinearLayout layoutLoading, ConstraintLayout rootLayout, TextView tvError, TextView tvRemind) {
        super(_bindingComponent, 0, _root);
        this.btnOk = btnOk;
        this.editEmail = editEmail;
        this.editMessage = editMessage;
        this.layoutLoading = layoutLoading;
        this.rootLayout = rootLayout;
        this.tvError = tvError;
        this.tvRemind = tvRemind;
    }
    /**
     * These fields are declared after the constructor but are final, so the constructor must
     * assign them.
     */
    public final TextView tvError;
    public final TextView tvRemind;
}
