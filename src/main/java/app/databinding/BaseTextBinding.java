/*
 * Abstract holder with a single final title text view, set by the constructor along with the root
 * view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.k_2;

public abstract class BaseTextBinding extends k_2 {

    public final TextView tvTitle;

    public BaseTextBinding(Object bindingComponent, View root, TextView tvTitle) {
        super(bindingComponent, 0, root);
        this.tvTitle = tvTitle;
    }
}
