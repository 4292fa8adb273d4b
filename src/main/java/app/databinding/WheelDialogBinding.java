/*
 * Finds two wheel views and two buttons in a five-slot array, hands them to WheelPickerBinding and
 * attaches itself to the root. Its update step only clears the dirty flags, so no values are
 * bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bestsleeptrack.clockapp.R;
import com.example.mysleep.view.wheel.WheelView;

public final class WheelDialogBinding extends WheelPickerBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags = -1L;
  static {
    sViewsWithIds.put(R.id.wheel_hour, 1);
    sViewsWithIds.put(R.id.wheel_minute, 2);
    sViewsWithIds.put(R.id.btn_ok, 3);
    sViewsWithIds.put(R.id.btn_cancel, 4);
  }

  public WheelDialogBinding(View root) {
    this(root, androidx.databinding.k_2.j(root, 5, null, sViewsWithIds));
  }

  /**
   * btn_cancel is cast to TextView and btn_ok to Button, so the layout types must allow those
   * casts. Slot 0 is tagged "immersive" rather than cleared, and the keyed dataBinding tag on root
   * is stored apart from that plain tag.
   */
  private WheelDialogBinding(View root, Object[] bindings) {
    super(null, root, (TextView) bindings[4], (Button) bindings[3], (WheelView) bindings[1],
        (WheelView) bindings[2]);
    ((ConstraintLayout) bindings[0]).setTag("immersive");
    root.setTag(R.id.dataBinding, this);
    h();
  }
  @Override
  public final boolean g() {
    synchronized(this) {
        if (mDirtyFlags != 0L) {
            return true;
        }
        return false;
    }
  }
  @Override
  public final void h() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    m();
  }

  @Override
  public final boolean k(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final boolean o(int variableId, Object variable)  {
    return true;
  }

  @Override
  public final void c() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }
  /* flag mapping
   flag 0 (0x1L): null
   flag mapping end*/
}
