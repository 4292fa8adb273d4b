/*
 * Abstract holder that keeps the RecyclerView of a list-page layout, fixed at construction.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.k_2;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListPageBinding2 extends k_2 {
    public final RecyclerView recyclerView;

    public ListPageBinding2(Object component, View view, RecyclerView recyclerView) {
        super(component, 0, view);
        this.recyclerView = recyclerView;
    }
}
