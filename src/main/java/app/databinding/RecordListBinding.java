/*
 * Holds a list screen's nested header binding, its RecyclerView and its HeaderScrollView, all
 * final. Unlike the item bindings it passes 1 rather than 0 as the middle k_2 constructor
 * argument.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.mysleep.view.HeaderScrollView;

public abstract class RecordListBinding extends androidx.databinding.k_2 {

    /**
     * A binding object rather than a view.
     */
    public final AbstractBannerBinding includeHeader;

    public final RecyclerView recyclerView;

    public final HeaderScrollView headerScrollView;

    public RecordListBinding(Object obj, View view, AbstractBannerBinding includeHeader, RecyclerView recyclerView, HeaderScrollView headerScrollView) {
        super(obj, 1, view);
        this.includeHeader = includeHeader;
        this.recyclerView = recyclerView;
        this.headerScrollView = headerScrollView;
    }

}
