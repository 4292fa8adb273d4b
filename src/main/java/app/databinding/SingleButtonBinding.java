/*
 * Abstract holder that exposes one Button, passed in by a subclass with the root view and stored
 * unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class SingleButtonBinding extends androidx.databinding.k_2 {

  public final Button button;

  public SingleButtonBinding(Object _bindingComponent, View _root, Button button) {
    super(_bindingComponent, 0, _root);
    this.button = button;
  }
}
