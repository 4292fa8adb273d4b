/*
 * Base binding that stores the given RecyclerView and passes 0 as the second argument to k_2.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding2 extends androidx.databinding.k_2 {

    public final RecyclerView recyclerView;

    public RecyclerBinding2(Object component, View root, RecyclerView recyclerView) {
        super(component, 0, root);
        this.recyclerView = recyclerView;
    }

}
