/*
 * Shows a full-screen, bottom-anchored subscription offer that the user cannot cancel by back
 * press or outside touch. onCreate binds the dialog_subscribe layout, underlines the link texts,
 * wires each link and the close icon to SettingsClickListener by index, and starts PremiumLoader
 * in the fragment's lifecycle scope. Each show starts SubscribeDialogLoader, stores the show time
 * and reveals the close icon after a remotely configured delay. Both coroutines are tied to the
 * fragment's lifecycle, not to the dialog.
 */
package app.dialog;

import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.d_2;
import androidx.fragment.app.Fragment;

import com.bestsleeptrack.clockapp.R;

import app.base.AppDialog;
import app.config.RemoteConfigManager;
import app.databinding.ChartBindingBase;
import app.home.AnalyzeFragment;
import app.home.AppContext;
import java.util.concurrent.TimeUnit;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleOwnerKt;
import android.view.View;

public final class SubscribeDialog extends AppDialog {
    public static final int DEFAULT_THEME = 0;
    public final Fragment activity;
    /**
     * Fixed at construction and not read anywhere in the methods here.
     */
    public final String popupTag;
    /**
     * Null until onCreate runs; every later access throws NullPointerException if it is still
     * null.
     */
    public ChartBindingBase binding;
    /**
     * Holds the coroutine started by the latest show; an earlier job is replaced, not cancelled,
     * here.
     */
    public Job showJob;
    public SubscribeDialog(AnalyzeFragment activity) {
        super(activity.requireContext(), DEFAULT_THEME);
        this.activity = activity;
        this.popupTag = "wakeup_report_pop";
    }

    @Override
    public final void onCreate(Bundle bundle) {
        WindowManager.LayoutParams layoutParams;
        super.onCreate(bundle);
        ChartBindingBase dataBind = (ChartBindingBase) d_2.d(getLayoutInflater(), R.layout.dialog_subscribe, (ViewGroup) null);
        this.binding = dataBind;
        setContentView(dataBind.getRoot());
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        Window window2 = getWindow();
        if (window2 != null) {
            // 80 is Gravity.BOTTOM; together with full screen width and height below, the dialog
            // covers the whole display.
            window2.setGravity(80);
        }
        Window window3 = getWindow();
        if (window3 != null) {
            layoutParams = window3.getAttributes();
        } else {
            layoutParams = null;
        }
        if (layoutParams != null) {
            layoutParams.width = getContext().getResources().getDisplayMetrics().widthPixels;
        }
        if (layoutParams != null) {
            layoutParams.height = getContext().getResources().getDisplayMetrics().heightPixels;
        }
        if (layoutParams != null) {
            layoutParams.gravity = 80;
        }
        Window window4 = getWindow();
        if (window4 != null) {
            window4.setAttributes(layoutParams);
        }
        // With both off, only the wired listeners can close the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        ChartBindingBase chartBindingBase = this.binding;
        if (chartBindingBase == null) {
            throw null;
        }
        // Flag 8 is Paint.UNDERLINE_TEXT_FLAG; OR-ing it in keeps the existing paint flags.
        chartBindingBase.tvLinkA.setPaintFlags(chartBindingBase.tvLinkA.getPaintFlags() | 8);
        ChartBindingBase chartBindingBase2 = this.binding;
        if (chartBindingBase2 == null) {
            throw null;
        }
        // The flags here are read from tvLinkA, so tvLinkD takes tvLinkA's flag set plus
        // underline; tvLinkC below does the same.
        chartBindingBase2.tvLinkD.setPaintFlags(chartBindingBase2.tvLinkA.getPaintFlags() | 8);
        ChartBindingBase chartBindingBase3 = this.binding;
        if (chartBindingBase3 == null) {
            throw null;
        }
        chartBindingBase3.tvLinkC.setPaintFlags(chartBindingBase3.tvLinkA.getPaintFlags() | 8);

        ChartBindingBase chartBindingBase4 = this.binding;
        if (chartBindingBase4 == null) {
           throw null;
        }
        TextView textView= chartBindingBase4.tvLinkA;
        // The integer selects the branch SettingsClickListener runs: 1 to 4 for the four links and
        // 0 for the close icon.
        SettingsClickListener privacyClick = new SettingsClickListener(this, 1);
        AppContext.setOnLimitClickListener(textView, privacyClick);
        ChartBindingBase chartBindingBase5 = this.binding;
        if (chartBindingBase5 == null) {
            throw null;
        }
        TextView textView2= chartBindingBase5.tvLinkD;
        SettingsClickListener termClick = new SettingsClickListener(this, 2);
        AppContext.setOnLimitClickListener(textView2, termClick);
        ChartBindingBase chartBindingBase6 = this.binding;
        if (chartBindingBase6 == null) {
            throw null;
        }
        TextView textView3= chartBindingBase6.tvLinkC;
        SettingsClickListener subscriptionClick = new SettingsClickListener(this, 3);
        AppContext.setOnLimitClickListener(textView3, subscriptionClick);
        ChartBindingBase chartBindingBase7 = this.binding;
        if (chartBindingBase7 == null) {
            throw null;
        }
        MenuClickListener buttonListener = new MenuClickListener(0);
        chartBindingBase7.getRoot().setOnClickListener(buttonListener);
        ChartBindingBase chartBindingBase8 = this.binding;
        if (chartBindingBase8 == null) {
            throw null;
        }
        TextView textView4= chartBindingBase8.tvLinkB;
        SettingsClickListener restoreClick = new SettingsClickListener(this, 4);
        AppContext.setOnLimitClickListener(textView4, restoreClick);
        // The launched job is not stored, so only the fragment's lifecycle ends it.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new PremiumLoader(this).run(cont));
        ChartBindingBase chartBindingBase9 = this.binding;
        if (chartBindingBase9 == null) {
            throw null;
        }
        ImageView imageView = chartBindingBase9.ivClose;

        SettingsClickListener clickListener = new SettingsClickListener(this, 0);
        AppContext.setOnLimitClickListener(imageView, clickListener);
        setOnDismissListener(new DismissListener(this, 4));
    }

    @Override
    public final void show() {
        super.show();
        // show launches a new loader each time it is called, even if one from an earlier show is
        // still running.
        Job job2 = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new SubscribeDialogLoader(this).invoke(cont));
        this.showJob = job2;
        // Stored as epoch milliseconds so other code can measure time since the last display.
        AppContext.putLong("SUBSCRIBE_DIALOG_SHOW_TIME", System.currentTimeMillis());
        ChartBindingBase chartBindingBase = this.binding;
        if (chartBindingBase == null) {
            throw null;
        }
        ImageView imageView = chartBindingBase.ivClose;
        Runnable runnable = () -> imageView.setVisibility(View.VISIBLE);
        // The delay comes in seconds and is turned into milliseconds, so a value of 3 posts the
        // reveal 3000ms later on the UI thread; the icon's starting visibility comes from the
        // layout.
        imageView.postDelayed(runnable, TimeUnit.SECONDS.toMillis(RemoteConfigManager.Companion.getCloseDelay()));
    }
}
