/*
 * Binds a sound picker layout that has a title, ten category icons and a close icon, all found
 * through sViewsWithIds. Only the close icon in slot 12 is passed to the parent. The title and the
 * ten icons are cast into locals and then dropped, so this binding offers no field for them. No
 * variables are bound: setVariable accepts anything, and executeBindings only clears the flag set
 * by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bestsleeptrack.clockapp.R;

public final class SoundPickerBinding extends ImageViewBinding {
  /**
   * Slot indexes 1 to 12 cover the title, the ten icons and the close icon. Slot 0 is the root.
   */
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.iv_cough, 2);
    sViewsWithIds.put(R.id.iv_snoring, 3);
    sViewsWithIds.put(R.id.iv_apnea, 4);
    sViewsWithIds.put(R.id.iv_teeth, 5);
    sViewsWithIds.put(R.id.iv_sleepless, 6);
    sViewsWithIds.put(R.id.iv_wakeup, 7);
    sViewsWithIds.put(R.id.iv_effective, 8);
    sViewsWithIds.put(R.id.iv_deep, 9);
    sViewsWithIds.put(R.id.iv_ambient, 10);
    sViewsWithIds.put(R.id.iv_other, 11);
    sViewsWithIds.put(R.id.iv_close, 12);
  }

  public SoundPickerBinding(View rootView) {
    // 13 covers the root slot plus the twelve mapped ids.
    this(rootView, j(rootView, 13, null, sViewsWithIds));
  }

  private SoundPickerBinding(View rootView, Object[] bindings) {
    super(null, rootView, (ImageView) bindings[12]
);
    // Each cast still checks the view type at construction. If a view's class in the layout
    // changes and the cast does not, construction throws ClassCastException.
    ImageView ivAmbient = (ImageView) bindings[10];
    ImageView ivApnea = (ImageView) bindings[4];
    ImageView ivCough = (ImageView) bindings[2];
    ImageView ivDeep = (ImageView) bindings[9];
    ImageView ivEffective = (ImageView) bindings[8];
    ImageView ivOther = (ImageView) bindings[11];
    ImageView ivSleepless = (ImageView) bindings[6];
    ImageView ivSnoring = (ImageView) bindings[3];
    ImageView ivTeeth = (ImageView) bindings[5];
    ImageView ivWakeup = (ImageView) bindings[7];
    TextView tvTitle = (TextView) bindings[1];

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
        // Only bit 0x1 is used, and hasPendingBindings reports true until the next executeBindings
        // clears it.
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

}
