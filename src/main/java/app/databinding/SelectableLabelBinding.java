/*
 * Binds a selectable label to a SameDayReport. setVariable(2, ...) passes the report to p, stores
 * it as extraData and sets bit 0x1. k also sets bit 0x1 when field 0 of local field 0 changes.
 * executeBindings copies and clears the flags under the lock, then sets the label's colours from
 * the report's checked flag and its text from the title.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bestsleeptrack.clockapp.R;
import app.home.SameDayReport;
import adapters.TextBindingAdapter;

public final class SelectableLabelBinding extends TaggedViewBinding {

  /**
   * Bit 0x1 comes from a new or changed report and bit 0x2 from invalidateAll.
   */
  public long mDirtyFlags = -1L;

  public final TextView tvLabel;

  public SelectableLabelBinding(View rootView) {
    this(rootView, j(rootView, 2, null, null));
  }

  private SelectableLabelBinding(View rootView, Object[] bindings) {
    super(1, rootView, (LinearLayout) bindings[0], null
);
    ((LinearLayout) innerView).setTag(null);
    this.tvLabel = (TextView) bindings[1];
    this.tvLabel.setTag(null);

    rootView.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean k(int localFieldId, int fieldId, Object object) {
    boolean changed = false;
    // Only localFieldId 0 with fieldId 0 marks the binding dirty, and every other pair returns
    // false. Example: k(0, 0, report) sets bit 0x1 and returns true, while k(0, 5, report) returns
    // false.
    if (localFieldId != 0) {
      return false;
    }
    SameDayReport report = (SameDayReport) object;
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 1L;
        changed = true;
      }
    }
    return changed;
  }

  @Override
  public final boolean setVariable(int variableId, Object value) {
    switch (variableId) {
      case 2:
        SameDayReport dataValue = (SameDayReport) value;
        p(dataValue);
        this.extraData = dataValue;
        synchronized (this) {
          // Holds the lock because executeBindings reads and clears the same field under it.
          mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
        return true;
        default: return false;
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    SameDayReport data = (SameDayReport) this.extraData;
    long changedFlags = dirtyFlags & 0x3L;
    String dataTitle;
    boolean dataChecked;

    // Both values are read only when a bit in 0x3 is set and a report is present. Otherwise the
    // label gets null text and the unchecked colours.
    if (changedFlags != 0L && data != null) {
        dataTitle = data.title;
        dataChecked = data.checked;
    } else {
        dataTitle = null;
        dataChecked = false;
    }

    // When neither bit is set, nothing is touched, so the label keeps the colours and text from
    // the last pass.
    if (changedFlags != 0L) {
        TextView label = this.tvLabel;
        // checked labels get a blue background and white text
        label.setBackgroundTintList(ColorStateList.valueOf(label.getContext().getResources()
                .getColor(dataChecked ? R.color.blue : R.color.chat_background2)));
        Resources resources;
        int textColor;
        // The text colour follows the same flag as the tint: white when checked,
        // privacy_text_color otherwise.
        if (dataChecked) {
            resources = label.getContext().getResources();
            textColor = R.color.white;
        } else {
            resources = label.getContext().getResources();
            textColor = R.color.privacy_text_color;
        }
        label.setTextColor(resources.getColor(textColor));
        TextBindingAdapter.setText(this.tvLabel, dataTitle);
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
        // Bit 0x2 makes the first pass run before any report is set. The result is an unchecked
        // label with no text.
        mDirtyFlags = 2L;
    }
    requestRebind();
  }
}
