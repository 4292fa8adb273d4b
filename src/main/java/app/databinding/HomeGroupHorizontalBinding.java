/*
 * Holds the root LinearLayout, the RecyclerView and the HomeGroup item of a horizontal home-list
 * row for subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bestsleeptrack.clockapp.R;
import com.example.common.bean.HomeGroup;

public abstract class HomeGroupHorizontalBinding extends androidx.databinding.k_2 {
    public final LinearLayout rootLayout;
    public final RecyclerView recyclerView;
    public HomeGroup item;
    public HomeGroupHorizontalBinding(Object _bindingComponent, View _root, LinearLayout rootLayout, RecyclerView recyclerView) {
        super(_bindingComponent, 0, _root);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }
    /**
     * Casts the binding that d_2.b returns for the root view and item_home_list_horizontal; any
     * other binding type throws ClassCastException.
     */
    public static HomeGroupHorizontalBinding bind(View rootView) {
        return (HomeGroupHorizontalBinding) androidx.databinding.d_2.b(rootView, R.layout.item_home_list_horizontal);
    }
}
