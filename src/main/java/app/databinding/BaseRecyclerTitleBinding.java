/*
 * Abstract holder pairing a RecyclerView with a bold title text view. Both are final and set in
 * the constructor, which passes the root view and 0 to the superclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.k_2;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mysleep.view.BoldTextView;

public abstract class BaseRecyclerTitleBinding extends k_2 {

    public final RecyclerView recyclerView;

    public final BoldTextView tvTitle;

    public BaseRecyclerTitleBinding(Object bindingComponent, View root, RecyclerView recyclerView, BoldTextView tvTitle) {
        super(bindingComponent, 0, root);
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
    }
}
