/*
 * Holds the views of an included product section: five product rows, each with an icon and a
 * title, some with descriptions or percentage labels, plus a badge, a join row and a watch row.
 * The fields are public final and set once in the constructor, and nothing here changes them
 * afterwards. The premium screen's binding reaches them through its premiumInclude field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Base of the include_premium_style3 binding: five product rows and the join and watch rows, in
 * the order its constructor takes them.
 */
public abstract class PremiumIncludeBinding extends androidx.databinding.k_2 {
    public final ImageView ivBadge;
    public final ImageView ivIcon1;
    public final ImageView ivIcon2;
    public final ImageView ivIcon3;
    public final ImageView ivIcon4;
    public final ImageView ivIcon5;
    public final View ivPoint;
    public final LinearLayout layoutJoin;
    /**
     * The five product rows are separate fields, not an array: product n maps to layoutProductN,
     * ivIconN and tvTitleN.
     */
    public final LinearLayout layoutProduct1;
    public final LinearLayout layoutProduct2;
    public final LinearLayout layoutProduct3;
    public final LinearLayout layoutProduct4;
    public final LinearLayout layoutProduct5;
    public final LinearLayout layoutWatch;
    /**
     * Only products 1, 3 and 5 have descriptions, and only 3 and 5 have percentages, so code that
     * loops over the five products must skip the missing ones.
     */
    public final TextView tvDesc1;
    public final TextView tvDesc3;
    public final TextView tvDesc5;
    public final TextView tvJoin;
    public final TextView tvJoinText;
    public final TextView tvPercent3;
    public final TextView tvPercent5;
    public final TextView tvTitle1;
    public final TextView tvTitle2;
    public final TextView tvTitle3;
    public final TextView tvTitle4;
    public final TextView tvTitle5;
    public final TextView tvTitleWatch;

    /**
     * Twenty-seven views are passed by position, with long runs of the same type, so a misordered
     * argument compiles and wires the wrong view.
     */
    public PremiumIncludeBinding(Object bindingComponent, View root, ImageView ivBadge,
            ImageView ivIcon1, ImageView ivIcon2, ImageView ivIcon3, ImageView ivIcon4,
            ImageView ivIcon5, View ivPoint, LinearLayout layoutJoin, LinearLayout layoutProduct1,
            LinearLayout layoutProduct2, LinearLayout layoutProduct3, LinearLayout layoutProduct4,
            LinearLayout layoutProduct5, LinearLayout layoutWatch, TextView tvDesc1,
            TextView tvDesc3, TextView tvDesc5, TextView tvJoin, TextView tvJoinText,
            TextView tvPercent3, TextView tvPercent5, TextView tvTitle1, TextView tvTitle2,
            TextView tvTitle3, TextView tvTitle4, TextView tvTitle5, TextView tvTitleWatch) {
        // Passes 0 because this binding nests no other binding.
        super(bindingComponent, 0, root);
        this.ivBadge = ivBadge;
        this.ivIcon1 = ivIcon1;
        this.ivIcon2 = ivIcon2;
        this.ivIcon3 = ivIcon3;
        this.ivIcon4 = ivIcon4;
        this.ivIcon5 = ivIcon5;
        this.ivPoint = ivPoint;
        this.layoutJoin = layoutJoin;
        this.layoutProduct1 = layoutProduct1;
        this.layoutProduct2 = layoutProduct2;
        this.layoutProduct3 = layoutProduct3;
        this.layoutProduct4 = layoutProduct4;
        this.layoutProduct5 = layoutProduct5;
        this.layoutWatch = layoutWatch;
        this.tvDesc1 = tvDesc1;
        this.tvDesc3 = tvDesc3;
        this.tvDesc5 = tvDesc5;
        this.tvJoin = tvJoin;
        this.tvJoinText = tvJoinText;
        this.tvPercent3 = tvPercent3;
        this.tvPercent5 = tvPercent5;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
        this.tvTitle3 = tvTitle3;
        this.tvTitle4 = tvTitle4;
        this.tvTitle5 = tvTitle5;
        this.tvTitleWatch = tvTitleWatch;
    }
}
