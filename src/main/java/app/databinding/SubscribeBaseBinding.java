/*
 * Holds the views of a special offer screen: the offer and time rows, the purchase and restore
 * labels, a loading row and renewal tips. Each is a public final field set once by the constructor
 * in parameter order. The class contains no logic.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Base of the activity_special_offer binding: the offer, purchase and link views, in the order its
 * constructor takes them.
 */
public abstract class SubscribeBaseBinding extends androidx.databinding.k_2 {
    /**
     * btnOk is a LinearLayout, not a TextView, so it has no setText.
     */
    public final LinearLayout btnOk;
    public final View ivPoint;
    public final LinearLayout layoutLoading;
    public final LinearLayout layoutTime;
    public final TextView tvBtn;
    public final TextView tvDesc;
    public final TextView tvDesc2;
    public final TextView tvOneTime;
    public final TextView restoreView;
    public final TextView tvRestore;
    public final TextView tvSubBtn;
    public final TextView subButtonView;
    public final TextView renewTipsView;
    public final TextView tvTitle;

    /**
     * restoreView and tvRestore are same-typed neighbours, and so are tvSubBtn and subButtonView;
     * swapping either pair compiles and crosses the views.
     */
    public SubscribeBaseBinding(Object bindingComponent, View root, LinearLayout btnOk,
            View ivPoint, LinearLayout layoutLoading, LinearLayout layoutTime, TextView tvBtn,
            TextView tvDesc, TextView tvDesc2, TextView tvOneTime, TextView restoreView,
            TextView tvRestore, TextView tvSubBtn, TextView subButtonView, TextView renewTipsView,
            TextView tvTitle) {
        // Passes 0 because no nested binding is held.
        super(bindingComponent, 0, root);
        this.btnOk = btnOk;
        this.ivPoint = ivPoint;
        this.layoutLoading = layoutLoading;
        this.layoutTime = layoutTime;
        this.tvBtn = tvBtn;
        this.tvDesc = tvDesc;
        this.tvDesc2 = tvDesc2;
        this.tvOneTime = tvOneTime;
        this.restoreView = restoreView;
        this.tvRestore = tvRestore;
        this.tvSubBtn = tvSubBtn;
        this.subButtonView = subButtonView;
        this.renewTipsView = renewTipsView;
        this.tvTitle = tvTitle;
    }
}
