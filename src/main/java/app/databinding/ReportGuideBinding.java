/*
 * Builds the title text and colors a fixed label inside it. Only h() sets bit 0x1. c() then
 * formats report_guide_robot with the app_name2 string as its single argument and writes the
 * result to titleView. o() accepts any variable without setting a flag, so nothing else triggers a
 * rebuild.
 */
package app.databinding;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bestsleeptrack.clockapp.R;
import kotlin.text.StringsKt;

public final class ReportGuideBinding extends ItemBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags = -1L;
  static {
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.tv_desc, 3);
    sViewsWithIds.put(R.id.iv_picture, 4);
    sViewsWithIds.put(R.id.iv_line, 5);
    sViewsWithIds.put(R.id.iv_point, 6);
  }

  public ReportGuideBinding(View root) {
    this(root, androidx.databinding.k_2.j(root, 7, null, sViewsWithIds));
  }

  /**
   * The parent receives the views in slot order 5, 4, 6, 1, 3, 2. Slot 1 has no id entry.
   */
  private ReportGuideBinding(View root, Object[] bindings) {
    super(null, root, (ImageView) bindings[5], (ImageView) bindings[4], (View) bindings[6],
        (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.titleView.setTag(null);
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
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      Object[] formatArgs = new Object[1];
      TextView textView = this.titleView;
      Context context = textView.getContext();
      formatArgs[0] = textView.getContext().getString(R.string.app_name2);
      String string = context.getString(R.string.report_guide_robot, formatArgs);
      // The search is case-sensitive and starts at 0, so only the first occurrence is colored, and
      // a string without the exact label is shown plain. Example: a match at index 10 colors
      // characters 10 to 27 in opaque #FFC646.
      int index = StringsKt.indexOf(string, "Following Content:", 0, false);
      if (index == -1) {
        textView.setText(string);
      } else {
        // highlights the 18 characters of "Following Content:"
        SpannableStringBuilder builder = new SpannableStringBuilder(string);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFFC646")), index, index + 18, 17);
        textView.setText(builder);
      }
    }
  }
  /* flag mapping
   flag 0 (0x1L): null
   flag mapping end*/
}
