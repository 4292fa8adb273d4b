/*
 * Builds a full-width dialog at the bottom of a PremiumActivity that the back key and outside taps
 * cannot close. onCreate highlights the first "7" in the description and underlines the privacy,
 * terms and subscription texts. It wires those texts, restore and close to RiskVipClickListener
 * codes 1 to 4 and 0, and adds a DismissListener. Callers open it through showRetainDialog, which
 * records isFromExit before show(). showRetainDialog then starts PremiumRetainTask in the
 * activity's lifecycle scope, saves a shown flag and logs an analytics event.
 */
package app.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bestsleeptrack.clockapp.R;
import com.example.mysleep.ui.premium.PremiumActivity;

import analytics.Analytics;
import app.base.AppDialog;
import app.actions2.ActionCallback;
import kotlinx.coroutines.Job;
import app.sleep.util.AppTask;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.text.StringsKt;
import app.home.AppContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class PremiumRetainDialog
  extends AppDialog
{
  public static final AppTask companion = new AppTask(22, 0);
  public final FragmentActivity activity;
  /**
   * Holds the PremiumRetainTask coroutine. Its scope is the activity's lifecycleScope, so it is
   * cancelled when the activity is destroyed, not when the dialog closes.
   */
  public Job retainJob;
  public final String source;
  /**
   * Written before show(), so onCreate and the click and dismiss listeners see the value for this
   * showing.
   */
  public boolean isFromExit;
  
  public PremiumRetainDialog(PremiumActivity paramPremiumActivity, String paramString)
  {
    super(paramPremiumActivity, 0);
    this.activity = paramPremiumActivity;
    this.source = paramString;
  }
  
  @Override
  public final void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    setContentView(R.layout.dialog_premium_retain);
    Window localWindow = getWindow();
    if (localWindow != null) {
      localWindow.setBackgroundDrawableResource(android.R.color.transparent);
    }
    localWindow = getWindow();
    if (localWindow != null) {
      // 80 is Gravity.BOTTOM. Unlike the centred dialogs, nothing here overrides it, so the dialog
      // stays at the bottom.
      localWindow.setGravity(80);
    }
    localWindow = getWindow();
    WindowManager.LayoutParams localLayoutParams;
    if (localWindow != null) {
      localLayoutParams = localWindow.getAttributes();
    } else {
      localLayoutParams = null;
    }
    if (localLayoutParams != null) {
      // Only the width is set, to the full screen width with no margin, and the height keeps the
      // window's default.
      localLayoutParams.width = getContext().getResources().getDisplayMetrics().widthPixels;
    }
    localWindow = getWindow();
    if (localWindow != null) {
      localWindow.setAttributes(localLayoutParams);
    }
    // Back presses and outside taps are both ignored, so closing is left to the click listeners.
    setCancelable(false);
    setCanceledOnTouchOutside(false);
    TextView localTextView = (TextView)findViewById(R.id.tv_desc);
    int i;
    SpannableStringBuilder localSpannableStringBuilder;
    if (localTextView != null)
    {
      String str = getContext().getString(R.string.premium_retain_desc);
      // Highlight the first "7" in the description
      i = StringsKt.indexOf(str, "7", 0, false);
      // If the string holds no "7", the text set by the layout is left unstyled.
      if (i != -1)
      {
        localSpannableStringBuilder = new SpannableStringBuilder(str);
        // Both spans cover exactly one character, [i, i+1). Flag 17 is SPAN_INCLUSIVE_EXCLUSIVE.
        // The digit gets the given colour and is drawn at 1.7 times the text size.
        localSpannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFFC646")), i, i + 1, 17);
        localSpannableStringBuilder.setSpan(new RelativeSizeSpan(1.7F), i, i + 1, 17);
        localTextView.setText(localSpannableStringBuilder);
      }
    }
    localTextView = (TextView)findViewById(R.id.tv_privacy);
    if (localTextView != null)
    {
      // 0x8 is Paint.UNDERLINE_TEXT_FLAG, and OR-ing it keeps any flags already set.
      localTextView.setPaintFlags(localTextView.getPaintFlags() | 0x8);
      AppContext.setOnClick(localTextView, new RiskVipClickListener(this, 1));
    }
    localTextView = (TextView)findViewById(R.id.tv_term);
    if (localTextView != null)
    {
      localTextView.setPaintFlags(localTextView.getPaintFlags() | 0x8);
      AppContext.setOnClick(localTextView, new RiskVipClickListener(this, 2));
    }
    localTextView = (TextView)findViewById(R.id.tv_subscription);
    if (localTextView != null)
    {
      localTextView.setPaintFlags(localTextView.getPaintFlags() | 0x8);
      AppContext.setOnClick(localTextView, new RiskVipClickListener(this, 3));
    }
    // Restore gets action 4 but, unlike the three texts above, no underline.
    View localView = findViewById(R.id.tv_restore);
    if (localView != null) {
      AppContext.setOnClick(localView, new RiskVipClickListener(this, 4));
    }
    localView = findViewById(R.id.iv_close);
    if (localView != null) {
      AppContext.setOnClick(localView, new RiskVipClickListener(this, 0));
    }
    // The DismissListener runs on every dismissal, whichever listener closed the dialog.
    setOnDismissListener(new DismissListener(this, 0));
  }
  
  public final void showRetainDialog(boolean paramBoolean)
  {
    this.isFromExit = paramBoolean;
    show();
    // The task is launched only after show(), and its scope follows the activity rather than the
    // dialog.
    this.retainJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new PremiumRetainTask(this).run(cont));
    // A plain boolean, so any repeated showing leaves the flag true.
    AppContext.saveBoolean("SHOWED_PREMIUM_RETAIN_DIALOG", true);
    Analytics.logEvent("subscribe_page_show_v110", new ActionCallback(this, 5));
  }
}
