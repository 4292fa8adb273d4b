/*
 * Abstract binding base shared by several item layouts. Each of its five constructors takes a
 * different set of concrete view types and stores them in the same generic fields, so a subclass
 * can hand over whatever views its layout contains. Only the first constructor fills data; the
 * other four leave it null.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.mysleep.view.BoldTextView;
import com.example.mysleep.view.RadiusLayout;

public abstract class ItemBinding extends androidx.databinding.k_2 {

    // views
    public final TextView titleView;
    /**
     * Declared as View so that either an ImageView or a RadiusLayout fits here, depending on the
     * constructor used.
     */
    public final View firstView;
    public final TextView descView;
    /**
     * Holds a TextView when the first constructor is used and stays null otherwise; it is not
     * final, so it can be replaced later.
     */
    public Object data;


    /**
     * Each constructor must assign every final field, which is why all five set titleView,
     * firstView, secondView, thirdView and descView.
     */
    public ItemBinding(Object _bindingComponent, View _root, ImageView firstView, ImageView secondView, View thirdView, TextView titleView, TextView descView, TextView data) {
        super(_bindingComponent, 0, _root);
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.titleView = titleView;
        this.descView = descView;
        this.data = data;
    }

    public ItemBinding(Object _bindingComponent, View _root, LinearLayout secondView, LinearLayout thirdView, ImageView firstView, TextView titleView, TextView descView) {
        super(_bindingComponent, 0, _root);
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.firstView = firstView;
        this.titleView = titleView;
        this.descView = descView;
    }

    public ItemBinding(Object _bindingComponent, View _root, TextView titleView, ImageView firstView, ImageView secondView, ConstraintLayout thirdView, TextView descView) {
        super(_bindingComponent, 0, _root);
        this.titleView = titleView;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.descView = descView;
    }

    public ItemBinding(Object _bindingComponent, View _root, TextView titleView, ImageView firstView, LinearLayout secondView, TextView descView, TextView thirdView) {
        super(_bindingComponent, 0, _root);
        this.titleView = titleView;
        this.firstView = firstView;
        this.secondView = secondView;
        this.descView = descView;
        this.thirdView = thirdView;
    }

    public ItemBinding(Object _bindingComponent, View _root, TextView titleView, RadiusLayout firstView, TextView descView, TextView secondView, BoldTextView thirdView) {
        super(_bindingComponent, 0, _root);
        this.titleView = titleView;
        this.firstView = firstView;
        this.descView = descView;
        this.secondView = secondView;
        this.thirdView = thirdView;
    }
    /**
     * secondView and thirdView are View-typed for the same reason, since the constructors pass an
     * ImageView, LinearLayout, ConstraintLayout, TextView or BoldTextView here.
     */
    public final View secondView;
    public final View thirdView;
}
