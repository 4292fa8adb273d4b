/*
 * Abstract holder for the report fragment layout. It keeps two included bindings, a function
 * description and a report guide, together with the date row, the sync row, the loading and guide
 * overlays, two RecyclerViews, a ViewPager2, a LottieAnimationView, a switch and several text
 * views. All fields are final and are set once, from the constructor's arguments.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.k_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ReportFragmentBinding extends k_2 {
    public final IncludeBaseBinding includeFunctionDesc;
    public final IndicatorBinding includeReportGuide;
    public final ImageView ivScrollTop;
    public final LinearLayout layoutDate;
    public final LinearLayout layoutGuide;
    public final LinearLayout layoutLoading;
    public final LinearLayout layoutSync;
    public final LottieAnimationView lottieView;
    public final RecyclerView recyclerView;
    public final RecyclerView recyclerViewNumber;
    public final SwitchCompat swStatus;
    public final TextView tvDate;
    public final TextView tvLatest;
    public final TextView tvProgress;
    public final TextView tvReport;
    public final ViewPager2 viewPager;

    /**
     * The arguments are assigned by position, so swapping two of the same type, such as the four
     * LinearLayouts or the four TextViews, would quietly put the wrong view in a field.
     */
    public ReportFragmentBinding(Object component, View view, IncludeBaseBinding includeFunctionDesc, IndicatorBinding includeReportGuide, ImageView ivScrollTop, LinearLayout layoutDate, LinearLayout layoutGuide, LinearLayout layoutLoading, LinearLayout layoutSync, LottieAnimationView lottieView, RecyclerView recyclerView, RecyclerView recyclerViewNumber, SwitchCompat swStatus, TextView tvDate, TextView tvLatest, TextView tvProgress, TextView tvReport, ViewPager2 viewPager) {
        // The 2 matches the two local field ids, 0 and 1, that ReportFragmentBindingImpl.k()
        // handles for the included bindings.
        super(component, 2, view);
        this.includeFunctionDesc = includeFunctionDesc;
        this.includeReportGuide = includeReportGuide;
        this.ivScrollTop = ivScrollTop;
        this.layoutDate = layoutDate;
        this.layoutGuide = layoutGuide;
        this.layoutLoading = layoutLoading;
        this.layoutSync = layoutSync;
        this.lottieView = lottieView;
        this.recyclerView = recyclerView;
        this.recyclerViewNumber = recyclerViewNumber;
        this.swStatus = swStatus;
        this.tvDate = tvDate;
        this.tvLatest = tvLatest;
        this.tvProgress = tvProgress;
        this.tvReport = tvReport;
        this.viewPager = viewPager;
    }
}
