/*
 * Abstract binding base that stores, as final fields, the five views a subclass passes in: a
 * RecyclerIndicator beside a RecyclerView, plus icon, container and title views. The binding
 * component, 0 and the root go to k_2.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mysleep.view.RecyclerIndicator;

public abstract class IndicatorBinding extends androidx.databinding.k_2 {

    public final com.example.mysleep.view.RecyclerIndicator indicator;

    public final android.widget.ImageView icon;

    public final androidx.constraintlayout.widget.ConstraintLayout container;

    public final androidx.recyclerview.widget.RecyclerView list;

    public final android.widget.TextView title;

    /**
     * Arguments must come in this order, indicator, icon, container, list, title, because each is
     * stored in the field of matching type.
     */
    public IndicatorBinding(Object _bindingComponent, View _root,
        RecyclerIndicator indicator, ImageView icon,
        ConstraintLayout container,
        RecyclerView list, TextView title) {
        super(_bindingComponent, 0, _root);
        this.indicator = indicator;
        this.icon = icon;
        this.container = container;
        this.list = list;
        this.title = title;
    }

}
