/*
 * Holds the views of a plan purchase dialog: close and OK controls, two product rows, a join row,
 * a list, a progress bar, and text labels for titles, terms and privacy. Each is a public final
 * field set once in the constructor from the subclass's arguments in parameter order. The class
 * contains no logic.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Base of the dialog_risk_vip binding: the plan, product and link views, in the order its
 * constructor takes them.
 */
public abstract class PlanLayoutBinding extends androidx.databinding.k_2 {
    /**
     * The OK control here is a LottieAnimationView, not a button or text view.
     */
    public final LottieAnimationView btnOk;
    public final ImageView ivClose;
    public final ImageView ivIcon1;
    public final ImageView ivIcon2;
    public final LinearLayout layoutJoin;
    public final LinearLayout layoutProduct1;
    public final LinearLayout layoutProduct2;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final TextView tvBtn;
    public final TextView tvDesc1;
    public final TextView tvJoin;
    public final TextView tvJoinText;
    public final TextView tvPrivacy;
    public final TextView tvRestore;
    public final TextView tvSubscription;
    public final TextView tvTerm;
    public final TextView tvTitle1;
    public final TextView tvTitle2;

    /**
     * The last nine parameters are all TextView, so their order alone decides which field gets
     * which view.
     */
    public PlanLayoutBinding(Object bindingComponent, View root, LottieAnimationView btnOk,
            ImageView ivClose, ImageView ivIcon1, ImageView ivIcon2, LinearLayout layoutJoin,
            LinearLayout layoutProduct1, LinearLayout layoutProduct2, ProgressBar progressBar,
            RecyclerView recyclerView, TextView tvBtn, TextView tvDesc1, TextView tvJoin,
            TextView tvJoinText, TextView tvPrivacy, TextView tvRestore, TextView tvSubscription,
            TextView tvTerm, TextView tvTitle1, TextView tvTitle2) {
        // Passes 0 because no nested binding is held.
        super(bindingComponent, 0, root);
        this.btnOk = btnOk;
        this.ivClose = ivClose;
        this.ivIcon1 = ivIcon1;
        this.ivIcon2 = ivIcon2;
        this.layoutJoin = layoutJoin;
        this.layoutProduct1 = layoutProduct1;
        this.layoutProduct2 = layoutProduct2;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.tvBtn = tvBtn;
        this.tvDesc1 = tvDesc1;
        this.tvJoin = tvJoin;
        this.tvJoinText = tvJoinText;
        this.tvPrivacy = tvPrivacy;
        this.tvRestore = tvRestore;
        this.tvSubscription = tvSubscription;
        this.tvTerm = tvTerm;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
    }
}
