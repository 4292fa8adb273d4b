/*
 * Handles the clicks of an UnlockDialog. Action 0 and any action other than 1 simply dismiss it.
 * Action 1 asks an AdManager built on the dialog's activity to show the "sleepvideo" ad, with
 * ActionCallback code 9 attached.
 */
package app.dialog;

import android.view.View;
import android.widget.Toast;

import com.bestsleeptrack.clockapp.R;

import app.ads.AdManager;
import analytics.Analytics;
import app.actions2.ActionCallback;
import app.view.animation.AlarmScreenTarget;

public final class UnlockDialogClickListener
  implements View.OnClickListener
{
  public final int action;
  public final UnlockDialog owner;
  
  public UnlockDialogClickListener(UnlockDialog paramUnlockDialog, int paramInt)
  {
    this.action = paramInt;
    this.owner = paramUnlockDialog;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    int i = this.action;
    UnlockDialog localUnlockDialog = this.owner;
    switch (i)
    {
    case 0: 
      localUnlockDialog.dismiss();
      return;
    case 1: 
      // show() returns whether an ad could be shown. On true a success event is logged. On false a
      // short toast with the no_ads text appears. In both cases the dialog stays open.
      if (new AdManager(localUnlockDialog.activity).show("sleepvideo", new ActionCallback(localUnlockDialog, 9))) {
        Analytics.logEvent("rewarded_ad_show_succeed", AlarmScreenTarget.REWARDED_AD);
      } else {
        Toast.makeText(localUnlockDialog.getContext(), localUnlockDialog.getContext().getString(R.string.no_ads), 0).show();
      }
      return;
    default: 
      localUnlockDialog.dismiss();
      return;
    }
  }
}
