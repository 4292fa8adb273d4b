/*
 * Binds a loading layout that has no variables. The ConstraintLayout root sits at index 0, and the
 * layout_loading2 LinearLayout at index 1 is passed to ExtraViewBinding as its cached view.
 * Because nothing is bound, executeBindings only clears the flag, and setVariable accepts every id
 * without storing anything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bestsleeptrack.clockapp.R;

public final class LoadingBinding extends ExtraViewBinding {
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
      // Bit 1 is the only flag this class uses. hasPendingBindings reports it until
      // executeBindings clears it.
      this.dirtyFlags = 1L;
    }

    this.requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object value) {
    return true;
  }

  public LoadingBinding(View root) {
    this(root, (Object) j(root, 2, null, sViewIds));
  }

  private LoadingBinding(View root, Object bindings) {
    super(null, root, (LinearLayout) ((Object[]) bindings)[1]);
    ((ConstraintLayout) ((Object[]) bindings)[0]).setTag((Object) null);
    root.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

  static {
    sViewIds.put(R.id.layout_loading2, 1);
  }

}
