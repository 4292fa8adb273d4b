/*
 * Shows or hides one text view according to the isDemo field of a SleepRiskTitle supplied through
 * o(). o() with id 2 stores the object and sets bit 0x1, h() sets bit 0x2, and c() takes both bits
 * and applies the visibility.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.sleep2.SleepRiskTitle;
import com.bestsleeptrack.clockapp.R;

public final class QuestionBinding extends TaggedViewBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags = -1L;
  public final TextView mboundView1;
  static {
    sViewsWithIds.put(R.id.tv_question, 2);
  }

  public QuestionBinding(View root) {
    this(root, androidx.databinding.k_2.j(root, 3, null, sViewsWithIds));
  }

  /**
   * Slot 2 is tv_question and goes to the parent. Slot 1 has no id entry and is kept as
   * mboundView1, the only view c() changes.
   */
  private QuestionBinding(View root, Object[] bindings) {
    super(0, root, (TextView) bindings[2], null);
    ((LinearLayout) bindings[0]).setTag(null);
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

  /**
   * A non-null value that is not a SleepRiskTitle fails the cast before any flag is set. Other
   * variable ids return false.
   */
  @Override
  public final boolean o(int variableId, Object variable)  {
    boolean variableSet;
    if (2 == variableId) {
      this.extraData = (SleepRiskTitle) variable;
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
    SleepRiskTitle data = (SleepRiskTitle) extraData;
    long dataFlags = dirtyFlags & 0x3L;
    int dataInt3 = 0;

    // Either bit recomputes the visibility. Example: with a null extraData and flags 0x2, isDemo
    // is false and the view becomes GONE. After o(2, title) with isDemo true, dataInt3 stays 0,
    // which is View.VISIBLE.
    if (dataFlags != 0) {
        boolean isDemo;
        if(data != null) {
            // read data.isDemo
            isDemo = data.isDemo;
        } else {
            isDemo = false;
        }
        if(dataFlags != 0) {
            dirtyFlags |= isDemo ? 0x8L : 0x4L;
        }
        // read data.isDemo ? View.VISIBLE : View.GONE
        if(!isDemo) {
            dataInt3 = android.view.View.GONE;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        this.mboundView1.setVisibility(dataInt3);
    }
  }
  /* flag mapping
   flag 0 (0x1L): data
   flag 1 (0x2L): null
   flag mapping end*/
}
