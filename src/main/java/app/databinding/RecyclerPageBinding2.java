/*
 * Binds a page with a close toolbar, a title, a description and a RecyclerView, with no variables
 * and no data-driven updates. The constructor tags the root ConstraintLayout with the string
 * "immersive" and hands only the RecyclerView to the superclass. o() returns true for any id, and
 * c() only clears the single pending bit that h() sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bestsleeptrack.clockapp.R;

public final class RecyclerPageBinding2 extends RecyclerBinding2 {

  /**
   * The ids map to slots 1 to 4, and slot 0 is the root, for the 5 slots passed to j().
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.close_page, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.tv_desc, 3);
    sViewsWithIds.put(R.id.recycler_view, 4);
  }
  /**
   * Only bit 0x1 is ever set, by h(), and it is cleared by the next c() call.
   */
  public long dirtyFlags = -1;

  public RecyclerPageBinding2(View root) {
    this(root, androidx.databinding.k_2.j(root, 5, null, sViewsWithIds));
  }

  private RecyclerPageBinding2(View root, Object[] bindings) {
    super(null, root, (RecyclerView) bindings[4]);
    Toolbar closePage = (Toolbar) bindings[1];
    RecyclerView recyclerView = (RecyclerView) bindings[4];
    TextView tvDesc = (TextView) bindings[3];
    TextView tvTitle = (TextView) bindings[2];
    ConstraintLayout mboundView0 = (ConstraintLayout) bindings[0];
    mboundView0.setTag("immersive");
    root.setTag(R.id.dataBinding, this);
    h();
  }

  @Override
  public final void h() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    m();
  }

  @Override
  public final boolean g() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean o(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final void c() {
    // No view work is done; resetting the flags makes g() report false afterwards.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public final boolean k(int localFieldId, int fieldId, Object object) {
    return false;
  }
}
