/*
 * Binds a layout whose root is a StateLayout wrapping a RecyclerView, with no data variables. The
 * constructor passes the RecyclerView from index 1 and the StateLayout from index 0 to
 * RecyclerStateBinding, and executeBindings only clears the flag that invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bestsleeptrack.clockapp.R;
import com.drake.statelayout.StateLayout;

public final class RecyclerStateBinding2 extends RecyclerStateBinding {
  public static final SparseIntArray sViewIds = new SparseIntArray();
  public long dirtyFlags = -1L;

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      boolean pending;
      if (this.dirtyFlags != 0L) {
        pending = true;
      } else {
        pending = false;
      }

      return pending;
    }
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean k(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1L;
    }

    this.requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object value) {
    // Returns true for every variable id and keeps nothing, since no view here depends on a
    // variable.
    return true;
  }

  public RecyclerStateBinding2(View root) {
    this(root, (Object[]) j(root, 2, null, sViewIds));
  }

  private RecyclerStateBinding2(View root, Object[] bindings) {
    super(null, root, (RecyclerView) bindings[1], (StateLayout) bindings[0]);
    this.stateLayout.setTag((Object) null);
    root.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

  static {
    // Only the RecyclerView is registered, at index 1; index 0 is the StateLayout root.
    sViewIds.put(R.id.recycler_view, 1);
  }

}
