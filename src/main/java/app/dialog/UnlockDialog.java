/*
 * Shows a centred dialog from the dialog_unlock layout over an activity. onCreate sizes the window
 * and gives the close, OK and cancel views an UnlockDialogClickListener each, with codes 0, 1 and
 * 2. The activity is kept so that the OK click can show a rewarded ad. The MainScreenProvider
 * passed in is kept as the onUnlock callback, which onCreate does not call.
 */
package app.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.bestsleeptrack.clockapp.R;

import app.base.AppDialog;
import app.util.DensityUtils;
import kotlin.jvm.functions.Function0;
import app.task.MainScreenProvider;
import app.home.AppContext;

public final class UnlockDialog
  extends AppDialog
{
  /**
   * Static, so it is shared by all instances and outlives any single dialog.
   */
  public static Long lastUnlockTime;
  public final Activity activity;
  public final Function0 onUnlock;
  
  public UnlockDialog(Activity paramActivity, MainScreenProvider paramMainScreenProvider)
  {
    super(paramActivity, 0);
    this.activity = paramActivity;
    this.onUnlock = paramMainScreenProvider;
  }
  
  @Override
  public final void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    setContentView(R.layout.dialog_unlock);
    Window localWindow = getWindow();
    if (localWindow != null) {
      localWindow.setBackgroundDrawableResource(android.R.color.transparent);
    }
    localWindow = getWindow();
    if (localWindow != null) {
      // Gravity.BOTTOM (80) here is replaced by the gravity 17 (Gravity.CENTER) set on the same
      // attributes below.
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
      // For example, 1080 px minus dpToPx(80) returning 220 gives an 860 px wide dialog.
      localLayoutParams.width = (getContext().getResources().getDisplayMetrics().widthPixels - DensityUtils.dpToPx(80.0F));
    }
    if (localLayoutParams != null) {
      localLayoutParams.gravity = 17;
    }
    localWindow = getWindow();
    if (localWindow != null) {
      localWindow.setAttributes(localLayoutParams);
    }
    View localView = findViewById(R.id.iv_close);
    if (localView != null) {
      AppContext.setOnClick(localView, new UnlockDialogClickListener(this, 0));
    }
    localView = findViewById(R.id.btn_ok);
    if (localView != null) {
      AppContext.setOnClick(localView, new UnlockDialogClickListener(this, 1));
    }
    localView = findViewById(R.id.btn_cancel);
    if (localView != null) {
      // Cancel (2) and close (0) both just dismiss, while OK (1) is the one that tries an ad.
      AppContext.setOnClick(localView, new UnlockDialogClickListener(this, 2));
    }
  }
}
