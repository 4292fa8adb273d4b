/*
 * Finds a root layout with a title, a description and a picture in a four-slot array and attaches
 * itself to the root. Its update step only clears the dirty flags, so no view value is set here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bestsleeptrack.clockapp.R;

public final class PictureItemBinding extends BaseBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags = -1L;
  static {
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.tv_desc, 2);
    sViewsWithIds.put(R.id.iv_picture, 3);
  }

  public PictureItemBinding(View root) {
    this(root, androidx.databinding.k_2.j(root, 4, null, sViewsWithIds));
  }

  /**
   * Slots 1 to 3 are read into locals only, and the parent receives just the root. The casts still
   * fail fast if a view has the wrong type.
   */
  private PictureItemBinding(View root, Object[] bindings) {
    super(null, root);
    ImageView ivPicture = (ImageView) bindings[3];
    TextView tvDesc = (TextView) bindings[2];
    TextView tvTitle = (TextView) bindings[1];
    ((ConstraintLayout) bindings[0]).setTag(null);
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

  /**
   * Clearing mDirtyFlags under the lock is the whole update, so g() turns false after one c()
   * call.
   */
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
