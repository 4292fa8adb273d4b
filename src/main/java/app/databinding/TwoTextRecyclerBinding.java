/*
 * Abstract holder for a layout with a RecyclerView and two TextViews, first and second. All three
 * are final and are set from the constructor in the order recyclerView, tvFirst, tvSecond.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.k_2;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TwoTextRecyclerBinding extends k_2 {
    public final RecyclerView recyclerView;
    public final TextView tvFirst;
    public final TextView tvSecond;

    public TwoTextRecyclerBinding(Object component, View view, RecyclerView recyclerView, TextView tvFirst, TextView tvSecond) {
        super(component, 0, view);
        this.recyclerView = recyclerView;
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
    }
}
