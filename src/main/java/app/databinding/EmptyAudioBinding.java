/*
 * Binds the empty-audio hint. After construction or a setVariable(2, ...) call, executeBindings
 * builds a two-part text from two string resources and sets it on tvEmpty. Bit 0x1 comes from
 * setVariable and bit 0x2 from invalidateAll. Either bit triggers the rebuild, and the text
 * depends only on resources, not on any bound value.
 */
package app.databinding;

import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bestsleeptrack.clockapp.R;

public final class EmptyAudioBinding extends ExtraViewBinding {

  /**
   * Starts at -1, but the constructor's invalidateAll sets it to 2. executeBindings resets it to
   * 0.
   */
  public long mDirtyFlags = -1L;

  public final TextView tvEmpty;

  public EmptyAudioBinding(View rootView) {
    // Asks for two slots: slot 0 is cast to the root LinearLayout and slot 1 to the tip TextView.
    this(rootView, j(rootView, 2, null, null));
  }

  private EmptyAudioBinding(View rootView, Object[] bindings) {
    super(null, 0, rootView
);
    ((LinearLayout) bindings[0]).setTag(null);
    this.tvEmpty = (TextView) bindings[1];
    this.tvEmpty.setTag(null);

    rootView.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean k(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object value) {
    switch (variableId) {
      case 2:
        // The value passed in is dropped; the variable is always reset to null.
        this.cachedView = null;
        synchronized (this) {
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
    // Either bit rebuilds the whole text. When both bits are clear, the text set by the previous
    // pass stays.
    if ((dirtyFlags & 0x3L) != 0L) {
        TextView tvEmpty = this.tvEmpty;
        // A new builder on each pass stops the two tips from being appended again on every rebind.
        SpannableStringBuilder txtEmpty = new SpannableStringBuilder();
        txtEmpty.append(tvEmpty.getContext().getString(R.string.empty_audio_tips1));
        // the second tip is drawn in white
        txtEmpty.append(tvEmpty.getContext().getString(R.string.empty_audio_tips2), new ForegroundColorSpan(-1), 33);
        tvEmpty.setText(txtEmpty);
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
        // Bit 0x2 lets the first pass build the text before any setVariable call.
        mDirtyFlags = 2L;
    }
    requestRebind();
  }
}
