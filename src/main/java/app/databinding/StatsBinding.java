/*
 * Abstract holder for a statistics item. It stores an icon, a label and three ProgressTextView
 * views exactly as the subclass passes them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.mysleep.view.ProgressTextView;

import androidx.databinding.ViewDataBinding;

public abstract class StatsBinding extends androidx.databinding.k_2 {

  public final ImageView ivIcon;

  public final ProgressTextView progressFirst;

  public final ProgressTextView progressSecond;

  public final ProgressTextView progressThird;

  public final TextView tvLabel;

  public StatsBinding(Object _bindingComponent, View _root, ImageView ivIcon,
      ProgressTextView progressFirst,
      ProgressTextView progressSecond,
      ProgressTextView progressThird, TextView tvLabel) {
    // Nothing here is checked for null, so a subclass that passes null leaves that field null.
    super(_bindingComponent, 0, _root);
    this.ivIcon = ivIcon;
    this.progressFirst = progressFirst;
    this.progressSecond = progressSecond;
    this.progressThird = progressThird;
    this.tvLabel = tvLabel;
  }
}
