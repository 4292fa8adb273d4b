/*
 * Base for the app's screens. onCreate reads the PARAM_BUNDLE extra, sets the layout from
 * getLayoutResId and keeps its binding. When isImmersive is true, it changes the window flags and
 * adds the status-bar height to a view tagged immersive and the navigation-bar height to the
 * content view. A close_page view and the back key both lead to handleBack. The binding and
 * paramBundle are set in onCreate, so getBinding, binding and getParam throw if called earlier,
 * and onDestroy unbinds.
 */
package ui.activity;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.d_2;
import androidx.databinding.k_2;

import compat.CompatActivity;

import com.bestsleeptrack.clockapp.R;

import app.home.AppContext;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseActivity extends CompatActivity {
    public k_2 binding;
    /**
     * Final and always true; subclasses change the behaviour by overriding isImmersive instead.
     */
    public final boolean immersiveMode = true;
    public Bundle paramBundle;

    public final k_2 getBinding() {
        k_2 currentBinding = this.binding;
        if (currentBinding != null) {
            return currentBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public boolean isImmersive() {
        return this.immersiveMode;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Assigned before super.onCreate, so getParam works from then on; a missing extra becomes
        // an empty bundle, never null.
        Bundle bundleExtra = getIntent().getBundleExtra("PARAM_BUNDLE");
        if (bundleExtra == null) {
            bundleExtra = new Bundle();
        }
        this.paramBundle = bundleExtra;
        super.onCreate(bundle);
        int layoutResId = getLayoutResId();
        DataBinderMapperImpl dataBinderMapperImpl = d_2.a;
        setContentView(layoutResId);
        k_2 inflatedBinding = 
                d_2.c(
                        (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content), 0, layoutResId);
        Intrinsics.checkNotNullExpressionValue(inflatedBinding, "setContentView(...)");
        this.binding = inflatedBinding;
        getBinding().n(this);
        // Overriding isImmersive to return false skips every window and padding change below.
        if (isImmersive()) {
            // Drop the translucent status flag, make the navigation bar translucent and let the window draw the system bar backgrounds
            getWindow().clearFlags(67108864);
            getWindow().addFlags(134217728);
            getWindow().addFlags(Integer.MIN_VALUE);
            getWindow().setStatusBarColor(getResources().getColor(android.R.color.transparent));
            try {
                String str = "immersive";
                // Padding is added, not replaced: a tagged view with top padding 16 and a 72 px
                // status bar ends up with 88. A missing dimen resource adds 0, and any exception
                // is swallowed so the rest of onCreate still runs.
                View findViewWithTag = getBinding().e.findViewWithTag(str);
                if (findViewWithTag != null) {
                    int paddingTop = findViewWithTag.getPaddingTop();
                    Resources resources = getResources();
                    int identifier = resources.getIdentifier("status_bar_height", "dimen", "android");
                    int dimensionPixelSize = identifier > 0 ? getResources().getDimensionPixelSize(identifier) : 0;
                    findViewWithTag.setPadding(
                            findViewWithTag.getPaddingLeft(), paddingTop + dimensionPixelSize, findViewWithTag.getPaddingRight(), findViewWithTag.getPaddingBottom());
                }
            } catch (Exception unused) {
            }
            // The content view's bottom padding grows by the navigation-bar height in the same
            // additive way.
            View findViewById = getWindow().getDecorView().findViewById(android.R.id.content);
            if (findViewById != null) {
                int paddingBottom = findViewById.getPaddingBottom();
                Resources resources2 = getResources();
                int identifier2 = resources2.getIdentifier("navigation_bar_height", "dimen", "android");
                findViewById.setPadding(
                        findViewById.getPaddingLeft(),
                        findViewById.getPaddingTop(),
                        findViewById.getPaddingRight(),
                        paddingBottom + (identifier2 > 0 ? getResources().getDimensionPixelSize(identifier2) : 0));
            }
        }
        // A close_page Toolbar is wired through its navigation icon and any other view through a
        // tracked click listener; both end in handleBack.
        View findViewById2 = findViewById(R.id.close_page);
        if (findViewById2 != null) {
            if (findViewById2 instanceof Toolbar) {
                ((Toolbar) findViewById2).setNavigationOnClickListener(new ClickListener(this, 0));
            } else {
                AppContext.setTrackedClickListener(findViewById2, new ClickListener(this, 1));
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // getBinding throws if onCreate never got as far as assigning the binding.
        getBinding().unbind();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // This is KEYCODE_BACK; returning true consumes the event, so super does not also run its
        // default back handling.
        if (keyCode == 4) {
            handleBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public abstract int getLayoutResId();

    /** The binding as the layout's own binding class. */
    @SuppressWarnings("unchecked")
    public final <T extends k_2> T binding() {
        // The cast is unchecked: a wrong T fails with ClassCastException only where the caller
        // uses the result.
        return (T) getBinding();
    }

    public final Bundle getParam() {
        Bundle bundle = this.paramBundle;
        if (bundle != null) {
            return bundle;
        }
        Intrinsics.throwUninitializedPropertyAccessException("param");
        throw null;
    }
}
