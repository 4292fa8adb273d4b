/*
 * Binds a date entry dialog layout that has no data variables; only the close icon, OK button,
 * date label and text field are looked up. The static table maps each view id to an array index.
 * The constructor hands the button, text field and label to InputDialogBinding, and
 * executeBindings only clears the dirty flag because nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bestsleeptrack.clockapp.R;

public final class DateEditBinding extends InputDialogBinding {
  public static final SparseIntArray sViewIds = new SparseIntArray();
  public long dirtyFlags = -1L;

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
  public final void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean k(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1L;
    }

    this.requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object value) {
    // Accepts any variable id and ignores the value, since no field in this class reads a bound
    // variable.
    return true;
  }

  public DateEditBinding(View root) {
    this(root, j(root, 5, null, sViewIds));
  }

  private DateEditBinding(View root, Object bindings) {
    // The superclass takes the button, text field and label in that order, which is index 2, 4, 3
    // rather than ascending order.
    super(null, root, (Button) ((Object[]) bindings)[2], (EditText) ((Object[]) bindings)[4], (TextView) ((Object[]) bindings)[3]);
    Button btnOk = (Button) ((Object[]) bindings)[2];

    ImageView closePage = (ImageView) ((Object[]) bindings)[1];
    ((LinearLayout) ((Object[]) bindings)[0]).setTag("immersive");
    root.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

  static {
    sViewIds.put(R.id.close_page, 1);
    sViewIds.put(R.id.btn_ok, 2);
    sViewIds.put(R.id.tv_date, 3);
    sViewIds.put(R.id.edit_text, 4);
  }

}
