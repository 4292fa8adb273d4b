/*
 * Non-cancelable, bottom-anchored subscription dialog opened from the sleep-risk source. onCreate
 * inflates a data-bound layout, creates a PlanClickListener presenter for the plan views,
 * underlines the privacy, terms and subscription links, and wires them, restore and close to
 * DialogActionListener codes 1 to 4 and 0, then sets up the risk list. Each show restarts three
 * coroutines in the host activity's lifecycle scope, records the show time and a shown flag in
 * AppContext and logs an analytics event. DismissListener action 2 cancels those coroutines when
 * the dialog closes.
 */
package app.dialog;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.d_2;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bestsleeptrack.clockapp.R;
import com.example.mysleep.ui.MainActivity;

import app.vip.RiskVipAdapter;
import analytics.Analytics;
import app.databinding.PlanLayoutBinding;
import app.home.AppContext;
import app.actions2.ActionCallback;
import kotlinx.coroutines.Job;
import app.premium2.PlanClickListener;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwnerKt;
import app.base.AppDialog;
import app.sleep.queue.ParcelUtils;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * 睡眠风险 订阅对话框
 */
public final class RiskVipDialog extends AppDialog {
    /**
     * Shared by all instances: true until the first show in the process, and false from then on.
     */
    public static boolean firstShow = true;

    public final String popSource;

    public final FragmentActivity activity;

    public PlanClickListener presenter;
    public Job firstJob;
    public Job secondJob;
    public Job thirdJob;
    public int state;


    public RiskVipDialog(MainActivity mainActivity) {
        super(mainActivity, 0);
        Intrinsics.checkNotNullParameter(mainActivity, "activity");

        this.activity = mainActivity;
        this.popSource = "sleepRisk_pop";
    }

    public PlanLayoutBinding binding;


    /**
     * Throws through Kotlin's uninitialized-property helper if called before onCreate assigns the
     * binding, so all view access must come after onCreate.
     */
    public final PlanLayoutBinding getBinding() {
        PlanLayoutBinding binding = this.binding;
        if (binding != null) {
            return binding;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        ViewDataBinding inflate = d_2.d(layoutInflater, R.layout.dialog_risk_vip, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        // The cast assumes the dialog_risk_vip layout binds to PlanLayoutBinding; any other
        // binding class would throw ClassCastException here.
        this.binding = (PlanLayoutBinding) inflate;

        setContentView(getBinding().getRoot());

        final PlanLayoutBinding binding = getBinding();

        String str = popSource;
        if (str == null) {
            str = "";
        }

        // The presenter gets the same binding as the dialog, together with the host activity and
        // the source label "sleepRisk_pop".
        this.presenter = new PlanClickListener(this.activity, binding, str);


        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }

        Window window2 = getWindow();
        if (window2 != null) {
            window2.setGravity(80);
        }

        Window window3 = getWindow();
        WindowManager.LayoutParams attributes = null;

        if (window3 != null) {
            attributes = window3.getAttributes();
        }
        if (attributes != null) {
            attributes.width = getContext().getResources().getDisplayMetrics().widthPixels;
        }

        Window window4 = getWindow();
        if (window4 != null) {
            window4.setAttributes(attributes);
        }

        // With both set to false, back presses and taps outside no longer close the dialog, so it
        // closes only through an explicit dismiss or hide.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        setOnDismissListener(new DismissListener(this, 2));

        // OR-ing UNDERLINE_TEXT_FLAG into the existing paint flags adds the underline and keeps
        // every other flag already set.
        getBinding().tvPrivacy.setPaintFlags(getBinding().tvPrivacy.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        TextView textView = getBinding().tvPrivacy;
        Intrinsics.checkNotNullExpressionValue(textView, "tvPrivacy");
        AppContext.setClick(textView, new DialogActionListener(this, 1));

        getBinding().tvTerm.setPaintFlags(getBinding().tvTerm.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        TextView termView = getBinding().tvTerm;
        Intrinsics.checkNotNullExpressionValue(termView, "tvTerm");
        AppContext.setClick(termView, new DialogActionListener(this, 2));

        getBinding().tvSubscription.setPaintFlags(getBinding().tvSubscription.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        TextView subscriptionView = getBinding().tvSubscription;
        Intrinsics.checkNotNullExpressionValue(subscriptionView, "tvSubscription");
        AppContext.setClick(subscriptionView, new DialogActionListener(this, 3));

        TextView restoreView = getBinding().tvRestore;
        Intrinsics.checkNotNullExpressionValue(restoreView, "tvRestore");
        AppContext.setClick(restoreView, new DialogActionListener(this, 4));

        ImageView imageView = getBinding().ivClose;
        Intrinsics.checkNotNullExpressionValue(imageView, "ivClose");
        AppContext.setClick(imageView, new DialogActionListener(this, 0));

        RecyclerView recyclerView = getBinding().recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
        recyclerView.setOnTouchListener(new ConsumeTouchListener());

        ParcelUtils.setLinearLayout(recyclerView, 15);
        recyclerView.setAdapter(new RiskVipAdapter());
        recyclerView.addOnScrollListener(new RecyclerScrollListener(this));
    }


    @Override
    public final void show() {
        super.show();
        firstShow = false;

        // Each job is cancelled before it is replaced, so calling show twice leaves one copy of
        // each coroutine running, not two.
        Job job = this.firstJob;
        if (job != null) {
            job.cancel(null);
        }

        // Launched in the activity's scope rather than the dialog's, so the jobs outlive hide and
        // must be cancelled on dismiss.
        this.firstJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new PremiumPriceCollector(this).invoke(cont));

        Job job2 = this.secondJob;
        if (job2 != null) {
            job2.cancel(null);
        }

        this.secondJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new ChartDataGenerator(this).invoke(scope, cont));

        Job job3 = this.thirdJob;
        if (job3 != null) {
            job3.cancel(null);
        }

        this.thirdJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new AutoScrollLoop(this).invoke(scope, cont));

        // The timestamp and the flag are written on every show, so they always describe the latest
        // display.
        AppContext.putLong("RISK_VIP_DIALOG_SHOW_TIME", System.currentTimeMillis());
        AppContext.putBoolean("SHOWED_PREMIUM_RETAIN_DIALOG", true);

        Analytics.logEvent("subscribe_page_show_v110", new ActionCallback(this, 7));
    }
}
