/*
 * Handles the clicks of a SleepGoalsDialog. Code 0 closes it. Code 1 saves the goals: it stores
 * the bedtime as the sleep reminder, reschedules the reminder coroutine, stores the wake time as
 * the enabled alarm, logs an event and opens sleep recording. Code 2 and any other code open the
 * dialog's shared TimePickerDialog, for the bedtime and the wake time respectively. A
 * TimeSetterLambda with code 0 or 1 receives the picked time.
 */
package app.dialog;

import android.view.View;
import android.widget.Toast;

import com.bestsleeptrack.clockapp.R;
import com.example.mysleep.ui.sleep.SleepRecordActivity;
import com.example.mysleep.work.SleepReminderWorker;

import analytics.Analytics;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import app.view.animation.AlarmScreenTarget;
import app.sleep.nav.PremiumHelper;
import app.reminder.SleepReminderScheduler;
import app.home.AppContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class SleepGoalClickListener
  implements View.OnClickListener
{
  public final int action;
  public final SleepGoalsDialog owner;
  
  public SleepGoalClickListener(SleepGoalsDialog paramSleepGoalsDialog, int paramInt)
  {
    this.action = paramInt;
    this.owner = paramSleepGoalsDialog;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    int j = this.action;
    SleepGoalsDialog localSleepGoalsDialog = this.owner;
    switch (j)
    {
    case 0: 
      localSleepGoalsDialog.dismiss();
      return;
    case 1: 
      // tooShort blocks one save: the flag is cleared and a tip is shown, so a second tap saves
      // unless the flag is set again in between.
      if (localSleepGoalsDialog.tooShort)
      {
        localSleepGoalsDialog.tooShort = false;
        Toast.makeText(localSleepGoalsDialog.getContext(), localSleepGoalsDialog.getContext().getString(R.string.sleep_goal_tips), 0).show();
      }
      else
      {
        // The reminder hour, minute and enabled flag are all written before the scheduler
        // coroutine is launched.
        AppContext.saveInt(localSleepGoalsDialog.bedHour, "SLEEP_REMINDER_HOUR");
        AppContext.saveInt(localSleepGoalsDialog.bedMinute, "SLEEP_REMINDER_MINUTE");
        AppContext.saveBoolean("OPTION_SLEEP_REMINDER", true);
        // The earlier job held in the static field is cancelled before it is replaced, so the
        // field only tracks the newest schedule run.
        Job localReminderJob = SleepReminderWorker.reminderJob;
        if (localReminderJob != null) {
          localReminderJob.cancel(null);
        }
        SleepReminderWorker.reminderJob = BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> SleepReminderScheduler.INSTANCE.schedule(cont));
        // The wake time becomes the alarm, and the alarm is switched on.
        AppContext.saveInt(localSleepGoalsDialog.wakeHour, "ALARM_HOUR");
        AppContext.saveInt(localSleepGoalsDialog.wakeMinute, "ALARM_MINUTE");
        AppContext.saveBoolean("ALARM_ENABLE", true);
        Analytics.logEvent("track_sleeptrack_button_click", AlarmScreenTarget.SLEEP_GOAL);
        // The static tag is set before the launch, so it is in place when the record screen
        // starts.
        SleepRecordActivity.tag = "sleepgoal";
        PremiumHelper.startSleepRecord(localSleepGoalsDialog.activity, 0);
        localSleepGoalsDialog.dismiss();
      }
      return;
    case 2: 
    {
      // lazyValue builds the picker on first use and reuses it afterwards. The picker opens at the
      // current bedtime, and TimeSetterLambda code 0 gets the result.
      TimePickerDialog localTimePicker = (TimePickerDialog)localSleepGoalsDialog.lazyValue.getValue();
      String localTitle = localSleepGoalsDialog.getContext().getString(R.string.sleep_goal_bedtime);
      localTimePicker.showTime(localTitle, localSleepGoalsDialog.bedHour, localSleepGoalsDialog.bedMinute, new TimeSetterLambda(localSleepGoalsDialog, 0));
      return;
    }
    default: 
    {
      // Same picker for the wake time, opened at the current wake values, with TimeSetterLambda
      // code 1.
      TimePickerDialog localTimePicker = (TimePickerDialog)localSleepGoalsDialog.lazyValue.getValue();
      String localTitle = localSleepGoalsDialog.getContext().getString(R.string.sleep_goal_wake);
      localTimePicker.showTime(localTitle, localSleepGoalsDialog.wakeHour, localSleepGoalsDialog.wakeMinute, new TimeSetterLambda(localSleepGoalsDialog, 1));
      return;
    }
    }
  }
}
