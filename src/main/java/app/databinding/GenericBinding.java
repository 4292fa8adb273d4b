/*
 * Base binding that keeps the content view and value given to its constructor and passes index on
 * to k_2. payload stays null until assigned.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.k_2;

public abstract class GenericBinding extends k_2 {

    public final View contentView;
    public Object payload;
    public final Object value;

    public GenericBinding(Object component, View root, int index, Object value, View contentView) {
        super(component, index, root);
        this.value = value;
        this.contentView = contentView;
    }

}
