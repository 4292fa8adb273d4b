package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Base for a form with name and email fields, an error text and a submit view; no variables are
 * observed.
 */
public abstract class EditFormBinding extends androidx.databinding.k_2 {

    // views
    public final ConstraintLayout bottomLayout;
    public final LinearLayout contentLayout;
    public final EditText emailEdit;
    public final LinearLayout formLayout;
    public final EditText nameEdit;


    public EditFormBinding(Object _bindingComponent, View _root, LinearLayout formLayout, EditText nameEdit, EditText emailEdit, LinearLayout contentLayout, ConstraintLayout bottomLayout, TextView errorView, TextView submitView) {
        super(_bindingComponent, 0, _root);
        this.formLayout = formLayout;
        this.nameEdit = nameEdit;
        this.emailEdit = emailEdit;
        this.contentLayout = contentLayout;
        this.bottomLayout = bottomLayout;
        this.errorView = errorView;
        this.submitView = submitView;
    }
    /**
     * These fields are declared after the constructor but are final, so the constructor must
     * assign them.
     */
    public final TextView errorView;
    public final TextView submitView;
}
