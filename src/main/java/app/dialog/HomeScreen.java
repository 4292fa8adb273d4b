/*
 * Shows a full-screen, bottom-anchored dialog built from the dialog_unsubscribe layout over
 * MainActivity; back press and outside touches cannot cancel it. onCreate inflates the binding,
 * sizes the window to the display, builds a PremiumPlanPicker on the binding and wires click and
 * Lottie animator listeners. show() records the show time in preferences, replaces the background
 * loading job in the activity's lifecycle scope and starts the Lottie animation.
 * SubscribeAnimationListener later reads and writes overlayView, animationJob and
 * giftBoxController.
 */
package app.dialog;

import app.base.AppDialog;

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
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.Job;
import com.airbnb.lottie.LottieCompositionFactory;

public final class HomeScreen extends AppDialog {

    public static final int DEFAULT_TIMEOUT_FLAGS = 0;

    /**
     * SubscribeAnimationListener stage 0 hides this view when its animation ends; that code skips
     * it while it is null.
     */
    public LinearLayout overlayView;
    /**
     * BackgroundLoader job from the last show(). It is cancelled before the next one is launched,
     * so each show replaces the loader instead of adding another.
     */
    public Job loadJob;
    public UpgradePageBinding binding;
    /**
     * Null until onCreate runs; SubscribeAnimationListener checks for null before calling
     * refreshPrices.
     */
    public PremiumPlanPicker giftBoxController;
    public Job animationJob;
    public int pendingState;
    public final MainActivity activity;
    /**
     * Each lazy value is built on first access only: SlideAnimationFactory codes 0 and 1 build the
     * first two, and the shared ComponentFactory.randomNameFactory builds the third.
     */
    public final Lazy primaryLazy;
    public final Lazy secondaryLazy;
    public final Lazy defaultLazy;
    public String source = "";
    public long autoDismissMillis = 120000L;

    public HomeScreen(MainActivity mainActivity) {

        super(mainActivity, 0);

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainActivity, "activity");

        this.activity = mainActivity;

        SlideAnimationFactory primaryInit = new SlideAnimationFactory(this, 0);
        this.primaryLazy = LazyKt.lazy(primaryInit);
        SlideAnimationFactory secondaryInit = new SlideAnimationFactory(this, 1);
        this.secondaryLazy = LazyKt.lazy(secondaryInit);
        ComponentFactory defaultInit = ComponentFactory.randomNameFactory;
        this.defaultLazy = LazyKt.lazy(defaultInit);

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The view is inflated with no parent, and binding2.e is the view installed as the dialog
        // content just below.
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
            // 80 is Gravity.BOTTOM. It is also written into the layout params, which are applied
            // last through setAttributes.
            window2.setGravity(80);
        }

        Window window3 = getWindow();
        WindowManager.LayoutParams params = window3 != null ? window3.getAttributes() : null;
        if (params != null) {
            // Width and height take the full display size in pixels. The edits only take effect
            // when setAttributes is called below.
            params.width = getContext().getResources().getDisplayMetrics().widthPixels;
        }
        if (params != null) {
            params.height = getContext().getResources().getDisplayMetrics().heightPixels;
        }
        if (params != null) {
            params.gravity = 80;
        }

        Window window4 = getWindow();
        if (window4 != null) {
            window4.setAttributes(params);
        }

        // Neither back press nor an outside touch closes the dialog, so closing depends on the
        // dismiss calls made by its listeners.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setOnDismissListener(new DismissListener(this, 5));

        UpgradePageBinding binding3 = this.binding;
        if (binding3 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        String str = this.source;
        MainActivity activity = this.activity;
        // source is read here, so a caller must set it before the first show() for the picker to
        // receive it.
        this.giftBoxController = new PremiumPlanPicker(activity, binding3, str);

        // Starts an asynchronous load of the gift box Lottie composition from the app assets.
        LottieCompositionFactory.fromAsset(getContext(), "anim/gift_box_open.json");

        UpgradePageBinding pageBinding = this.binding;

        if (pageBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Each clickable view gets its own listener code: MenuClickListener 1 for the content
        // area, and SubscribeDialogClickListener 0 and 1 for the close icon and the underlined
        // text.
        AppContext.setTrackedClickListener(pageBinding.layoutContent, new MenuClickListener(1));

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

        AppContext.setTrackedClickListener(pageBinding3.tvUnderlined, new SubscribeDialogClickListener(this, 1));

        UpgradePageBinding pageBinding4 = this.binding;
        if (pageBinding4 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        AnimatorDispatchListener listener = new AnimatorDispatchListener(this, 0);
        pageBinding4.lottieView.addAnimatorListener(listener);
    }

    @Override
    public final void show() {
        // super.show() must come first. On the first call it runs onCreate, which sets the binding
        // read below.
        super.show();

        // Each show overwrites the stored epoch time in milliseconds.
        AppContext.putLongPreference("UNSUBSCRIBE_DIALOG_SHOW_TIME", System.currentTimeMillis());

        Job existingJob = this.loadJob;
        if (existingJob != null) {
            existingJob.cancel(null);
        }

        BackgroundLoader block = new BackgroundLoader(this);

        // The loader runs in the activity's lifecycle scope, not the dialog's, so dismissing the
        // dialog does not stop it. It ends with the activity or when a later show() cancels it.
        this.loadJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> block.run(cont));

        UpgradePageBinding pageBinding = this.binding;
        if (pageBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        pageBinding.lottieView.playAnimation();
    }
}
