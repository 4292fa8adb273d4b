/*
 * Abstract binding base that holds one RecyclerView, assigned once in the constructor as a final
 * field.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends androidx.databinding.k_2 {
    public final RecyclerView recyclerView;

    public RecyclerBinding(Object obj, View view, RecyclerView recyclerView2) {
        super(obj, 0, view);
        this.recyclerView = recyclerView2;
    }
}
