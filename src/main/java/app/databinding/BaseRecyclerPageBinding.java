/*
 * Abstract holder for a page whose content is a RecyclerView. It keeps a FrameLayout, the root
 * ConstraintLayout, the list and a title text view in final fields that the constructor sets once.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.k_2;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseRecyclerPageBinding extends k_2 {

    public final FrameLayout frameRoot;

    public final ConstraintLayout layoutRoot;

    public final RecyclerView recyclerView;

    public final TextView tvTitle;

    public BaseRecyclerPageBinding(Object bindingComponent, View root, FrameLayout frameRoot, ConstraintLayout layoutRoot, RecyclerView recyclerView, TextView tvTitle) {
        super(bindingComponent, 0, root);
        this.frameRoot = frameRoot;
        this.layoutRoot = layoutRoot;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
    }
}
