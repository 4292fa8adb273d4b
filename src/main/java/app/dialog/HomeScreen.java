package app.dialog;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.coroutines.ComponentFactory;
import app.databinding.UpgradePageBinding;
import app.home.AppContext;
import app.premium2.PremiumPlanPicker;
import com.bestsleeptrack.clockapp.R;
import com.example.mysleep.ui.MainActivity;

/**
 * Full-screen upgrade dialog for MainActivity. Back and outside taps cannot close it, and it shows
 * a plan picker and a Lottie animation.
 */
public final class HomeScreen extends h.g0_2 {

    public static final int DEFAULT_TIMEOUT_FLAGS = 0;

    public LinearLayout overlayView;
    public lj.v1_2 loadJob;
    public UpgradePageBinding binding;
    public PremiumPlanPicker giftBoxController;
    public lj.c1_2 animationJob;
    public int pendingState;
    public final h.k_2 activity;
    public final jg.l_2 primaryLazy;
    public final jg.l_2 secondaryLazy;
    public final jg.l_2 defaultLazy;
    public String source = "";
    /**
     * 120000 ms is two minutes.
     */
    public long autoDismissMillis = 120000L;

    public HomeScreen(MainActivity mainActivity) {

        super(mainActivity, 0);

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainActivity, "activity");

        this.activity = mainActivity;

        HomeFragment2 primaryInit = new HomeFragment2(this, 0);
        this.primaryLazy = new jg.l_2(primaryInit);
        HomeFragment2 secondaryInit = new HomeFragment2(this, 1);
        this.secondaryLazy = new jg.l_2(secondaryInit);
        ComponentFactory defaultInit = ComponentFactory.randomNameFactory;
        this.defaultLazy = new jg.l_2(defaultInit);

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        androidx.databinding.k_2 binding =
        androidx.databinding.d_2.d(getLayoutInflater(), R.layout.dialog_unsubscribe, null);

        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        UpgradePageBinding binding2 = (UpgradePageBinding) binding;
        this.binding = binding2;
        
        setContentView(binding2.e);

        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }

        Window window2 = getWindow();
        if (window2 != null) {
            window2.setGravity(80);
        }

        Window window3 = getWindow();
        WindowManager.LayoutParams params = window3 != null ? window3.getAttributes() : null;
        if (params != null) {
            params.width = getContext().getResources().getDisplayMetrics().widthPixels;
        }
        if (params != null) {
            params.height = getContext().getResources().getDisplayMetrics().heightPixels;
        }
        if (params != null) {
            // 80 is Gravity.BOTTOM; with full width and height the dialog covers the screen.
            params.gravity = 80;
        }

        Window window4 = getWindow();
        if (window4 != null) {
            window4.setAttributes(params);
        }

        // Neither Back nor a tap outside cancels it, so only its own buttons can close it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setOnDismissListener(new DismissAction(this, 5));

        UpgradePageBinding binding3 = this.binding;
        // binding is assigned just above, so this guard cannot fire here; if it did, the method
        // would end with an exception.
        if (binding3 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        String str = this.source;
        h.k_2 activity = this.activity;
        // The picker receives source as it is when onCreate runs, which is the first show().
        // source must be set before that call to take effect.
        this.giftBoxController = new PremiumPlanPicker(activity, binding3, str);

        g5.n_2.b(getContext(), "anim/gift_box_open.json");

        UpgradePageBinding pageBinding = this.binding;

        if (pageBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        AppContext.setTrackedClickListener(pageBinding.layoutContent, new ButtonClickListener(1));

        UpgradePageBinding pageBinding2 = this.binding;
        if (pageBinding2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        AppContext.setTrackedClickListener(pageBinding2.ivClose, new SubscribeDialogClickListener(this, 0));

        UpgradePageBinding pageBinding3 = this.binding;
        if (pageBinding3 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        AppContext.setTrackedClickListener(pageBinding3.tvSubscription, new SubscribeDialogClickListener(this, 1));

        UpgradePageBinding pageBinding4 = this.binding;
        if (pageBinding4 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        AnimatorDispatchListener listener = new AnimatorDispatchListener(this, 0);
        pageBinding4.lottieView.C.b.a(listener);
    }

    @Override
    public final void show() {
        super.show();

        // Stores the time under UNSUBSCRIBE_DIALOG_SHOW_TIME on every show, not only the first.
        AppContext.putLongPreference("UNSUBSCRIBE_DIALOG_SHOW_TIME", System.currentTimeMillis());

        // The earlier loader is cancelled so that repeated show() calls do not stack background
        // loads.
        lj.m1_2 existingJob = this.loadJob;
        if (existingJob != null) {
            existingJob.d(null);
        }

        BackgroundLoader block = new BackgroundLoader(this, null);

        // The loader runs in a scope obtained from the activity, not from the dialog.
        this.loadJob = wg.h_2.Q(a5.g_2.i(this.activity), null, 0, block, 3);

        UpgradePageBinding pageBinding = this.binding;
        if (pageBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // This comes after super.show(), which on the first call runs onCreate and sets binding.
        pageBinding.lottieView.e();
    }
}
