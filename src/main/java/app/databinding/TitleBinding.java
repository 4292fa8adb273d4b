/*
 * Writes the text field of a ReportTitle into one text view. o() with id 2 stores the value and
 * sets bit 0x1, h() sets bit 0x2, and c() takes the bits and passes the text to
 * TextBindingAdapter.setText.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.home.ReportTitle;
import com.bestsleeptrack.clockapp.R;
import adapters.TextBindingAdapter;

public final class TitleBinding extends TaggedViewBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags = -1L;
  public final TextView mboundView1;
  static {
    sViewsWithIds.put(R.id.layout_title, 2);
  }

  public TitleBinding(View root) {
    this(root, androidx.databinding.k_2.j(root, 3, null, sViewsWithIds));
  }

  /**
   * Slot 2 is layout_title and goes to the parent. Slot 1 has no id entry and becomes mboundView1,
   * the view c() writes.
   */
  private TitleBinding(View root, Object[] bindings) {
    super(0, root, (LinearLayout) bindings[2], null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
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
      mDirtyFlags = 0x2L;
    }
    m();
  }

  @Override
  public final boolean k(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final boolean o(int variableId, Object variable)  {
    boolean variableSet;
    if (2 == variableId) {
      this.extraData = (ReportTitle) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      b(2);
      m();
      variableSet = true;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void c() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    ReportTitle data = (ReportTitle) extraData;
    long dataFlags = dirtyFlags & 0x3L;
    // read data.text
    String dataText = dataFlags != 0 && data != null ? data.text : null;
    if (dataFlags != 0) {
        TextBindingAdapter.setText(this.mboundView1, dataText);
    }
  }
  /* flag mapping
   flag 0 (0x1L): data
   flag 1 (0x2L): null
   flag mapping end*/
}
