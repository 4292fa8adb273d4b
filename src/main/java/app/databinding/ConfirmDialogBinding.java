/*
 * Binds a confirm dialog layout that has no data variables. The constructor takes the root and the
 * two views listed in sViewsWithIds and passes those two to the parent, and the bind pass only
 * clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bestsleeptrack.clockapp.R;

public final class ConfirmDialogBinding extends TitleButtonBinding {
  /**
   * Maps view ids to slots in the bindings array: btn_ok goes to 1 and btn_cancel to 2. Slot 0
   * holds the root, which gives the 3 slots requested below.
   */
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_ok, 1);
    sViewsWithIds.put(R.id.btn_cancel, 2);
  }

  public ConfirmDialogBinding(View rootView) {
    this(rootView, j(rootView, 3, null, sViewsWithIds));
  }

  private ConfirmDialogBinding(View rootView, Object[] bindings) {
    // Slot 2 (btn_cancel) is cast to TextView and slot 1 (btn_ok) to Button, following the
    // parent's parameter order rather than index order.
    super(null, rootView, (TextView) bindings[2], (Button) bindings[1]
);
    ((ConstraintLayout) bindings[0]).setTag(null);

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
    // There are no expressions to evaluate. Clearing the flag alone makes hasPendingBindings
    // report false until the next invalidateAll.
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
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

}
