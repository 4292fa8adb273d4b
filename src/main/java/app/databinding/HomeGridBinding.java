/*
 * Abstract holder for a grid list item. It keeps the root LinearLayout, its RecyclerView and a
 * HomeGroup field. bind passes the view and R.layout.item_home_list_grid to d_2.b and casts the
 * result to this type, which throws ClassCastException if a different binding comes back.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bestsleeptrack.clockapp.R;
import com.example.common.bean.HomeGroup;

public abstract class HomeGridBinding extends androidx.databinding.k_2 {

  public final RecyclerView recyclerView;

  public final LinearLayout rootLayout;

  /**
   * This field is neither final nor set by the constructor, so it stays null until someone assigns
   * it.
   */
  public HomeGroup homeGroup;

  public HomeGridBinding(Object _bindingComponent, View _root, LinearLayout rootLayout,
      RecyclerView recyclerView) {
    super(_bindingComponent, 0, _root);
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
  }

  public static HomeGridBinding bind(View view) {
    return (HomeGridBinding) androidx.databinding.d_2.b(view, R.layout.item_home_list_grid);
  }
}
