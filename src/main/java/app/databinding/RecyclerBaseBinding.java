/*
 * Holds a single RecyclerView for a list layout, given once to the constructor and never replaced.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding extends androidx.databinding.k_2 {

    @NonNull
    public final RecyclerView recyclerView;

    public RecyclerBaseBinding(Object obj, View view, RecyclerView recyclerView) {
        super(obj, 0, view);
        this.recyclerView = recyclerView;
    }
}
