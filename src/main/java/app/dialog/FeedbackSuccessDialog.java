/*
 * Shows a centred dialog from the dialog_feedback_success layout on top of a FeedbackActivity.
 * onCreate makes the window background transparent and sets the width to the screen width minus
 * dpToPx(80). It then gives the close icon and the OK button each a DialogCloseClickListener, with
 * action codes 0 and 1.
 */
package app.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.bestsleeptrack.clockapp.R;
import com.example.mysleep.ui.FeedbackActivity;

import app.base.AppDialog;
import app.util.DensityUtils;
import app.home.AppContext;

public final class FeedbackSuccessDialog extends AppDialog
{
  public FeedbackSuccessDialog(FeedbackActivity paramFeedbackActivity)
  {
    super(paramFeedbackActivity, 0);
  }
  
  @Override
  public final void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    setContentView(R.layout.dialog_feedback_success);
    Window localWindow = getWindow();
    if (localWindow != null) {
      localWindow.setBackgroundDrawableResource(android.R.color.transparent);
    }
    localWindow = getWindow();
    if (localWindow != null) {
      // 80 is Gravity.BOTTOM. The gravity 17 (Gravity.CENTER) written into the same attributes
      // object below replaces it before setAttributes, so the dialog ends up centred.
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
      // For example, a 1080 px wide screen where dpToPx(80) returns 220 gives an 860 px dialog,
      // and centring splits the leftover margin between both sides.
      localLayoutParams.width = (getContext().getResources().getDisplayMetrics().widthPixels - DensityUtils.dpToPx(80.0F));
    }
    if (localLayoutParams != null) {
      localLayoutParams.gravity = 17;
    }
    localWindow = getWindow();
    if (localWindow != null) {
      // Edits to the attributes object take effect only once they are handed back through
      // setAttributes.
      localWindow.setAttributes(localLayoutParams);
    }
    View localView = findViewById(R.id.iv_close);
    if (localView != null) {
      // A view missing from the layout is skipped instead of being wired.
      AppContext.setOnClick(localView, new DialogCloseClickListener(this, 0));
    }
    localView = findViewById(R.id.btn_ok);
    if (localView != null) {
      AppContext.setOnClick(localView, new DialogCloseClickListener(this, 1));
    }
  }
}
