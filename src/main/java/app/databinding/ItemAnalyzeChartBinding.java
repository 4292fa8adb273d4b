/*
 * Holds the views of a chart item (a BarChart, its LinearLayout and a title) together with a
 * mutable SleepChart value. bind returns a typed binding for an existing item view.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.sleep2.SleepChart;

import com.bestsleeptrack.clockapp.R;
import com.example.mysleep.view.BarChart;

public abstract class ItemAnalyzeChartBinding extends androidx.databinding.k_2 {

    @NonNull
    public final BarChart barChart;

    @NonNull
    public final LinearLayout layoutChart;

    public SleepChart chartData;

    @NonNull
    public final TextView titleText;

    public ItemAnalyzeChartBinding(Object obj, View view, BarChart barChart, LinearLayout linearLayout, TextView textView) {
        super(obj, 0, view);
        this.barChart = barChart;
        this.layoutChart = linearLayout;
        this.titleText = textView;
    }

    @NonNull
    public static ItemAnalyzeChartBinding bind(@NonNull View view) {
        // The cast throws ClassCastException if d_2.b returns anything other than an
        // ItemAnalyzeChartBinding for this view and layout.
        return (ItemAnalyzeChartBinding) androidx.databinding.d_2.b(view, R.layout.item_analyze_chart);
    }

}
