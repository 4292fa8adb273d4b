/*
 * Holds the views of a chart dialog as public final fields, each set once by the constructor and
 * never reassigned. A concrete subclass finds the views and passes them up in parameter order, and
 * the dialog's code then reads them directly. The class has no behavior of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.example.mysleep.view.BarChart;
import com.example.mysleep.view.RadiusView;

/**
 * Base of the dialog_subscribe binding: the chart, product and link views, in the order its
 * constructor takes them.
 */
public abstract class ChartBindingBase extends androidx.databinding.k_2 {
    public final TextView btnOk;
    public final BarChart dataView;
    public final ImageView ivClose;
    public final RadiusView ivPicture2;
    public final LinearLayout layoutLoading;
    public final TextView tvDate;
    public final TextView tvDesc1;
    public final TextView tvDesc2;
    public final TextView tvLinkA;
    public final TextView tvProductTitle;
    public final TextView tvLinkB;
    public final TextView tvLinkC;
    public final TextView tvLinkD;
    public final TextView tvTimeRange;
    public final TextView tvTitle;

    /**
     * Arguments bind by position, and btnOk, tvDate, tvDesc1 and most of the rest are all
     * TextView, so swapping two of them still compiles but wires each field to the other's view.
     */
    public ChartBindingBase(Object bindingComponent, View root, TextView btnOk, BarChart dataView,
            ImageView ivClose, RadiusView ivPicture2, LinearLayout layoutLoading, TextView tvDate,
            TextView tvDesc1, TextView tvDesc2, TextView tvLinkA, TextView tvProductTitle,
            TextView tvLinkB, TextView tvLinkC, TextView tvLinkD, TextView tvTimeRange,
            TextView tvTitle) {
        // Passes 0, in line with the other bindings here, which pass the number of nested bindings
        // they hold; this class holds none.
        super(bindingComponent, 0, root);
        this.btnOk = btnOk;
        this.dataView = dataView;
        this.ivClose = ivClose;
        this.ivPicture2 = ivPicture2;
        this.layoutLoading = layoutLoading;
        this.tvDate = tvDate;
        this.tvDesc1 = tvDesc1;
        this.tvDesc2 = tvDesc2;
        this.tvLinkA = tvLinkA;
        this.tvProductTitle = tvProductTitle;
        this.tvLinkB = tvLinkB;
        this.tvLinkC = tvLinkC;
        this.tvLinkD = tvLinkD;
        this.tvTimeRange = tvTimeRange;
        this.tvTitle = tvTitle;
    }
}
