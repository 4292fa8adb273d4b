/*
 * Holds a RecyclerView and a StateLayout as final fields for subclasses, and forwards the binding
 * component and root view with 0 as the middle argument.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;

public abstract class RecyclerStateBinding extends androidx.databinding.k_2 {
    public final RecyclerView listView;

    public final StateLayout stateLayout;

    public RecyclerStateBinding(Object _bindingComponent, View _root, RecyclerView listView,
                                StateLayout stateLayout) {
        super(_bindingComponent, 0, _root);
        this.listView = listView;
        this.stateLayout = stateLayout;
    }
}
