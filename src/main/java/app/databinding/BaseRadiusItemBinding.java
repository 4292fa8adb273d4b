/*
 * Abstract holder for an item laid out in a RadiusLayout, with two text views and a bold name view
 * in final fields. Unlike those, the BannerCard item field can be replaced after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.k_2;

import app.vip.BannerCard;
import com.example.mysleep.view.BoldTextView;
import com.example.mysleep.view.RadiusLayout;

public abstract class BaseRadiusItemBinding extends k_2 {

    public BannerCard item;

    public final TextView tvValue;

    public final RadiusLayout radiusContainer;

    public final TextView tvUnit;

    public final BoldTextView tvName;

    /**
     * liLabel is stored as tvUnit and liIcon as tvName.
     */
    public BaseRadiusItemBinding(Object bindingComponent, View view, TextView textView, RadiusLayout radiusLayout, TextView liLabel, BoldTextView liIcon) {
        super(bindingComponent, 0, view);
        this.tvValue = textView;
        this.radiusContainer = radiusLayout;
        this.tvUnit = liLabel;
        this.tvName = liIcon;
    }
}
