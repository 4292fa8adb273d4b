/*
 * Abstract binding base that keeps an icon, a RecyclerView and a title handed in by subclasses as
 * final fields, and passes the binding component, 0 and the root to k_2.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding extends androidx.databinding.k_2 {

    public final android.widget.ImageView icon;

    public final androidx.recyclerview.widget.RecyclerView list;

    public final android.widget.TextView title;

    public ListBinding(Object _bindingComponent, View _root,
        ImageView icon, RecyclerView list, TextView title) {
        super(_bindingComponent, 0, _root);
        this.icon = icon;
        this.list = list;
        this.title = title;
    }

}
