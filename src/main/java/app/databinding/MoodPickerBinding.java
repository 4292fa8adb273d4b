/*
 * Binds a mood picker layout with a close icon and three mood icons inside a ConstraintLayout
 * root, and binds no variables. The static table gives each id its array index, and the
 * constructor passes the views to ImageGroupBinding. executeBindings only clears the single flag
 * set by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bestsleeptrack.clockapp.R;

public final class MoodPickerBinding extends ImageGroupBinding {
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
    return true;
  }

  public MoodPickerBinding(View root) {
    this(root, j(root, 5, null, sViewIds));
  }

  private MoodPickerBinding(View root, Object bindings) {
    // The superclass gets indexes 1, 3, 2 and 4, then the root at 0, so the close, average, good
    // and sad icons arrive in that order. Changing sViewIds means changing these indexes too.
    super(null, root, (ImageView) ((Object[]) bindings)[1], (ImageView) ((Object[]) bindings)[3], (ImageView) ((Object[]) bindings)[2], (ImageView) ((Object[]) bindings)[4], (ConstraintLayout) ((Object[]) bindings)[0]);
    this.rootLayout.setTag((Object) null);
    root.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

  static {
    sViewIds.put(R.id.iv_close, 1);
    sViewIds.put(R.id.iv_mood_good, 2);
    sViewIds.put(R.id.iv_mood_avg, 3);
    sViewIds.put(R.id.iv_mood_sad, 4);
  }

}
