/*
 * Handles the clicks of a GoodDreamDialog. Action 0 logs a sleep-track click, sets the
 * SleepRecordActivity tag, starts sleep recording and closes the dialog. Any other action asks for
 * notification permission for the dialog's activity, with ActionCallback code 4 as the follow-up.
 */
package app.dialog;

import android.view.View;

import com.example.mysleep.ui.sleep.SleepRecordActivity;

import analytics.Analytics;
import app.actions2.ActionCallback;
import app.view.animation.AlarmScreenTarget;
import app.sleep.util.NavigationHelper;
import app.sleep.nav.PremiumHelper;

public final class SleepGuideClickListener
  implements View.OnClickListener
{
  public final int action;
  public final GoodDreamDialog owner;
  
  public SleepGuideClickListener(GoodDreamDialog paramGoodDreamDialog, int paramInt)
  {
    this.action = paramInt;
    this.owner = paramGoodDreamDialog;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    int j = this.action;
    GoodDreamDialog localGoodDreamDialog = this.owner;
    switch (j)
    {
    case 0: 
      Analytics.logEvent("track_sleeptrack_button_click", AlarmScreenTarget.SLEEP_GUIDE);
      SleepRecordActivity.tag = "1030guide";
      // The tag is assigned before the activity starts, and the dismiss comes only after the
      // launch call.
      PremiumHelper.startSleepRecord(localGoodDreamDialog.activity, 0);
      localGoodDreamDialog.dismiss();
      return;
    default: 
      int i = PermissionDialog.DEFAULT_THEME;
      ActionCallback localActionCallback = new ActionCallback(localGoodDreamDialog, 4);
      // The dialog stays open here, and whatever follows the permission request is left to the
      // callback.
      NavigationHelper.requestNotificationPermission(localGoodDreamDialog.activity, localActionCallback);
      return;
    }
  }
}
