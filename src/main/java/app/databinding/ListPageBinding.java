/*
 * Binds a list page that has no data variables. The constructor gets four slots from j, passes the
 * RecyclerView in slot 3 to the parent, and gives the root the string tag "immersive". The bind
 * pass only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bestsleeptrack.clockapp.R;

public final class ListPageBinding extends RecyclerBinding {
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.close_page, 1);
    sViewsWithIds.put(R.id.layout_week, 2);
    sViewsWithIds.put(R.id.recycler_view, 3);
  }

  public ListPageBinding(View rootView) {
    // Four slots: the root in 0, then close_page, layout_week and recycler_view at the indexes set
    // in sViewsWithIds.
    this(rootView, j(rootView, 4, null, sViewsWithIds));
  }

  private ListPageBinding(View rootView, Object[] bindings) {
    super(null, rootView, (RecyclerView) bindings[3]
);
    // closePage and layoutWeek are cast but kept only as locals. If the layout uses another view
    // type for either, construction throws ClassCastException.
    Toolbar closePage = (Toolbar) bindings[1];
    LinearLayout layoutWeek = (LinearLayout) bindings[2];

    ((ConstraintLayout) bindings[0]).setTag("immersive");

    // The root ConstraintLayout has just been given the string tag "immersive" instead of null,
    // and only after that is the binding stored under R.id.dataBinding.
    rootView.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean k(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object value) {
    // Returns true for any id and keeps no value.
    return true;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
        // Only bit 0x1 is used. executeBindings never tests it; it only clears it.
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

}
