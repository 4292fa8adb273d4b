/*
 * Holds a nullable Boolean checked state and a label for subclasses, which must implement
 * setChecked; DEFAULT_VALUE is fixed at 0.
 */
package app.databinding;

import android.view.View;

public abstract class SwitchItemBinding extends androidx.databinding.k_2 {
  public static final int DEFAULT_VALUE;
  public Boolean checked;
  public String label;

  static {
    DEFAULT_VALUE = 0;
  }

  public SwitchItemBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, 0, _root);
  }

  public abstract void setChecked(Boolean item);

}
