/*
 * Shows a text label on a TextView and tints the view's background according to a checked flag:
 * blue when checked, and a fixed parsed color otherwise. setVariable routes id 3 to the label and
 * id 1 to setChecked. Each sets its own dirty bit and asks for a rebind, and executeBindings
 * updates only the parts whose bits are set.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bestsleeptrack.clockapp.R;
import kotlin.jvm.internal.Intrinsics;
import adapters.TextBindingAdapter;

public final class TintedLabelBinding extends SwitchItemBinding {
  /**
   * Value 4 comes from invalidateAll. Starting at -1 sets every bit, so the first pass writes both
   * the text and the tint.
   */
  public long dirtyFlags = -1L;
  public final FrameLayout backgroundLayout;
  public final TextView labelView;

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
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 4L;
    }

    this.requestRebind();
  }

  @Override
  public final void setChecked(Boolean checked) {
    this.checked = checked;
    synchronized (this) {
      this.dirtyFlags |= 2L;
    }

    this.notifyPropertyChanged(1);
    this.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirty;
    synchronized (this) {
      dirty = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }

    String label = this.label;
    Boolean checked = this.checked;
    // Bit 1 marks a label change, bit 2 a checked-state change
    long labelChanged = 5L & dirty;
    // Both masks include 4, so invalidateAll refreshes the text and the tint. For example, after
    // only setChecked, dirty 2 gives 2 & 5 = 0 and 2 & 6 = 2, so only the tint changes.
    long checkedChanged = dirty & 6L;
    boolean isChecked = false;
    // A null checked value, or no checked change, counts as unchecked.
    if (checkedChanged != 0L && checked != null) {
      isChecked = checked;
    }

    if (checkedChanged != 0L) {
      View view = this.labelView;
      Intrinsics.checkNotNullParameter(view, "view");
      int tint;
      if (isChecked) {
        tint = view.getContext().getResources().getColor(R.color.blue);
      } else {
        tint = Color.parseColor("#25ffffff");
      }

      view.setBackgroundTintList(ColorStateList.valueOf(tint));
    }

    if (labelChanged != 0L) {
      TextBindingAdapter.setText(this.labelView, label);
    }

  }

  @Override
  public final boolean k(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object value) {
    // Starts true and is cleared only for ids other than 3 and 1.
    boolean handled = true;
    if (3 == variableId) {
      this.label = (String) value;
      synchronized (this) {
        this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(3);
      this.requestRebind();
    } else if (1 == variableId) {
      this.setChecked((Boolean) value);
    } else {
      handled = false;
    }

    return handled;
  }

  public TintedLabelBinding(View root) {
    this(root, j(root, 2, null, null));
  }

  private TintedLabelBinding(View root, Object bindings) {
    super(null, root);
    FrameLayout frameLayout = (FrameLayout) ((Object[]) bindings)[0];

    this.backgroundLayout = frameLayout;
    this.backgroundLayout.setTag((Object) null);
    this.labelView = (TextView) ((Object[]) bindings)[1];
    this.labelView.setTag((Object) null);
    root.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

}
