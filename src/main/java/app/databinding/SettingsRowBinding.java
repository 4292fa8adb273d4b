/*
 * Abstract holder for a settings row. It exposes a SwitchCompat and three TextViews and stores
 * them exactly as the subclass passes them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsRowBinding extends androidx.databinding.k_2 {

  public final SwitchCompat switchToggle;

  public final TextView tvSubtitle;

  public final TextView tvTitle;

  public final TextView tvValue;

  public SettingsRowBinding(Object _bindingComponent, View _root,
      SwitchCompat switchToggle, TextView tvTitle,
      TextView tvSubtitle, TextView tvValue) {
    // The parameters come in the order switch, title, subtitle, value, while the fields list
    // subtitle before title. A subclass must follow this constructor's order.
    super(_bindingComponent, 0, _root);
    this.switchToggle = switchToggle;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvValue = tvValue;
  }
}
