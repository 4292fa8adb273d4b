/*
 * Holds a RecyclerView list and a BoldTextView title for one layout. The constructor passes 0 to
 * the superclass and stores both views without binding any data.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mysleep.view.BoldTextView;

public abstract class BoldListBinding extends androidx.databinding.k_2
{
    public final RecyclerView listView;
    public final BoldTextView titleView;
    
    public BoldListBinding(final Object o, final View view, final RecyclerView listView, final BoldTextView titleView) {
        super(o, 0, view);
        this.listView = listView;
        this.titleView = titleView;
    }
}
