/*
 * Abstract binding base that keeps a Button and a RecyclerView from its root layout as final
 * fields, and passes the binding component, 0 and the root to k_2.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ButtonListBinding extends androidx.databinding.k_2 {

    public final android.widget.Button button;

    public final androidx.recyclerview.widget.RecyclerView list;

    public ButtonListBinding(Object _bindingComponent, View _root,
        Button button, RecyclerView list) {
        super(_bindingComponent, 0, _root);
        this.button = button;
        this.list = list;
    }

}
