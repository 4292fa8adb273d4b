/*
 * Abstract binding base that holds a confirm Button and a RecyclerView for subclasses, which pick
 * both out of their own layouts and pass them here.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerPageBinding3 extends androidx.databinding.k_2 {

    // views
    public final Button confirmButton;
    public final RecyclerView recyclerView;


    public RecyclerPageBinding3(Object _bindingComponent, View _root, Button confirmButton, RecyclerView recyclerView) {
        super(_bindingComponent, 0, _root);
        this.confirmButton = confirmButton;
        this.recyclerView = recyclerView;
    }
}
