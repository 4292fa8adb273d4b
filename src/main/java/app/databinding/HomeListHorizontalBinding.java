/*
 * Abstract holder for the horizontal home-list item layout, keeping its container, its
 * RecyclerView and a mutable HomeGroup field that subclasses may assign.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.d_2;
import androidx.databinding.k_2;
import androidx.recyclerview.widget.RecyclerView;

import com.bestsleeptrack.clockapp.R;
import com.example.common.bean.HomeGroup;

public abstract class HomeListHorizontalBinding extends k_2 {
    public HomeGroup homeGroup;
    public final LinearLayout llContainer;
    public final RecyclerView recyclerView;

    public HomeListHorizontalBinding(Object component, View view, LinearLayout llContainer, RecyclerView recyclerView) {
        super(component, 0, view);
        this.llContainer = llContainer;
        this.recyclerView = recyclerView;
    }

    /**
     * The result of d_2.b is cast to this type, so a view whose bound object is of another class
     * throws ClassCastException here.
     */
    public static HomeListHorizontalBinding bind(View view) {
        return (HomeListHorizontalBinding) d_2.b(view, R.layout.item_home_list_horizontal2);
    }
}
